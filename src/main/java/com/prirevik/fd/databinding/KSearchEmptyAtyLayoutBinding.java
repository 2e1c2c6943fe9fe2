/*
 * Typed handle for the empty search result layout. It exposes no views and no variables, only the
 * root through ViewDataBinding. Its static factories inflate R.layout.k_search_empty_aty_layout or
 * attach to a view already inflated from it, and the short overloads use DataBindingUtil's default
 * component.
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
 * Binding for R.layout.k_search_empty_aty_layout: one final field per view with an id.
 * KSearchEmptyAtyLayoutBindingImpl sets the fields.
 */
public abstract class KSearchEmptyAtyLayoutBinding extends ViewDataBinding {
  /**
   * No view parameters, so callers reach the content only through getRoot().
   */
  protected KSearchEmptyAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component reaches the binding's adapters; null means none.
    return ViewDataBinding.<KSearchEmptyAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_empty_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false matches the one-argument overload.
    return ViewDataBinding.<KSearchEmptyAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_empty_aty_layout, null, false, component);
  }

  @NonNull
  public static KSearchEmptyAtyLayoutBinding bind(@NonNull View view) {
    // Pass the root of a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchEmptyAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from k_search_empty_aty_layout.
    return (KSearchEmptyAtyLayoutBinding)bind(component, view, R.layout.k_search_empty_aty_layout);
  }
}
