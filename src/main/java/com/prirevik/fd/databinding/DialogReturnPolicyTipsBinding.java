/*
 * Declares the typed handle for the dialog_return_policy_tips layout, with no view fields and only
 * the root behind it. The plain overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which name the layout id to the library. Both inflate and bind narrow the
 * library's general binding to this type.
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
 * Binding for R.layout.dialog_return_policy_tips: one final field per view with an id.
 * DialogReturnPolicyTipsBindingImpl sets the fields.
 */
public abstract class DialogReturnPolicyTipsBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and observable count.
   */
  protected DialogReturnPolicyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReturnPolicyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if the app never installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReturnPolicyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogReturnPolicyTipsBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnPolicyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReturnPolicyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view detached and without container layout parameters.
    return ViewDataBinding.<DialogReturnPolicyTipsBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips, null, false, component);
  }

  @NonNull
  public static DialogReturnPolicyTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReturnPolicyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id.
    return (DialogReturnPolicyTipsBinding)bind(component, view, R.layout.dialog_return_policy_tips);
  }
}
