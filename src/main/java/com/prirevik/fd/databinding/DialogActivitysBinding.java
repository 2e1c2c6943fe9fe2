/*
 * Declares the abstract binding for the activity dialog layout: five public final view fields
 * filled from the constructor, with no bindable variable. The static inflate and bind factories go
 * through ViewDataBinding with R.layout.dialog_activitys. The short forms supply DataBindingUtil's
 * default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding for R.layout.dialog_activitys: one final field per view with an id.
 * DialogActivitysBindingImpl sets the fields.
 */
public abstract class DialogActivitysBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout activityContainer;

  @NonNull
  public final android.widget.ImageView activityCouponIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView activityTipsTv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView activityTitleTv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopNowBtn;

  /**
   * The parameters follow the subclass's slot order, 1 to 5. Adding a view means changing both
   * this argument list and the casts in DialogActivitysBindingImpl.
   */
  protected DialogActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout activityContainer,
      android.widget.ImageView activityCouponIv,
      com.prirevik.fd.widget.FDFontTextView activityTipsTv,
      com.prirevik.fd.widget.FDFontTextView activityTitleTv,
      com.prirevik.fd.widget.FDFontTextView shopNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.activityCouponIv = activityCouponIv;
    this.activityTipsTv = activityTipsTv;
    this.activityTitleTv = activityTitleTv;
    this.shopNowBtn = shopNowBtn;
  }

  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root immediately.
    return ViewDataBinding.<DialogActivitysBinding>inflateInternal(inflater, R.layout.dialog_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogActivitysBinding>inflateInternal(inflater, R.layout.dialog_activitys, null, false, component);
  }

  @NonNull
  public static DialogActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_activitys.
    return (DialogActivitysBinding)bind(component, view, R.layout.dialog_activitys);
  }
}
