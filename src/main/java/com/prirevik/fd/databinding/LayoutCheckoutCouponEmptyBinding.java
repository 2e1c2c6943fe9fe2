/*
 * Exposes typed factories for one fixed layout resource, creating the binding by inflation or from
 * a view inflated earlier. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those give
 * ViewDataBinding the layout id and return its result typed or cast to this class.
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
 * Binding for R.layout.layout_checkout_coupon_empty: one final field per view with an id.
 * LayoutCheckoutCouponEmptyBindingImpl sets the fields.
 */
public abstract class LayoutCheckoutCouponEmptyBinding extends ViewDataBinding {
  /**
   * No views or variables are declared, so nothing beyond the local field count is passed up.
   */
  protected LayoutCheckoutCouponEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<LayoutCheckoutCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_checkout_coupon_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<LayoutCheckoutCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_checkout_coupon_empty, null, false, component);
  }

  @NonNull
  public static LayoutCheckoutCouponEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckoutCouponEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout id.
    return (LayoutCheckoutCouponEmptyBinding)bind(component, view, R.layout.layout_checkout_coupon_empty);
  }
}
