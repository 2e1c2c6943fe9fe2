/*
 * Declares the abstract binding for R.layout.fragment_points_exchange, which exposes no view
 * fields. Its constructor only forwards the component, root and local field count to
 * ViewDataBinding. The static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind with it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_points_exchange: one final field per view with an id.
 * FragmentPointsExchangeBindingImpl sets the fields.
 */
public abstract class FragmentPointsExchangeBinding extends ViewDataBinding {
  /**
   * Holds nothing beyond what ViewDataBinding keeps: the root view and space for _localFieldCount
   * observable fields.
   */
  protected FragmentPointsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent, which supplies layout params; attachToRoot decides whether
    // the result is added to it.
    return ViewDataBinding.<FragmentPointsExchangeBinding>inflateInternal(inflater, R.layout.fragment_points_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so LayoutInflater ignores layout params on the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, matching the one-argument overload.
    return ViewDataBinding.<FragmentPointsExchangeBinding>inflateInternal(inflater, R.layout.fragment_points_exchange, null, false, component);
  }

  @NonNull
  public static FragmentPointsExchangeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout produces a binding of another type.
    return (FragmentPointsExchangeBinding)bind(component, view, R.layout.fragment_points_exchange);
  }
}
