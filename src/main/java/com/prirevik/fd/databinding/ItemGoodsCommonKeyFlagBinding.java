/*
 * Declares the binding type for item_goods_common_key_flag, with no view fields, together with
 * static factories. inflate creates the views from the layout through inflateInternal, while bind
 * wraps an existing view. The overloads without a component fall back to DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_goods_common_key_flag: one final field per view with an id.
 * ItemGoodsCommonKeyFlagBindingImpl sets the fields.
 */
public abstract class ItemGoodsCommonKeyFlagBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, since it observes no fields.
   */
  protected ItemGoodsCommonKeyFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the method returns the binding
    // either way.
    return ViewDataBinding.<ItemGoodsCommonKeyFlagBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCommonKeyFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the caller sets
    // params when adding the view.
    return ViewDataBinding.<ItemGoodsCommonKeyFlagBinding>inflateInternal(inflater, R.layout.item_goods_common_key_flag, null, false, component);
  }

  @NonNull
  public static ItemGoodsCommonKeyFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCommonKeyFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_goods_common_key_flag.
    return (ItemGoodsCommonKeyFlagBinding)bind(component, view, R.layout.item_goods_common_key_flag);
  }
}
