/*
 * Exposes two tip text views and the included coupon layout's own binding from
 * item_unified_coupon_for_checkout. The static inflate and bind entry points resolve to
 * inflateInternal or the base bind with that layout id, using the default component when none is
 * given. The constructor registers the included binding as contained by this one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemUnifiedCouponForCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCheckoutXyTips;

  @NonNull
  public final AppCompatTextView tvDisableTips;

  /**
   * The included layout has a binding of its own, so its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ItemUnifiedCouponLayout6110Binding unifiedCouponLayout;

  protected ItemUnifiedCouponForCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCheckoutXyTips, AppCompatTextView tvDisableTips,
      ItemUnifiedCouponLayout6110Binding unifiedCouponLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckoutXyTips = tvCheckoutXyTips;
    this.tvDisableTips = tvDisableTips;
    this.unifiedCouponLayout = unifiedCouponLayout;
    // Must follow the field assignment, since it records this binding as the container of
    // unifiedCouponLayout.
    setContainedBinding(this.unifiedCouponLayout);
  }

  @NonNull
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnifiedCouponForCheckoutBinding>inflateInternal(inflater, R.layout.item_unified_coupon_for_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated unattached.
    return ViewDataBinding.<ItemUnifiedCouponForCheckoutBinding>inflateInternal(inflater, R.layout.item_unified_coupon_for_checkout, null, false, component);
  }

  public static ItemUnifiedCouponForCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnifiedCouponForCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_unified_coupon_for_checkout layout.
    return (ItemUnifiedCouponForCheckoutBinding)bind(component, view, R.layout.item_unified_coupon_for_checkout);
  }
}
