/*
 * Gives typed entry points for the network-error screen's layout binding. inflate builds the views
 * from R.layout.activity_neterror_layout, either into a given parent or detached, and bind wraps a
 * view tree that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every path goes through the library's inflateInternal
 * or bind, which create the generated subclass. No view fields or variables are declared, so
 * callers work with getRoot() only.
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
 * Binding for R.layout.activity_neterror_layout: one final field per view with an id.
 * ActivityNeterrorLayoutBindingImpl sets the fields.
 */
public abstract class ActivityNeterrorLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityNeterrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the subclass registered for
    // activity_neterror_layout.
    return ViewDataBinding.<ActivityNeterrorLayoutBinding>inflateInternal(inflater, R.layout.activity_neterror_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityNeterrorLayoutBinding>inflateInternal(inflater, R.layout.activity_neterror_layout, null, false, component);
  }

  @NonNull
  public static ActivityNeterrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeterrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_neterror_layout.
    return (ActivityNeterrorLayoutBinding)bind(component, view, R.layout.activity_neterror_layout);
  }
}
