/*
 * Provides typed factories for one fixed layout resource: inflate it, with or without a parent, or
 * bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those reach
 * ViewDataBinding with the layout id.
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
 * Binding for R.layout.layout_cart_empty: the views its callers use, found by id.
 */
public abstract class LayoutCartEmptyBinding extends ViewDataBinding {
  protected LayoutCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the returned view.
    return ViewDataBinding.<LayoutCartEmptyBinding>inflateInternal(inflater, R.layout.layout_cart_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutCartEmptyBinding>inflateInternal(inflater, R.layout.layout_cart_empty, null, false, component);
  }

  public static LayoutCartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id and narrows it to this type.
    return (LayoutCartEmptyBinding)bind(component, view, R.layout.layout_cart_empty);
  }
}
