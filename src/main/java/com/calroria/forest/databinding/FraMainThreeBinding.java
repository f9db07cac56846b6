/*
 * Keeps final references to the views of the fra_main_three layout, including eight image views,
 * together with one bindable click listener. Instances come from static factories that either
 * inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the
 * fra_main_three resource to ViewDataBinding. The abstract setOnClickListener leaves storing and
 * applying the listener to the subclass.
 */
package com.calroria.forest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final ImageView iv07;

  @NonNull
  public final ImageView iv08;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  /**
   * The subclass reads this field when bindings execute; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored from the matching parameter, so the argument order here fixes which view
   * each field refers to.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05,
      ImageView iv06, ImageView iv07, ImageView iv08, LinearLayout ll01,
      StatusBarView statusBarView, TextView tv01, TextView tv02, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
    this.ll01 = ll01;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  /**
   * Implementations store the value and request a rebind instead of touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Reports the last listener set, even before a pending rebind has attached it to the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new view tree
   * stays detached.
   */
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_three, null, false, component);
  }

  /**
   * Resolves the binding for the view against fra_main_three and casts the result, so the view
   * should come from that layout.
   */
  @Deprecated
  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainThreeBinding)bind(component, view, ning.zuo.binhaipai.R.layout.fra_main_three);
  }
}
