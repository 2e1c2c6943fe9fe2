/*
 * Declares the five id'd views of R.layout.dialog_shipping_layout as final fields and gives static
 * ways to inflate or attach that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to a sibling. That sibling calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_shipping_layout and casts the
 * result. The protected constructor is the only place the fields are set, in the order
 * DialogShippingLayoutBindingImpl passes them.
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
 * Binding for R.layout.dialog_shipping_layout: one final field per view with an id.
 * DialogShippingLayoutBindingImpl sets the fields.
 */
public abstract class DialogShippingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Three LinearLayout fields follow; only the order of the constructor arguments tells them
   * apart.
   */
  @NonNull
  public final android.widget.LinearLayout llDialogContainer;

  @NonNull
  public final android.widget.LinearLayout llShippingBottom;

  @NonNull
  public final android.widget.LinearLayout llShippingItems;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  /**
   * llDialogContainer, llShippingBottom and llShippingItems share a type, so swapping them here
   * compiles but assigns each LinearLayout to another field.
   */
  protected DialogShippingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llDialogContainer,
      android.widget.LinearLayout llShippingBottom,
      android.widget.LinearLayout llShippingItems,
      android.widget.RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDialogContainer = llDialogContainer;
    this.llShippingBottom = llShippingBottom;
    this.llShippingItems = llShippingItems;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true the view is also
    // added to root.
    return ViewDataBinding.<DialogShippingLayoutBinding>inflateInternal(inflater, R.layout.dialog_shipping_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<DialogShippingLayoutBinding>inflateInternal(inflater, R.layout.dialog_shipping_layout, null, false, component);
  }

  @NonNull
  public static DialogShippingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShippingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_shipping_layout inflation, since the lookup is keyed
    // by that layout id.
    return (DialogShippingLayoutBinding)bind(component, view, R.layout.dialog_shipping_layout);
  }
}
