/*
 * Gives callers the three id-bearing views of R.layout.dialog_cart_user_coupon_show, namely a
 * RecyclerView, a checkout text view and an outside view, through final fields. It also offers the
 * static inflate and bind entry points for that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with this layout id. The constructor stores the views the subclass mapped and
 * passes the local field count to the base class.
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
 * Binding for R.layout.dialog_cart_user_coupon_show: one final field per view with an id.
 * DialogCartUserCouponShowBindingImpl sets the fields.
 */
public abstract class DialogCartUserCouponShowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserCoupon;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvBtnCheckout;

  @NonNull
  public final android.view.View vOutside;

  /**
   * The argument order matches the subclass's slots 1 to 3, so reordering either side would put
   * views in the wrong fields or fail the casts.
   */
  protected DialogCartUserCouponShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUserCoupon,
      com.prirevik.fd.widget.FDFontTextView tvBtnCheckout,
      android.view.View vOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserCoupon = rvUserCoupon;
    this.tvBtnCheckout = tvBtnCheckout;
    this.vOutside = vOutside;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root before the
   * binding is returned.
   */
  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_cart_user_coupon_show and returns the binding created for
    // its root.
    return ViewDataBinding.<DialogCartUserCouponShowBinding>inflateInternal(inflater, R.layout.dialog_cart_user_coupon_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCartUserCouponShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCartUserCouponShowBinding>inflateInternal(inflater, R.layout.dialog_cart_user_coupon_show, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the found binding is cast to this class.
   */
  @NonNull
  public static DialogCartUserCouponShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCartUserCouponShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for this view.
    return (DialogCartUserCouponShowBinding)bind(component, view, R.layout.dialog_cart_user_coupon_show);
  }
}
