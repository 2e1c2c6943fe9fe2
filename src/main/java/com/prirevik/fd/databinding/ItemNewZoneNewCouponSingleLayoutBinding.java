/*
 * Wraps the views of a single-coupon row, made up of two text views and three images, together
 * with one bindable view-model reference. Static methods build the binding either by inflating the
 * layout or by binding a root view that already exists. In both cases the data binding library
 * chooses the concrete subclass, and that subclass passes the views into the protected constructor
 * in order. Callers supply the model through setVm and read it back through getVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.item_new_zone_new_coupon_single_layout: view fields in constructor order, as ItemNewZoneNewCouponSingleLayoutBindingImpl passes them.
 */
public abstract class ItemNewZoneNewCouponSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView couponOver;

  @NonNull
  public final FDFontTextView couponValue;

  /**
   * A plain ImageView, while middleImage and rightImage are RtlImageView, so only those two carry
   * that widget's extra behaviour.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RtlImageView middleImage;

  @NonNull
  public final RtlImageView rightImage;

  @Bindable
  protected NewZoneNewCouponSingleRecyclerVM mVm;

  /**
   * couponOver and couponValue share a type, as do middleImage and rightImage, so a swap in either
   * pair compiles and silently binds the wrong view.
   */
  protected ItemNewZoneNewCouponSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView couponOver,
      FDFontTextView couponValue,
      ImageView leftImage,
      RtlImageView middleImage,
      RtlImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponOver = couponOver;
    this.couponValue = couponValue;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.rightImage = rightImage;
  }

  /**
   * Only a subclass implements this; storing the model and refreshing the views happen there.
   */
  public abstract void setVm(@Nullable NewZoneNewCouponSingleRecyclerVM vm);

  @Nullable
  public NewZoneNewCouponSingleRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the inflated root; with attachToRoot
    // true the root is also added to it.
    return ViewDataBinding.<ItemNewZoneNewCouponSingleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<ItemNewZoneNewCouponSingleLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_single_layout, null, false, component);
  }

  public static ItemNewZoneNewCouponSingleLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneNewCouponSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, since the library's result is cast to
    // this type.
    return (ItemNewZoneNewCouponSingleLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_single_layout);
  }
}
