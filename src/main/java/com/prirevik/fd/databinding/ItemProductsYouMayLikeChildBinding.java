/*
 * Gives typed access to the products-you-may-like child item layout, which exposes no view fields
 * and no variables here, so the class is a handle plus factory methods. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.item_products_you_may_like_child, and
 * bind wraps an existing view of that layout; overloads without a component pass DataBindingUtil's
 * default.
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
 * Binding for R.layout.item_products_you_may_like_child: the views its callers use, found by id.
 */
public abstract class ItemProductsYouMayLikeChildBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, as there are no view fields to store.
   */
  protected ItemProductsYouMayLikeChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ItemProductsYouMayLikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsYouMayLikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsYouMayLikeChildBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsYouMayLikeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsYouMayLikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsYouMayLikeChildBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child, null, false, component);
  }

  public static ItemProductsYouMayLikeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsYouMayLikeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_products_you_may_like_child.
    return (ItemProductsYouMayLikeChildBinding)bind(component, view, R.layout.item_products_you_may_like_child);
  }
}
