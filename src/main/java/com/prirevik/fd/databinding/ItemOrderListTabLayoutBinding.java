/*
 * Gives typed handles to a title TextView and a plain View, vIndicate, for one tab item of the
 * order list, together with inflate and bind entry points for that layout. No variables are bound,
 * so callers set the title text and the state of vIndicate through these fields.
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
 * Binding for R.layout.item_order_list_tab_layout: one final field per view with an id.
 * ItemOrderListTabLayoutBindingImpl sets the fields.
 */
public abstract class ItemOrderListTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final android.view.View vIndicate;

  /**
   * Stores the two views in parameter order, as the subclass passes them.
   */
  protected ItemOrderListTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.view.View vIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicate = vIndicate;
  }

  @NonNull
  public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id.
    return ViewDataBinding.<ItemOrderListTabLayoutBinding>inflateInternal(inflater, R.layout.item_order_list_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemOrderListTabLayoutBinding>inflateInternal(inflater, R.layout.item_order_list_tab_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderListTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; another binding class fails with ClassCastException.
    return (ItemOrderListTabLayoutBinding)bind(component, view, R.layout.item_order_list_tab_layout);
  }
}
