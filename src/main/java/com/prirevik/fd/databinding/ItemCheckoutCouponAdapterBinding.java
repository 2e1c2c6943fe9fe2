/*
 * Holds direct references to the thirteen views of the item_checkout_coupon_adapter layout: two
 * ConstraintLayout halves, three RtlImageView images, seven FDFontTextView labels and one plain
 * View. No @Bindable variables are declared, so every value shown on screen has to be written into
 * these fields by the caller. A caller gets an instance from inflate when building a new row, or
 * from bind for a view that already exists. In both cases the view fields are filled once by the
 * constructor and never reassigned. Overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and pass it on.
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
 * Binding for R.layout.item_checkout_coupon_adapter: one final field per view with an id.
 * ItemCheckoutCouponAdapterBindingImpl sets the fields.
 */
public abstract class ItemCheckoutCouponAdapterBinding extends ViewDataBinding {
  /**
   * All thirteen view fields are final and marked non-null, so a binding stays tied to one view
   * tree for as long as it exists.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponLeftContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponRightContainer;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivCouponLeftBg;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivCouponRightBg;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivSelectedFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponDiscountTitle;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponLimit;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponTime;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponType;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponUsedType;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponValue;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDisableTips;

  /**
   * The field is typed as a plain View, so only the generic View API is reachable through it.
   */
  @NonNull
  public final android.view.View vCouponTypeFlag;

  /**
   * The views are passed in the same order as the field declarations. _localFieldCount goes to
   * ViewDataBinding as the count of observable fields to watch.
   */
  protected ItemCheckoutCouponAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCouponLeftContainer,
      androidx.constraintlayout.widget.ConstraintLayout clCouponRightContainer,
      com.prirevik.fd.widget.RtlImageView ivCouponLeftBg,
      com.prirevik.fd.widget.RtlImageView ivCouponRightBg,
      com.prirevik.fd.widget.RtlImageView ivSelectedFlag,
      com.prirevik.fd.widget.FDFontTextView tvCouponDiscountTitle,
      com.prirevik.fd.widget.FDFontTextView tvCouponLimit,
      com.prirevik.fd.widget.FDFontTextView tvCouponTime,
      com.prirevik.fd.widget.FDFontTextView tvCouponType,
      com.prirevik.fd.widget.FDFontTextView tvCouponUsedType,
      com.prirevik.fd.widget.FDFontTextView tvCouponValue,
      com.prirevik.fd.widget.FDFontTextView tvDisableTips,
      android.view.View vCouponTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponLeftContainer = clCouponLeftContainer;
    this.clCouponRightContainer = clCouponRightContainer;
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponUsedType = tvCouponUsedType;
    this.tvCouponValue = tvCouponValue;
    this.tvDisableTips = tvDisableTips;
    this.vCouponTypeFlag = vCouponTypeFlag;
  }

  @NonNull
  public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded, so any component registered with
    // DataBindingUtil.setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_checkout_coupon_adapter against root. When attachToRoot is
    // false, root only provides layout params and the view is not added to it.
    return ViewDataBinding.<ItemCheckoutCouponAdapterBinding>inflateInternal(inflater, R.layout.item_checkout_coupon_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The path is inflate(inflater, component) and then inflateInternal with a null root and
    // attachToRoot false, so the view returns detached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutCouponAdapterBinding>inflateInternal(inflater, R.layout.item_checkout_coupon_adapter, null, false, component);
  }

  @NonNull
  public static ItemCheckoutCouponAdapterBinding bind(@NonNull View view) {
    // The argument must be the root of a tree inflated from item_checkout_coupon_adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutCouponAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class for this layout id, and the result is cast to
    // this type.
    return (ItemCheckoutCouponAdapterBinding)bind(component, view, R.layout.item_checkout_coupon_adapter);
  }
}
