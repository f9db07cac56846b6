/*
 * Exposes the views of the fra_main_two layout as final fields alongside one bindable click
 * listener, and creates instances by inflating that layout or binding an already inflated view.
 * The convenience factories obtain DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which give ViewDataBinding the fra_main_two resource. Subclasses supply
 * setOnClickListener, which must store the listener so it can be applied to the clickable views
 * later.
 */
package com.calroria.forest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * Shared with the subclass, which copies it onto the views during each binding pass; null until
   * assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns every field from its parameter in order, so a caller passing views in a different
   * order would swap the references.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      StatusBarView statusBarView, TextView textView, TextView textView18, TextView textView2,
      TextView textView4, TextView tv01, TextView tv02, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  /**
   * A call records the listener and requests a rebind; the views see the change only after
   * bindings run.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored value, which may not yet be attached to the views if a rebind is still
   * pending.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passing attachToRoot as false means root contributes only layout parameters and the inflated
   * views are not attached to it.
   */
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_two, null, false, component);
  }

  /**
   * Binds the view as an instance of fra_main_two and casts the result, so the view should be that
   * layout's root.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainTwoBinding)bind(component, view, ning.zuo.binhaipai.R.layout.fra_main_two);
  }
}
