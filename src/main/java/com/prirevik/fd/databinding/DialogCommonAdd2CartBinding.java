/*
 * Declares the binding type for R.layout.dialog_common_add_2_cart with no view fields and no
 * variables, so a caller gets only what ViewDataBinding itself exposes, such as the root view.
 * Static factories either inflate the layout or wrap a view that already exists. Overloads without
 * a component fill in DataBindingUtil's default component before reaching ViewDataBinding.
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
 * Binding for R.layout.dialog_common_add_2_cart: the views its callers use, found by id.
 */
public abstract class DialogCommonAdd2CartBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the concrete subclass in this package passes a local field count of 0
   * because it observes nothing.
   */
  protected DialogCommonAdd2CartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogCommonAdd2CartBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root view stays unparented until the caller adds it.
    return ViewDataBinding.<DialogCommonAdd2CartBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart, null, false, component);
  }

  public static DialogCommonAdd2CartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAdd2CartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_common_add_2_cart.
    return (DialogCommonAdd2CartBinding)bind(component, view, R.layout.dialog_common_add_2_cart);
  }
}
