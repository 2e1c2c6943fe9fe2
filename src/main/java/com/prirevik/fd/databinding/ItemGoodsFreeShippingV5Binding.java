/*
 * Typed binding for the v5 free-shipping item layout, which declares no variables and keeps no
 * view fields. The inflate overloads resolve the binding component and pass this layout's id to
 * inflateInternal. The bind overloads wrap an existing view.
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
 * Binding for R.layout.item_goods_free_shipping_v5: one final field per view with an id.
 * ItemGoodsFreeShippingV5BindingImpl sets the fields.
 */
public abstract class ItemGoodsFreeShippingV5Binding extends ViewDataBinding {
  /**
   * Protected, so only the generated subclass builds it; the count passed up is how many
   * observable fields the library tracks.
   */
  protected ItemGoodsFreeShippingV5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; attachToRoot true adds the view to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGoodsFreeShippingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFreeShippingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFreeShippingV5Binding>inflateInternal(inflater, R.layout.item_goods_free_shipping_v5, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemGoodsFreeShippingV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFreeShippingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFreeShippingV5Binding>inflateInternal(inflater, R.layout.item_goods_free_shipping_v5, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * library maps this layout id to this type.
   */
  @NonNull
  public static ItemGoodsFreeShippingV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFreeShippingV5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsFreeShippingV5Binding)bind(component, view, R.layout.item_goods_free_shipping_v5);
  }
}
