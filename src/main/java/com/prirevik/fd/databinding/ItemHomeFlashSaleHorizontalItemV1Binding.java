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
 * Binding for R.layout.item_home_flash_sale_horizontal_item_v1: the views its callers use, found by id.
 */
public abstract class ItemHomeFlashSaleHorizontalItemV1Binding extends ViewDataBinding {
  protected ItemHomeFlashSaleHorizontalItemV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemV1Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemV1Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item_v1, null, false, component);
  }

  public static ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFlashSaleHorizontalItemV1Binding)bind(component, view, R.layout.item_home_flash_sale_horizontal_item_v1);
  }
}
