/*
 * Inflates R.layout.layout_wishlist_empty, or wraps an existing view of it, and returns this
 * abstract type. The overloads without a component fill in DataBindingUtil's default and delegate
 * to the deprecated ones. No view fields or variables are declared.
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
 * Binding for R.layout.layout_wishlist_empty: the views its callers use, found by id.
 */
public abstract class LayoutWishlistEmptyBinding extends ViewDataBinding {
  protected LayoutWishlistEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.layout_wishlist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<LayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.layout_wishlist_empty, null, false, component);
  }

  public static LayoutWishlistEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWishlistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the cast assumes the view is this layout's root.
    return (LayoutWishlistEmptyBinding)bind(component, view, R.layout.layout_wishlist_empty);
  }
}
