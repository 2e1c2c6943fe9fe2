/*
 * Gives the item_add_2_cart_size_layout_adapter resource typed inflate and bind factories and
 * declares no view fields. Every factory fixes that layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(), and the others go to ViewDataBinding.inflateInternal or
 * the base bind.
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
 * Binding for R.layout.item_add_2_cart_size_layout_adapter: the views its callers use, found by id.
 */
public abstract class ItemAdd2CartSizeLayoutAdapterBinding extends ViewDataBinding {
  /**
   * Forwards only the base arguments, because a subclass has no views to pass.
   */
  protected ItemAdd2CartSizeLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form of the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartSizeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartSizeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemAdd2CartSizeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_size_layout_adapter, null, false, component);
  }

  public static ItemAdd2CartSizeLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartSizeLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type.
    return (ItemAdd2CartSizeLayoutAdapterBinding)bind(component, view, R.layout.item_add_2_cart_size_layout_adapter);
  }
}
