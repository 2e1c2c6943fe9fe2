/*
 * Types the binding for one coupon card, holding its seven id-bearing views as public final
 * fields: the two background images, four font text views for limit, time, type and value, and a
 * plain type-flag view. A subclass maps the views and passes them into the protected constructor
 * in that exact order, which the constructor copies field by field. The static inflate and bind
 * overloads route through ViewDataBinding for R.layout.item_coupon_layout, and those without a
 * component use DataBindingUtil's default. Callers fill the text and images directly through these
 * fields.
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
 * Binding for R.layout.item_coupon_layout: one final field per view with an id.
 * ItemCouponLayoutBindingImpl sets the fields.
 */
public abstract class ItemCouponLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes.
   */
  @NonNull
  public final android.widget.ImageView ivCouponLeftBg;

  @NonNull
  public final android.widget.ImageView ivCouponRightBg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponLimit;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponTime;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponType;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponValue;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as visibility or
   * background.
   */
  @NonNull
  public final android.view.View vCouponTypeFlag;

  /**
   * Parameter order must match the order in which the subclass passes views. Swapping two
   * FDFontTextView arguments would still compile but put the views in the wrong fields.
   */
  protected ItemCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCouponLeftBg,
      android.widget.ImageView ivCouponRightBg,
      com.prirevik.fd.widget.FDFontTextView tvCouponLimit,
      com.prirevik.fd.widget.FDFontTextView tvCouponTime,
      com.prirevik.fd.widget.FDFontTextView tvCouponType,
      com.prirevik.fd.widget.FDFontTextView tvCouponValue,
      android.view.View vCouponTypeFlag) {
    // The superclass is set up before any field is assigned, as Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponLeftBg = ivCouponLeftBg;
    this.ivCouponRightBg = ivCouponRightBg;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponValue = tvCouponValue;
    this.vCouponTypeFlag = vCouponTypeFlag;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the card to root immediately.
    return ViewDataBinding.<ItemCouponLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached card with no parent.
    return ViewDataBinding.<ItemCouponLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_layout, null, false, component);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_coupon_layout, since the result is cast to this
    // type.
    return (ItemCouponLayoutBinding)bind(component, view, R.layout.item_coupon_layout);
  }
}
