/*
 * Typed inflate and bind entry points for include_clearance_point_layout. No view fields are
 * declared. Each short overload supplies DataBindingUtil's default component and calls a longer
 * one. The longer ones pass this layout id to ViewDataBinding's inflateInternal or bind.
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
 * Binding for R.layout.include_clearance_point_layout: the views its callers use, found by id.
 */
public abstract class IncludeClearancePointLayoutBinding extends ViewDataBinding {
  /**
   * The observed-field count is passed to ViewDataBinding unchanged.
   */
  protected IncludeClearancePointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeClearancePointLayoutBinding>inflateInternal(inflater, R.layout.include_clearance_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached for the
    // caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClearancePointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeClearancePointLayoutBinding>inflateInternal(inflater, R.layout.include_clearance_point_layout, null, false, component);
  }

  public static IncludeClearancePointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeClearancePointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout id passed here, and the cast narrows it to
    // this type.
    return (IncludeClearancePointLayoutBinding)bind(component, view, R.layout.include_clearance_point_layout);
  }
}
