/*
 * Provides the new-coupon dialog layout as four typed view fields and supplies the inflate and
 * bind factories that create its binding. Every factory passes R.layout.dialog_new_coupon_layout
 * to ViewDataBinding, and the concrete subclass returned from there fills the fields in
 * constructor order. The layout declares no bindable variable, so callers drive the dialog
 * directly through these views, for example by giving rvCouponUserTabs an adapter or listening for
 * clicks on closeView and tvCouponUserConfirm.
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
 * Binding for R.layout.dialog_new_coupon_layout: one final field per view with an id.
 * DialogNewCouponLayoutBindingImpl sets the fields.
 */
public abstract class DialogNewCouponLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponUserTabs;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm;

  /**
   * The subclass passes the views in the order of the fields above; swapping two arguments of the
   * same type would compile but attach the wrong views.
   */
  protected DialogNewCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeView,
      android.widget.RelativeLayout rlContainer,
      androidx.recyclerview.widget.RecyclerView rvCouponUserTabs,
      com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.rlContainer = rlContainer;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not fetch one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root's context and returns its binding.
    return ViewDataBinding.<DialogNewCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root itself.
    return ViewDataBinding.<DialogNewCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_coupon_layout, null, false, component);
  }

  @NonNull
  public static DialogNewCouponLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_new_coupon_layout for the cast to hold.
    return (DialogNewCouponLayoutBinding)bind(component, view, R.layout.dialog_new_coupon_layout);
  }
}
