/*
 * Supplies static factories that inflate item_goods_shipping_info_v4 or bind an existing view to
 * it, returning this abstract type. No view fields or variables are declared, so a caller reaches
 * the layout only through the binding's root view.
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
 * Binding for R.layout.item_goods_shipping_info_v4: the views its callers use, found by id.
 */
public abstract class ItemGoodsShippingInfoV4Binding extends ViewDataBinding {
  /**
   * Only forwards its arguments. With no views to hold, there are no fields to set.
   */
  protected ItemGoodsShippingInfoV4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the overload below. attachToRoot true
   * adds the tree to root.
   */
  @NonNull
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsShippingInfoV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ItemGoodsShippingInfoV4Binding>inflateInternal(inflater, R.layout.item_goods_shipping_info_v4, null, false, component);
  }

  /**
   * Binds a view already inflated from item_goods_shipping_info_v4, using the default component.
   */
  public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsShippingInfoV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this layout id to be of this type.
    return (ItemGoodsShippingInfoV4Binding)bind(component, view, R.layout.item_goods_shipping_info_v4);
  }
}
