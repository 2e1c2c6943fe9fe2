/*
 * Gives typed access to the pickup point detail item layout; the class declares no view fields and
 * no variables, only a constructor and factories. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_pudo_pickup_point_detail, and bind wraps a
 * view tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default.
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
 * Binding for R.layout.item_pudo_pickup_point_detail: one final field per view with an id.
 * ItemPudoPickupPointDetailBindingImpl sets the fields.
 */
public abstract class ItemPudoPickupPointDetailBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, as there are no fields to store.
   */
  protected ItemPudoPickupPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPudoPickupPointDetailBinding>inflateInternal(inflater, R.layout.item_pudo_pickup_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPudoPickupPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPudoPickupPointDetailBinding>inflateInternal(inflater, R.layout.item_pudo_pickup_point_detail, null, false, component);
  }

  @NonNull
  public static ItemPudoPickupPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPudoPickupPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_pudo_pickup_point_detail.
    return (ItemPudoPickupPointDetailBinding)bind(component, view, R.layout.item_pudo_pickup_point_detail);
  }
}
