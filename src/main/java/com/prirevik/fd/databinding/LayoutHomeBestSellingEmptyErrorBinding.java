/*
 * Inflates R.layout.layout_home_best_selling_empty_error, or wraps an already inflated view of it,
 * and returns this abstract type. The overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated overloads that take one. The type declares no view fields
 * or variables, so callers get only the root and the base binding behaviour.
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
 * Binding for R.layout.layout_home_best_selling_empty_error: the views its callers use, found by id.
 */
public abstract class LayoutHomeBestSellingEmptyErrorBinding extends ViewDataBinding {
  protected LayoutHomeBestSellingEmptyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBestSellingEmptyErrorBinding>inflateInternal(inflater, R.layout.layout_home_best_selling_empty_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutHomeBestSellingEmptyErrorBinding>inflateInternal(inflater, R.layout.layout_home_best_selling_empty_error, null, false, component);
  }

  public static LayoutHomeBestSellingEmptyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBestSellingEmptyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the view really is
    // this layout's root.
    return (LayoutHomeBestSellingEmptyErrorBinding)bind(component, view, R.layout.layout_home_best_selling_empty_error);
  }
}
