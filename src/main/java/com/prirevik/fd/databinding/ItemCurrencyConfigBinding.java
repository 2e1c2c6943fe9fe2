/*
 * Abstract data-binding type for the item_currency_config layout, holding three view references
 * and the static factories that build it. Each inflate or bind overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which
 * hands R.layout.item_currency_config to ViewDataBinding. The views arrive only through the
 * protected constructor, so code outside a subclass gets an instance through these factories.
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
 * Binding for R.layout.item_currency_config: one final field per view with an id.
 * ItemCurrencyConfigBindingImpl sets the fields.
 */
public abstract class ItemCurrencyConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCurrencyCountryLogo;

  @NonNull
  public final android.widget.ImageView ivSelectFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCurrencyValue;

  /**
   * The root view and local field count go straight to ViewDataBinding, and the three views are
   * assigned by position, so a subclass must pass them in the listed order.
   */
  protected ItemCurrencyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCurrencyCountryLogo,
      android.widget.ImageView ivSelectFlag,
      com.prirevik.fd.widget.FDFontTextView tvCurrencyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrencyCountryLogo = ivCurrencyCountryLogo;
    this.ivSelectFlag = ivSelectFlag;
    this.tvCurrencyValue = tvCurrencyValue;
  }

  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // params; with true the inflated item is added to root.
    return ViewDataBinding.<ItemCurrencyConfigBinding>inflateInternal(inflater, R.layout.item_currency_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the item on its own, with no container to take layout params
    // from.
    return ViewDataBinding.<ItemCurrencyConfigBinding>inflateInternal(inflater, R.layout.item_currency_config, null, false, component);
  }

  @NonNull
  public static ItemCurrencyConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an
    // ItemCurrencyConfigBinding.
    return (ItemCurrencyConfigBinding)bind(component, view, R.layout.item_currency_config);
  }
}
