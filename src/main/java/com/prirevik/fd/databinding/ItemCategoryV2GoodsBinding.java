/*
 * Typed wrapper for the item_category_v2_goods root, with inflate and bind factories and no view
 * fields or variables of its own. Convenience overloads pass DataBindingUtil.getDefaultComponent()
 * to deprecated forms that give the layout id to ViewDataBinding, so both paths produce the same
 * binding type.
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
 * Binding for R.layout.item_category_v2_goods: one final field per view with an id.
 * ItemCategoryV2GoodsBindingImpl sets the fields.
 */
public abstract class ItemCategoryV2GoodsBinding extends ViewDataBinding {
  protected ItemCategoryV2GoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ItemCategoryV2GoodsBindingImpl passes 0, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemCategoryV2GoodsBinding>inflateInternal(inflater, R.layout.item_category_v2_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryV2GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemCategoryV2GoodsBinding>inflateInternal(inflater, R.layout.item_category_v2_goods, null, false, component);
  }

  @NonNull
  public static ItemCategoryV2GoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryV2GoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding for this layout id, and the cast narrows it.
    return (ItemCategoryV2GoodsBinding)bind(component, view, R.layout.item_category_v2_goods);
  }
}
