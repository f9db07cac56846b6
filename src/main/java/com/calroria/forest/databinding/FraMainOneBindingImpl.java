/*
 * Connects the fra_main_one layout to a single click listener. The constructor finds every view,
 * clears the tags used to locate them and marks all bindings dirty, and executeBindings later
 * copies the current listener onto iv01 and tv01 to tv03. The shared state is mDirtyFlags, which
 * setters and invalidateAll set under the object lock and executeBindings reads and clears under
 * it. A new listener therefore takes effect only at the next binding pass.
 */
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;

import ning.zuo.binhaipai.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id-located view its slot in the bindings array; slots 0 to 4 are absent because
    // those views are found by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.container5, 7);
    sViewsWithIds.put(R.id.textView2, 8);
    sViewsWithIds.put(R.id.textView4, 9);
    sViewsWithIds.put(R.id.iv_more_01, 10);
    sViewsWithIds.put(R.id.recycler_01, 11);
    sViewsWithIds.put(R.id.textView5, 12);
    sViewsWithIds.put(R.id.recycler_02, 13);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots must match the superclass parameter order; for example, slot 7 is the
    // FrameLayout for container5 and slot 1 is iv01.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[7]
      , (ImageView) bindings[1]
      , (ImageView) bindings[10]
      , (RecyclerView) bindings[11]
      , (RecyclerView) bindings[13]
      , (StatusBarView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[12]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
    );
    // views
    this.iv01.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll then schedules the first
    // pass that attaches the listener.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Right after construction the flags are 0x2, so this makes them 0x3, and the next pass
      // clears both bits together.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means that a listener set during a pass marks the flags again
      // instead of being lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x3 matches either flag, so a new listener or a full invalidation reassigns it to all
    // four views, including a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv01.setOnClickListener(onClickListener);
      this.tv01.setOnClickListener(onClickListener);
      this.tv02.setOnClickListener(onClickListener);
      this.tv03.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
flag 0 (0x1L): onClickListener
flag 1 (0x2L): invalidate all
flag mapping end*/
}
