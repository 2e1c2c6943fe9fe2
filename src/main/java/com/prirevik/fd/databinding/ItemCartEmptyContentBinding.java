/*
 * Abstract handle for the empty-cart layout, which exposes no view fields and no variables. The
 * static inflate overloads create the layout and its binding, either under a parent or detached.
 * The bind overloads wrap a view that was already inflated from this layout. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take it
 * explicitly.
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
 * Binding for R.layout.item_cart_empty_content: one final field per view with an id.
 * ItemCartEmptyContentBindingImpl sets the fields.
 */
public abstract class ItemCartEmptyContentBinding extends ViewDataBinding {
  /**
   * Only a subclass calls this. With no views or variables, it just forwards the component, root
   * and field count.
   */
  protected ItemCartEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // getRoot() on the result is the inflated layout root. When attachToRoot is true, that root is
    // also added to root.
    return ViewDataBinding.<ItemCartEmptyContentBinding>inflateInternal(inflater, R.layout.item_cart_empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the root is returned detached, and its layout_ attributes are not
    // applied against a parent.
    return ViewDataBinding.<ItemCartEmptyContentBinding>inflateInternal(inflater, R.layout.item_cart_empty_content, null, false, component);
  }

  @NonNull
  public static ItemCartEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cart_empty_content layout.
    return (ItemCartEmptyContentBinding)bind(component, view, R.layout.item_cart_empty_content);
  }
}
