/*
 * Abstract handle for the free-gift title layout. It exposes a single view, vSeparate, and no
 * variables. A subclass passes that view to the constructor. The static inflate overloads build
 * the layout and its binding, and the bind overloads wrap a view already inflated from the layout.
 * Overloads without a component fall back to DataBindingUtil's default component.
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
 * Binding for R.layout.item_cart_free_gift_title: view fields in constructor order, as ItemCartFreeGiftTitleBindingImpl passes them.
 */
public abstract class ItemCartFreeGiftTitleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final View vSeparate;

  protected ItemCartFreeGiftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vSeparate) {
    // The parent constructor must run first, because Java allows the final field to be assigned
    // only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.vSeparate = vSeparate;
  }

  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCartFreeGiftTitleBinding>inflateInternal(inflater, R.layout.item_cart_free_gift_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the root is returned detached.
    return ViewDataBinding.<ItemCartFreeGiftTitleBinding>inflateInternal(inflater, R.layout.item_cart_free_gift_title, null, false, component);
  }

  public static ItemCartFreeGiftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartFreeGiftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cart_free_gift_title layout.
    return (ItemCartFreeGiftTitleBinding)bind(component, view, R.layout.item_cart_free_gift_title);
  }
}
