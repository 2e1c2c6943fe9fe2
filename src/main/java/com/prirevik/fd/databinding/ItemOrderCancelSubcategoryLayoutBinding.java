/*
 * Typed access to the cancel subcategory row. Every inflate or bind overload hands
 * R.layout.item_order_cancel_subcategory_layout to ViewDataBinding and casts the result to this
 * type. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. The row's TextView and ImageView are exposed as final fields filled once by the
 * constructor.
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
 * Binding for R.layout.item_order_cancel_subcategory_layout: one final field per view with an id.
 * ItemOrderCancelSubcategoryLayoutBindingImpl sets the fields.
 */
public abstract class ItemOrderCancelSubcategoryLayoutBinding extends ViewDataBinding {
  /**
   * The view with id R.id.tv_name, passed from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The view with id R.id.iv_select, passed from slot 2.
   */
  @NonNull
  public final android.widget.ImageView ivSelect;

  protected ItemOrderCancelSubcategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.ImageView ivSelect) {
    // The subclass passes 0 as _localFieldCount, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent() stays null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<ItemOrderCancelSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_subcategory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemOrderCancelSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_subcategory_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelSubcategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root for the mapper to return a type this cast accepts.
    return (ItemOrderCancelSubcategoryLayoutBinding)bind(component, view, R.layout.item_order_cancel_subcategory_layout);
  }
}
