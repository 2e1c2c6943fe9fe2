/*
 * Keeps a title text view, an image and a RecyclerView from the item_goods_shipping_info layout in
 * final fields. It offers static factories that inflate the layout or bind it to an existing view.
 * Factories without a component use DataBindingUtil's default one and forward to the overload that
 * takes it.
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
 * Binding for R.layout.item_goods_shipping_info: one final field per view with an id.
 * ItemGoodsShippingInfoBindingImpl sets the fields.
 */
public abstract class ItemGoodsShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView descriptionTitle;

  @NonNull
  public final android.widget.ImageView detailSwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shippingInfoRv;

  /**
   * Each view is stored once, in parameter order. The three parameters have distinct types, so a
   * swapped call does not compile.
   */
  protected ItemGoodsShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView descriptionTitle,
      android.widget.ImageView detailSwitch,
      androidx.recyclerview.widget.RecyclerView shippingInfoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTitle = descriptionTitle;
    this.detailSwitch = detailSwitch;
    this.shippingInfoRv = shippingInfoRv;
  }

  /**
   * Forwards to the component overload with DataBindingUtil's default component. attachToRoot true
   * adds the inflated tree to root.
   */
  @NonNull
  public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGoodsShippingInfoBinding>inflateInternal(inflater, R.layout.item_goods_shipping_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ItemGoodsShippingInfoBinding>inflateInternal(inflater, R.layout.item_goods_shipping_info, null, false, component);
  }

  /**
   * Binds a view already inflated from item_goods_shipping_info instead of inflating anew.
   */
  @NonNull
  public static ItemGoodsShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this type.
    return (ItemGoodsShippingInfoBinding)bind(component, view, R.layout.item_goods_shipping_info);
  }
}
