// Binding for layout activity_main, in the form the data-binding compiler generates.
package com.calroria.forest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract binding for activity_main. Its fields hold the image, the pager and the four bottom
 * radio buttons, and the subclass sets the listener on iv01 only.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView iv01;
    public final ViewPager2 mainPage;
    public final RadioButton rbMy;
    public final RadioButton rbOne;
    public final RadioButton rbThree;
    public final RadioButton rbTwo;

    /**
     * getOnClickListener returns this as is. The radio buttons and the pager never receive it from
     * this binding.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameters follow field names, not slot order. The Impl maps slots to them; for example,
     * rbMy comes from slot 6.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv01, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne,
            RadioButton rbThree, RadioButton rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv01 = iv01;
        this.mainPage = mainPage;
        this.rbMy = rbMy;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
