/*
 * Lets callers inflate or bind the v4 key-word item and reach its FlowLayout field. The inflate
 * overloads end at ViewDataBinding.inflateInternal with this layout id, and the bind overloads end
 * at the static bind with the same id. The overloads without a component argument use
 * DataBindingUtil's default component. The subclass passes the FlowLayout it found into the
 * constructor, which stores it once in a final field.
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
import com.prirevik.fd.widget.FlowLayout;

/**
 * Binding for R.layout.item_common_products_key_word_v4: view fields in constructor order, as ItemCommonProductsKeyWordV4BindingImpl passes them.
 */
public abstract class ItemCommonProductsKeyWordV4Binding extends ViewDataBinding {
  /**
   * Final, so it keeps the view received at construction for the binding's whole life.
   */
  @NonNull
  public final FlowLayout flKeys;

  protected ItemCommonProductsKeyWordV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    // No check is made here; the subclass must pass the view that carries this layout's
    // flow-layout id.
    this.flKeys = flKeys;
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsKeyWordV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCommonProductsKeyWordV4Binding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsKeyWordV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: null root, attachToRoot false.
    return ViewDataBinding.<ItemCommonProductsKeyWordV4Binding>inflateInternal(inflater, R.layout.item_common_products_key_word_v4, null, false, component);
  }

  public static ItemCommonProductsKeyWordV4Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsKeyWordV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ItemCommonProductsKeyWordV4Binding)bind(component, view, R.layout.item_common_products_key_word_v4);
  }
}
