/*
 * Provides the typed entry points for the item_add_2_cart_goods_picture_layout resource: inflate
 * overloads and bind overloads, all with that layout id fixed. The class declares no view fields,
 * so callers reach views only through the root. The protected constructor just forwards the base
 * arguments for a subclass.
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
 * Binding for R.layout.item_add_2_cart_goods_picture_layout: one final field per view with an id.
 * ItemAdd2CartGoodsPictureLayoutBindingImpl sets the fields.
 */
public abstract class ItemAdd2CartGoodsPictureLayoutBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observable-field count are needed, as there are no views
   * to store.
   */
  protected ItemAdd2CartGoodsPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in the hierarchy.
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout, null, false, component);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one, then casts the base result to this
    // type.
    return (ItemAdd2CartGoodsPictureLayoutBinding)bind(component, view, R.layout.item_add_2_cart_goods_picture_layout);
  }
}
