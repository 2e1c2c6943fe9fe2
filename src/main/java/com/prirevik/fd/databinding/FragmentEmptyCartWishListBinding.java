/*
 * Binding for the fragment_empty_cart_wish_list layout, which has no identified views, so the
 * class holds no view fields. inflate passes the layout id to ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. Callers reach the layout only through getRoot().
 * Overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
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
 * Binding for R.layout.fragment_empty_cart_wish_list: one final field per view with an id.
 * FragmentEmptyCartWishListBindingImpl sets the fields.
 */
public abstract class FragmentEmptyCartWishListBinding extends ViewDataBinding {
  /**
   * Takes no views, only the base arguments, which go straight to ViewDataBinding.
   */
  protected FragmentEmptyCartWishListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEmptyCartWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyCartWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyCartWishListBinding>inflateInternal(inflater, R.layout.fragment_empty_cart_wish_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentEmptyCartWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyCartWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyCartWishListBinding>inflateInternal(inflater, R.layout.fragment_empty_cart_wish_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  @NonNull
  public static FragmentEmptyCartWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyCartWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching subclass; the result is cast here.
    return (FragmentEmptyCartWishListBinding)bind(component, view, R.layout.fragment_empty_cart_wish_list);
  }
}
