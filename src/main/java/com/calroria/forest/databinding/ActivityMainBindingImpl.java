// Binding of activity_main as the data-binding compiler would generate it; variable 5 is the click listener.
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ning.zuo.binhaipai.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots for the views found by id. Slot 1 is iv01, found by its binding tag, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.main_page, 2);
        sViewsWithIds.put(R.id.rb_one, 3);
        sViewsWithIds.put(R.id.rb_two, 4);
        sViewsWithIds.put(R.id.rb_three, 5);
        sViewsWithIds.put(R.id.rb_my, 6);
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. invalidateAll in the constructor
     * replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is iv01, 2 is the pager, and 3 to 6 are rb_one, rb_two,
        // rb_three and rb_my.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in field order: rbMy is slot 6, rbOne slot 3, rbThree slot 5 and rbTwo
        // slot 4. Passing them in slot order would swap buttons.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ViewPager2) bindings[2],
                (RadioButton) bindings[6],
                (RadioButton) bindings[3],
                (RadioButton) bindings[5],
                (RadioButton) bindings[4]);
        // Clears the binding tags on the root and iv01 after lookup, then attaches this binding to
        // the root.
        root.setTag(null);
        this.iv01.setTag(null);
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
        // Only id 5, the listener, is accepted. Other ids return false and leave the binding
        // untouched.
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
        // Reading and zeroing under one lock keeps the bit from a concurrent setOnClickListener
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit applies the listener, and a null listener is applied just the same.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv01.setOnClickListener(mOnClickListener);
        }
    }
}
