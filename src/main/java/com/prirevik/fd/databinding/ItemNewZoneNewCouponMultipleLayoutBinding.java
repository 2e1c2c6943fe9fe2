/*
 * Binds a multiple-coupon row that has one id'd text view and one bindable view model. Static
 * factories inflate the layout or wrap an existing root. In either case the data binding library
 * creates the concrete subclass, which passes the found view up to this constructor. The model
 * reaches the row through setVm and can be read back with getVm.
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
 * Binding for R.layout.item_new_zone_new_coupon_multiple_layout: one final field per view with an id, plus the bindable variables.
 * ItemNewZoneNewCouponMultipleLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemNewZoneNewCouponMultipleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView couponValue;

  @Bindable
  protected com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM mVm;

  /**
   * The only view is couponValue; the int argument is the number of observable fields the subclass
   * watches.
   */
  protected ItemNewZoneNewCouponMultipleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView couponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponValue = couponValue;
  }

  /**
   * Implemented by the subclass, which decides how the new model reaches couponValue.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here and the generic type must describe the same layout, or the result would
    // not be this binding type.
    return ViewDataBinding.<ItemNewZoneNewCouponMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_multiple_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater ignores the root's XML layout parameters; the
    // row is not attached anywhere.
    return ViewDataBinding.<ItemNewZoneNewCouponMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_multiple_layout, null, false, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding bind(@NonNull View view) {
    // For a root view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneNewCouponMultipleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root; binding any other view yields a different
    // type or fails.
    return (ItemNewZoneNewCouponMultipleLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_multiple_layout);
  }
}
