/*
 * Attaches one click listener to the eight image views of the fra_main_three layout. Construction
 * locates all fourteen views, resets the tags used for lookup, records the binding on the root and
 * marks everything dirty. Setters mark bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits under the same lock, then assigns the
 * current listener to iv01 through iv08.
 */
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

import ning.zuo.binhaipai.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 to 13 hold the views located by id; slots 0 to 8, the root and iv01 to iv08, are
    // located by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 9);
    sViewsWithIds.put(R.id.tv_01, 10);
    sViewsWithIds.put(R.id.tv_02, 11);
    sViewsWithIds.put(R.id.ll_01, 12);
    sViewsWithIds.put(R.id.tv_03, 13);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills 14 slots, indexes 0 to 13, using the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order; for example, slot 12 is the LinearLayout for
    // ll01 and slot 9 is the status bar view.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[12]
      , (StatusBarView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[13]
    );
    // views
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.iv05.setTag(null);
    this.iv06.setTag(null);
    this.iv07.setTag(null);
    this.iv08.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Only the tag-located views, iv01 to iv08 and this root, have their tags reset after lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with just bit 0x2, which still counts as pending and
      // triggers the full assignment.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any bit is set, from construction until executeBindings clears
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the variable id of onClickListener
    if (5 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x1 is combined with existing bits, so a full invalidation already pending is kept
      // rather than overwritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so a listener set while views are
    // updated schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Either bit in mask 0x3 causes all eight image views to receive the current listener, which
    // may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv01.setOnClickListener(onClickListener);
      this.iv02.setOnClickListener(onClickListener);
      this.iv03.setOnClickListener(onClickListener);
      this.iv04.setOnClickListener(onClickListener);
      this.iv05.setOnClickListener(onClickListener);
      this.iv06.setOnClickListener(onClickListener);
      this.iv07.setOnClickListener(onClickListener);
      this.iv08.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
flag 0 (0x1L): onClickListener
flag 1 (0x2L): invalidate all
flag mapping end*/
}
