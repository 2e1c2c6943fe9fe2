/*
 * Provides inflate and bind factories for R.layout.dialog_not_check_in_exit_tips. The binding type
 * has no view fields and no variables, so callers use getRoot() to reach the layout. Each overload
 * resolves through ViewDataBinding, which builds the concrete subclass for this layout.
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
 * Binding for R.layout.dialog_not_check_in_exit_tips: one final field per view with an id.
 * DialogNotCheckInExitTipsBindingImpl sets the fields.
 */
public abstract class DialogNotCheckInExitTipsBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding only; there are no views to keep.
   */
  protected DialogNotCheckInExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this layout can be inflated here.
    return ViewDataBinding.<DialogNotCheckInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_not_check_in_exit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root gets layout params only from the layout file.
    return ViewDataBinding.<DialogNotCheckInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_not_check_in_exit_tips, null, false, component);
  }

  @NonNull
  public static DialogNotCheckInExitTipsBinding bind(@NonNull View view) {
    // Attaches to an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotCheckInExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; it must belong to this layout.
    return (DialogNotCheckInExitTipsBinding)bind(component, view, R.layout.dialog_not_check_in_exit_tips);
  }
}
