/*
 * Gives the free-shipping item layout a typed binding with no variables or view fields, and routes
 * its creation through the data binding library. The inflate overloads supply the binding
 * component and this layout's id to inflateInternal. The bind overloads attach a binding to a view
 * already inflated.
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
 * Binding for R.layout.item_goods_free_shipping: the views its callers use, found by id.
 */
public abstract class ItemGoodsFreeShippingBinding extends ViewDataBinding {
  /**
   * Protected, so only the generated subclass builds it; the count passed up is how many
   * observable fields the library tracks.
   */
  protected ItemGoodsFreeShippingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; attachToRoot true adds the view to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGoodsFreeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsFreeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFreeShippingBinding>inflateInternal(inflater, R.layout.item_goods_free_shipping, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemGoodsFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsFreeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFreeShippingBinding>inflateInternal(inflater, R.layout.item_goods_free_shipping, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemGoodsFreeShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsFreeShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (ItemGoodsFreeShippingBinding)bind(component, view, R.layout.item_goods_free_shipping);
  }
}
