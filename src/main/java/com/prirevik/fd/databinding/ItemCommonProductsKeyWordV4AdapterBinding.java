/*
 * Gives access to the FlowLayout of the v4 adapter key-word item and to the inflate and bind paths
 * that create its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The shorter forms fill in the default component, and where no parent is given, null
 * with attachToRoot false. bind wraps an existing view and casts the result to this type. The
 * implementing subclass passes the FlowLayout it found by id to the constructor, which keeps it in
 * a final field.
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
 * Binding for R.layout.item_common_products_key_word_v4_adapter: one final field per view with an id.
 * ItemCommonProductsKeyWordV4AdapterBindingImpl sets the fields.
 */
public abstract class ItemCommonProductsKeyWordV4AdapterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so it always refers to the view from this
   * binding's own inflation.
   */
  @NonNull
  public final com.prirevik.fd.widget.FlowLayout flKeys;

  protected ItemCommonProductsKeyWordV4AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FlowLayout flKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the argument as given. The caller has to pass the view with this layout's flow-layout
    // id, because nothing here checks it.
    this.flKeys = flKeys;
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // to it.
    return ViewDataBinding.<ItemCommonProductsKeyWordV4AdapterBinding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ItemCommonProductsKeyWordV4AdapterBinding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4_adapter, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordV4AdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view's layout is this one.
    return (ItemCommonProductsKeyWordV4AdapterBinding)bind(component, view, R.layout.item_common_products_key_word_v4_adapter);
  }
}
