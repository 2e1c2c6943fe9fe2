/*
 * Abstract binding for item_discount_grid_layout with no view fields and no variables. It consists
 * of a pass-through constructor and the static factories. Overloads without a component forward
 * with DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * R.layout.item_discount_grid_layout to ViewDataBinding.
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
 * Binding for R.layout.item_discount_grid_layout: one final field per view with an id.
 * ItemDiscountGridLayoutBindingImpl sets the fields.
 */
public abstract class ItemDiscountGridLayoutBinding extends ViewDataBinding {
  /**
   * No view arguments: only the binding component, root and local field count reach
   * ViewDataBinding.
   */
  protected ItemDiscountGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root is used only for layout params.
    return ViewDataBinding.<ItemDiscountGridLayoutBinding>inflateInternal(inflater, R.layout.item_discount_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached view.
    return ViewDataBinding.<ItemDiscountGridLayoutBinding>inflateInternal(inflater, R.layout.item_discount_grid_layout, null, false, component);
  }

  @NonNull
  public static ItemDiscountGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that this layout id yields an
    // ItemDiscountGridLayoutBinding.
    return (ItemDiscountGridLayoutBinding)bind(component, view, R.layout.item_discount_grid_layout);
  }
}
