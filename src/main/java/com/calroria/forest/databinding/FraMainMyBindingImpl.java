// Binding of fra_main_my as the data-binding compiler would generate it; variable 5 is the click listener.
package com.calroria.forest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ning.zuo.binhaipai.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the switch is found by id, at slot 6. Slots 1 to 5 are the rows, found by binding
        // tag.
        sViewsWithIds.put(R.id.st_gxh, 6);
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. The all-ones start becomes 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 llMineMessage, 2 llMineAboutUs, 3 llMineTiaokuan, 4
        // llMineYinsi, 5 llYinsiSetting and 6 stGxh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (Switch) bindings[6]);
        // The six tagged views, the root and the five rows, lose their lookup tags before the
        // binding is attached to the root. The switch was found by id and has no such tag.
        root.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llYinsiSetting.setTag(null);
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
        // 5 is the listener id among this app's binding ids. Any other id is refused with false.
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
        // Observers of property 5 hear of the change before the rebind is requested.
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
        // The flags are copied and zeroed together under the lock, so a setter racing this pass is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit refreshes all five rows at once. The switch is not touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineMessage.setOnClickListener(mOnClickListener);
            this.llMineAboutUs.setOnClickListener(mOnClickListener);
            this.llMineTiaokuan.setOnClickListener(mOnClickListener);
            this.llMineYinsi.setOnClickListener(mOnClickListener);
            this.llYinsiSetting.setOnClickListener(mOnClickListener);
        }
    }
}
