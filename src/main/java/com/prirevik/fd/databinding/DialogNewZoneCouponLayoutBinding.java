/*
 * Provides inflate and bind factories for R.layout.dialog_new_zone_coupon_layout, and a binding
 * that declares no view fields and no variables. Callers reach the layout only through getRoot().
 * All factory overloads lead to ViewDataBinding, which builds the concrete subclass for this
 * layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.dialog_new_zone_coupon_layout: the views its callers use, found by id.
 */
public abstract class DialogNewZoneCouponLayoutBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and observed-field count to ViewDataBinding; there are no
   * views to store.
   */
  protected DialogNewZoneCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Works from the layout id alone, so the subclass creates every view it needs from that
    // layout.
    return ViewDataBinding.<DialogNewZoneCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_zone_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewZoneCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the caller must add the root to its container.
    return ViewDataBinding.<DialogNewZoneCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_zone_coupon_layout, null, false, component);
  }

  public static DialogNewZoneCouponLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewZoneCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (DialogNewZoneCouponLayoutBinding)bind(component, view, R.layout.dialog_new_zone_coupon_layout);
  }
}
