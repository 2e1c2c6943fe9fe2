/*
 * Inflates or binds the empty_pudo_search_layout layout and returns it as a typed binding. It
 * declares no view fields and no variables, so its use is getRoot() plus the rebind machinery
 * inherited from ViewDataBinding; every factory here funnels into the library with this one layout
 * id.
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
 * Binding for R.layout.empty_pudo_search_layout: one final field per view with an id.
 * EmptyPudoSearchLayoutBindingImpl sets the fields.
 */
public abstract class EmptyPudoSearchLayoutBinding extends ViewDataBinding {
  /**
   * Takes no views, so the concrete subclass only forwards the component, root and
   * observable-field count.
   */
  protected EmptyPudoSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is already a child of root on
    // return.
    return ViewDataBinding.<EmptyPudoSearchLayoutBinding>inflateInternal(inflater, R.layout.empty_pudo_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyPudoSearchLayoutBinding>inflateInternal(inflater, R.layout.empty_pudo_search_layout, null, false, component);
  }

  @NonNull
  public static EmptyPudoSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPudoSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from empty_pudo_search_layout; the cast narrows the base
    // type the library returns.
    return (EmptyPudoSearchLayoutBinding)bind(component, view, R.layout.empty_pudo_search_layout);
  }
}
