/*
 * Holds typed references to the views of the fra_main_one layout plus one bindable click listener,
 * and builds instances either by inflating that layout or by wrapping a view already inflated from
 * it. The three short factories pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand the fra_main_one layout resource to ViewDataBinding. A subclass implements
 * setOnClickListener to record the listener and later push it onto the clickable views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivMore01;

  @NonNull
  public final RecyclerView recycler01;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  /**
   * Read by the subclass each time bindings run; it stays null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views in parameter order, so a caller must pass them in exactly this sequence;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView iv01, ImageView ivMore01, RecyclerView recycler01,
      RecyclerView recycler02, StatusBarView statusBarView, TextView textView, TextView textView2,
      TextView textView4, TextView textView5, TextView tv01, TextView tv02, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv01 = iv01;
    this.ivMore01 = ivMore01;
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  /**
   * Implementations record the listener and schedule a rebind, so the views receive it only when
   * bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored listener, which can differ from what the views hold until the pending
   * rebind runs.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, ning.zuo.binhaipai.R.layout.fra_main_one, null, false, component);
  }

  /**
   * Binds against the fra_main_one layout resource, so the view should be the root of that layout;
   * the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainOneBinding)bind(component, view, ning.zuo.binhaipai.R.layout.fra_main_one);
  }
}
