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
 * Binding for R.layout.item_home_flash_sale_v2: one final field per view with an id.
 * ItemHomeFlashSaleV2BindingImpl sets the fields.
 */
public abstract class ItemHomeFlashSaleV2Binding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView subName;

  protected ItemHomeFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView subName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subName = subName;
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, null, false, component);
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFlashSaleV2Binding)bind(component, view, R.layout.item_home_flash_sale_v2);
  }
}
