/*
 * Provides a typed binding for the coupon list's bottom row and holds its one id-bearing view, the
 * get_more text view, as a public final field. The subclass passes that view into the protected
 * constructor. The inflate overloads and bind overloads route through ViewDataBinding for
 * R.layout.item_coupon_bottom_layout, and the ones without a component fill in DataBindingUtil's
 * default.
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
 * Binding for R.layout.item_coupon_bottom_layout: one final field per view with an id.
 * ItemCouponBottomLayoutBindingImpl sets the fields.
 */
public abstract class ItemCouponBottomLayoutBinding extends ViewDataBinding {
  /**
   * Set exactly once in the constructor from the view the concrete subclass mapped for
   * R.id.get_more, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView getMore;

  protected ItemCouponBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView getMore) {
    // The superclass must be set up before the field is assigned, since Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.getMore = getMore;
  }

  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, possibly null, and defers to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated view to root; otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.<ItemCouponBottomLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to its container.
    return ViewDataBinding.<ItemCouponBottomLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_bottom_layout, null, false, component);
  }

  @NonNull
  public static ItemCouponBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_coupon_bottom_layout, because the result is cast to
    // this binding type.
    return (ItemCouponBottomLayoutBinding)bind(component, view, R.layout.item_coupon_bottom_layout);
  }
}
