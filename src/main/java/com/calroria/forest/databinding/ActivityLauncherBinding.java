// Binding for layout activity_launcher, in the form the data-binding compiler generates.
package com.calroria.forest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_launcher, holding only the container and masker views. It declares
 * no variable, so there is no listener to set.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, View masker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.masker = masker;
    }
}
