/*
 * Exposes the navigation button of the child adapter item plus one untyped bindable variable,
 * module. A subclass implements setModule, while getModule only returns the stored field, so a
 * read reflects whatever the last setModule stored. The static inflate and bind overloads all
 * route to ViewDataBinding with R.layout.item_products_you_may_like_child_adapter; the shorter
 * ones add DataBindingUtil's default component.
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
 * Binding for R.layout.item_products_you_may_like_child_adapter: one final field per view with an id, plus the bindable variables.
 * ItemProductsYouMayLikeChildAdapterBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemProductsYouMayLikeChildAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView navigationButtonIv;

  @Bindable
  protected java.lang.Object mModule;

  protected ItemProductsYouMayLikeChildAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView navigationButtonIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationButtonIv = navigationButtonIv;
  }

  /**
   * Implementations must assign mModule, otherwise getModule keeps returning the earlier value.
   */
  public abstract void setModule(@Nullable java.lang.Object module);

  /**
   * Returns null until setModule has run, since the field starts unset.
   */
  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise the
   * caller attaches it.
   */
  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsYouMayLikeChildAdapterBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root view is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsYouMayLikeChildAdapterBinding>inflateInternal(inflater, R.layout.item_products_you_may_like_child_adapter, null, false, component);
  }

  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductsYouMayLikeChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_products_you_may_like_child_adapter.
    return (ItemProductsYouMayLikeChildAdapterBinding)bind(component, view, R.layout.item_products_you_may_like_child_adapter);
  }
}
