/*
 * Applies one click listener to four image views and four text views of the fra_main_two layout,
 * whose root is a ConstraintLayout. The constructor maps fifteen views into an array, hands them
 * to the superclass, resets the lookup tags and invalidates everything. mDirtyFlags is set by
 * invalidateAll and setOnClickListener and consumed by executeBindings, always under the object
 * lock. Because of that, a listener reaches the views only on the pass that follows the change.
 */
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

import ning.zuo.binhaipai.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 to 14 hold the views located by id; the root, tv01 to tv04 and iv01 to iv04 fill
    // slots 0 to 8 and are found by layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 9);
    sViewsWithIds.put(R.id.textView, 10);
    sViewsWithIds.put(R.id.textView18, 11);
    sViewsWithIds.put(R.id.container, 12);
    sViewsWithIds.put(R.id.textView2, 13);
    sViewsWithIds.put(R.id.textView4, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 15 slots, indexes 0 to 14, one more than the other main layouts need.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots must match the superclass parameter order; for example, slot 12 is the
    // FrameLayout for container and slots 1 to 4 are tv01 to tv04.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[12]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      , (StatusBarView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[13]
      , (TextView) bindings[14]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
    );
    // views
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Resets the tags only on the views that were located by tag, with the root at slot 0 among
    // them.
    this.mboundView0.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    // setRootTag records this binding on the root view before invalidateAll schedules the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit, replacing the all-ones initial value; executeBindings
      // handles it the same way as a listener change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // Starting from 0x2 after construction, this yields 0x3, and a single pass clears both bits.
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
    // Taking and zeroing the flags under one lock means a listener set mid-pass dirties the flags
    // again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x3 matches either flag, so a new listener or a full invalidation reassigns the
    // listener to all eight views, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv01.setOnClickListener(onClickListener);
      this.iv02.setOnClickListener(onClickListener);
      this.iv03.setOnClickListener(onClickListener);
      this.iv04.setOnClickListener(onClickListener);
      this.tv01.setOnClickListener(onClickListener);
      this.tv02.setOnClickListener(onClickListener);
      this.tv03.setOnClickListener(onClickListener);
      this.tv04.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
flag 0 (0x1L): onClickListener
flag 1 (0x2L): invalidate all
flag mapping end*/
}
