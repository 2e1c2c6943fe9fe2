/*
 * Abstract binding for k_inquiries_empty_view_layout with no view fields, so callers reach only
 * the root. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.k_inquiries_empty_view_layout. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.k_inquiries_empty_view_layout: one final field per view with an id.
 * KInquiriesEmptyViewLayoutBindingImpl sets the fields.
 */
public abstract class KInquiriesEmptyViewLayoutBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding; KInquiriesEmptyViewLayoutBindingImpl
   * passes 0.
   */
  protected KInquiriesEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and may be null; if true, the
    // view is added to it.
    return ViewDataBinding.<KInquiriesEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since no parent is passed.
    return ViewDataBinding.<KInquiriesEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_empty_view_layout, null, false, component);
  }

  @NonNull
  public static KInquiriesEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout id.
    return (KInquiriesEmptyViewLayoutBinding)bind(component, view, R.layout.k_inquiries_empty_view_layout);
  }
}
