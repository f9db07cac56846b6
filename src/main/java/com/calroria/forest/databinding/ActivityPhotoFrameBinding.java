// Binding for layout activity_photo_frame, in the form the data-binding compiler generates.
package com.calroria.forest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.board.view.PingJieView;

/**
 * Abstract binding for activity_photo_frame. It has the activity_background views plus a container
 * frame, and the subclass wires the listener onto itemPingjieOne and tv01.
 */
public abstract class ActivityPhotoFrameBinding extends ViewDataBinding {
    public final FrameLayout conRoot;
    public final FrameLayout container;
    public final PingJieView itemPingjieOne;
    public final ImageView ivLayout;
    public final RecyclerView recyclerLayout;
    public final TextView tv01;

    /**
     * Kept for getOnClickListener. Changes go through the subclass setter, so the views get
     * updated on the next rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Arguments follow field order. The Impl supplies container from slot 6, though it is the
     * second parameter.
     */
    protected ActivityPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout conRoot, FrameLayout container, PingJieView itemPingjieOne,
            ImageView ivLayout, RecyclerView recyclerLayout, TextView tv01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conRoot = conRoot;
        this.container = container;
        this.itemPingjieOne = itemPingjieOne;
        this.ivLayout = ivLayout;
        this.recyclerLayout = recyclerLayout;
        this.tv01 = tv01;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
