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
 * Binding for R.layout.item_flash_sale_v3_list_goods: one final field per view with an id.
 * ItemFlashSaleV3ListGoodsBindingImpl sets the fields.
 */
public abstract class ItemFlashSaleV3ListGoodsBinding extends ViewDataBinding {
  protected ItemFlashSaleV3ListGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, null, false, component);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlashSaleV3ListGoodsBinding)bind(component, view, R.layout.item_flash_sale_v3_list_goods);
  }
}
