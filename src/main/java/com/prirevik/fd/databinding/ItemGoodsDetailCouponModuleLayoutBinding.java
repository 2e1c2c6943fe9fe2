/*
 * Abstract binding for the coupon module layout. The constructor stores ten views, among them text
 * views and two ConstraintLayout Groups, in final fields. It also keeps one bindable variable,
 * breathModule, in a protected field. The subclass implements setBreathModule, while
 * getBreathModule reads the field straight back. The static inflate overloads build the layout and
 * the bind overloads wrap an existing view; those without a component use DataBindingUtil's
 * default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_detail_coupon_module_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailCouponModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView groupLoginCouponTips;

  @NonNull
  public final FDFontTextView groupUnLoginCouponTips;

  @NonNull
  public final View topLine;

  @NonNull
  public final FDFontTextView tvCouponTips;

  @NonNull
  public final FDFontTextView tvCouponValue1;

  @NonNull
  public final FDFontTextView tvCouponValue2;

  @NonNull
  public final FDFontTextView xyContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group xyContentGroup;

  @NonNull
  public final FDFontTextView xyNewUserCoupon;

  @NonNull
  public final Group xyNewUserCouponGroup;

  @Bindable
  protected Object mBreathModule;

  /**
   * The argument order matches bindings array slots 1 to 10, which the subclass casts in the same
   * order.
   */
  protected ItemGoodsDetailCouponModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView groupLoginCouponTips,
      FDFontTextView groupUnLoginCouponTips,
      View topLine,
      FDFontTextView tvCouponTips,
      FDFontTextView tvCouponValue1,
      FDFontTextView tvCouponValue2,
      FDFontTextView xyContent,
      Group xyContentGroup,
      FDFontTextView xyNewUserCoupon,
      Group xyNewUserCouponGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoginCouponTips = groupLoginCouponTips;
    this.groupUnLoginCouponTips = groupUnLoginCouponTips;
    this.topLine = topLine;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponValue1 = tvCouponValue1;
    this.tvCouponValue2 = tvCouponValue2;
    this.xyContent = xyContent;
    this.xyContentGroup = xyContentGroup;
    this.xyNewUserCoupon = xyNewUserCoupon;
    this.xyNewUserCouponGroup = xyNewUserCouponGroup;
  }

  /**
   * The shown implementation stores the value into mBreathModule, sets a dirty bit, notifies
   * listeners and requests a rebind.
   */
  public abstract void setBreathModule(@Nullable Object breathModule);

  @Nullable
  public Object getBreathModule() {
    // Returns the last stored value, or null if no setter has run yet.
    return mBreathModule;
  }

  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and its binding in one step for this layout id.
    return ViewDataBinding.<ItemGoodsDetailCouponModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailCouponModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailCouponModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_module_layout, null, false, component);
  }

  public static ItemGoodsDetailCouponModuleLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailCouponModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class returns for this layout id.
    return (ItemGoodsDetailCouponModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_coupon_module_layout);
  }
}
