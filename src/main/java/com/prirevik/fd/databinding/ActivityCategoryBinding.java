/*
 * Abstract binding for the activity_category resource. It declares no view fields or variables, so
 * it consists of static factories. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_category, and each bind overload reaches ViewDataBinding.bind with the
 * same id. The variants without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_category: one final field per view with an id.
 * ActivityCategoryBindingImpl sets the fields.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass such as ActivityCategoryBindingImpl builds it; that subclass
   * passes 0 local fields, so no observable is watched.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view stays unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout parameters wait until a caller places the view.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_category inflation for the returned binding to be
    // of this type.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
