/*
 * Supplies static factories that give a typed binding for one fixed layout resource, either by
 * inflating it or by binding an existing view from it. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass the layout id to
 * ViewDataBinding and type or cast the result to this class.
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
 * Binding for R.layout.keyboard_head_checkout_layout: one final field per view with an id.
 * KeyboardHeadCheckoutLayoutBindingImpl sets the fields.
 */
public abstract class KeyboardHeadCheckoutLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; this class declares no fields to assign.
   */
  protected KeyboardHeadCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<KeyboardHeadCheckoutLayoutBinding>inflateInternal(inflater, R.layout.keyboard_head_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and no parent layout parameters.
    return ViewDataBinding.<KeyboardHeadCheckoutLayoutBinding>inflateInternal(inflater, R.layout.keyboard_head_checkout_layout, null, false, component);
  }

  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardHeadCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type; the shorter overload above
    // delegates here with the default component.
    return (KeyboardHeadCheckoutLayoutBinding)bind(component, view, R.layout.keyboard_head_checkout_layout);
  }
}
