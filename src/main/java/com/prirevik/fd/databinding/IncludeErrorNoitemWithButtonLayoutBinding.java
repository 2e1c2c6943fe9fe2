/*
 * Declares the binding for R.layout.include_error_noitem_with_button_layout, which has no view
 * fields or variables of its own. Every inflate and bind overload ends in ViewDataBinding with
 * this layout id. The overloads without a component argument take DataBindingUtil's default
 * component, and ViewDataBinding, not this class, creates the subclass.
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
 * Binding for R.layout.include_error_noitem_with_button_layout: one final field per view with an id.
 * IncludeErrorNoitemWithButtonLayoutBindingImpl sets the fields.
 */
public abstract class IncludeErrorNoitemWithButtonLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, because it observes no fields.
   */
  protected IncludeErrorNoitemWithButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeErrorNoitemWithButtonLayoutBinding>inflateInternal(inflater, R.layout.include_error_noitem_with_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<IncludeErrorNoitemWithButtonLayoutBinding>inflateInternal(inflater, R.layout.include_error_noitem_with_button_layout, null, false, component);
  }

  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeErrorNoitemWithButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (IncludeErrorNoitemWithButtonLayoutBinding)bind(component, view, R.layout.include_error_noitem_with_button_layout);
  }
}
