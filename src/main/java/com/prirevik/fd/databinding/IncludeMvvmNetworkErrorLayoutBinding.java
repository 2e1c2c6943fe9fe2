/*
 * Typed entry point for R.layout.include_mvvm_network_error_layout, which exposes no views by id
 * and declares no bindable variables. Every static inflate and bind overload hands this layout id
 * to ViewDataBinding, and the forms without a component use DataBindingUtil's default. Callers get
 * the binding mostly to reach its root view.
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
 * Binding for R.layout.include_mvvm_network_error_layout: the views its callers use, found by id.
 */
public abstract class IncludeMvvmNetworkErrorLayoutBinding extends ViewDataBinding {
  /**
   * No view arguments are taken, so only the root held by ViewDataBinding is reachable.
   */
  protected IncludeMvvmNetworkErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMvvmNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.include_mvvm_network_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and attachToRoot false return a detached root that the caller must add
    // somewhere.
    return ViewDataBinding.<IncludeMvvmNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.include_mvvm_network_error_layout, null, false, component);
  }

  public static IncludeMvvmNetworkErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMvvmNetworkErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (IncludeMvvmNetworkErrorLayoutBinding)bind(component, view, R.layout.include_mvvm_network_error_layout);
  }
}
