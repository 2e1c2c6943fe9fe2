/*
 * Gives typed access to the views of one coupon row layout and to a single bindable view-model
 * slot. It also offers static factories that either inflate that layout or wrap a root view that
 * is already inflated. Every factory ends in the data binding library, which picks the concrete
 * subclass for the layout id, finds the views and passes them to the protected constructor. A
 * caller then gives the row its model through setVm, which only a subclass implements.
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
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.item_new_zone_dialog_coupon_layout: view fields in constructor order, as ItemNewZoneDialogCouponLayoutBindingImpl passes them.
 */
public abstract class ItemNewZoneDialogCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView bgImage;

  @NonNull
  public final FDFontTextView coupon;

  @NonNull
  public final FDFontTextView validity;

  @Bindable
  protected NewZoneExitCouponDialogRecyclerVM mVm;

  /**
   * The int counts the observable fields a subclass tracks. coupon and validity share a type, so
   * passing them in swapped order would still compile and would bind the wrong view.
   */
  protected ItemNewZoneDialogCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView bgImage,
      FDFontTextView coupon,
      FDFontTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.coupon = coupon;
    this.validity = validity;
  }

  public abstract void setVm(@Nullable NewZoneExitCouponDialogRecyclerVM vm);

  @Nullable
  public NewZoneExitCouponDialogRecyclerVM getVm() {
    // Returns whatever a subclass last stored, or null before any model has been set.
    return mVm;
  }

  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewZoneDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_dialog_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root element's layout parameters, so list rows
    // should use the overload that takes the parent, with attachToRoot set to false.
    return ViewDataBinding.<ItemNewZoneDialogCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_dialog_coupon_layout, null, false, component);
  }

  public static ItemNewZoneDialogCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneDialogCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning the
    // subclass registered for this layout id.
    return (ItemNewZoneDialogCouponLayoutBinding)bind(component, view, R.layout.item_new_zone_dialog_coupon_layout);
  }
}
