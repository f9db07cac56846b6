// Binding of activity_background as the data-binding compiler would generate it; variable 5 is the click listener.
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.board.view.PingJieView;

import ning.zuo.binhaipai.R;

public class ActivityBackgroundBindingImpl extends ActivityBackgroundBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, with their slots in the bindings array. Slots 1 and 2 go to the views
     * marked for binding, which are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.con_root, 3);
        sViewsWithIds.put(R.id.iv_layout, 4);
        sViewsWithIds.put(R.id.recycler_layout, 5);
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 6-slot array: 0 is the root, 1 is itemPingjieOne, 2 is
        // tv01, and 3 to 5 are the ids above. The private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (PingJieView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[2]);
        // Clears the tags used to find the root and the two bound views, then attaches this
        // binding to the root view.
        root.setTag(null);
        this.itemPingjieOne.setTag(null);
        this.tv01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is the listener's binding id. A value that is not a View.OnClickListener throws
        // ClassCastException on the cast.
        if (variableId != 5) {
            return false;
        }
        setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a listener set during this pass
        // re-marks bit 0x1 and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass sets
        // the still-null listener on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemPingjieOne.setOnClickListener(mOnClickListener);
            this.tv01.setOnClickListener(mOnClickListener);
        }
    }
}
