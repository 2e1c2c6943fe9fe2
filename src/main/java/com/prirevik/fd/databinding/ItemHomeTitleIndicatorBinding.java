/*
 * Offers static factories to inflate item_home_title_indicator or bind an existing root; the
 * binding holds no view fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those pass the layout id
 * to ViewDataBinding to create the concrete binding.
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
 * Binding for R.layout.item_home_title_indicator: one final field per view with an id.
 * ItemHomeTitleIndicatorBindingImpl sets the fields.
 */
public abstract class ItemHomeTitleIndicatorBinding extends ViewDataBinding {
  /**
   * Only the base arguments are needed; the Impl passes 0 for the observed-field count.
   */
  protected ItemHomeTitleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to a non-null root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTitleIndicatorBinding>inflateInternal(inflater, R.layout.item_home_title_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemHomeTitleIndicatorBinding>inflateInternal(inflater, R.layout.item_home_title_indicator, null, false, component);
  }

  @NonNull
  public static ItemHomeTitleIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTitleIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_home_title_indicator for the cast to this type to hold.
    return (ItemHomeTitleIndicatorBinding)bind(component, view, R.layout.item_home_title_indicator);
  }
}
