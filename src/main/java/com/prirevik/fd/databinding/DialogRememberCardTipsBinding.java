/*
 * Declares the typed handle for the dialog_remember_card_tips layout. It exposes no view fields,
 * because the concrete subclass maps no ids and only keeps the root. Callers get an instance by
 * inflating the layout or by binding an inflated view; the short overloads supply the default
 * component and defer to the deprecated ones that pass the layout id.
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
 * Binding for R.layout.dialog_remember_card_tips: the views its callers use, found by id.
 */
public abstract class DialogRememberCardTipsBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and observable count.
   */
  protected DialogRememberCardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<DialogRememberCardTipsBinding>inflateInternal(inflater, R.layout.dialog_remember_card_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view keeps no container layout parameters and is not attached.
    return ViewDataBinding.<DialogRememberCardTipsBinding>inflateInternal(inflater, R.layout.dialog_remember_card_tips, null, false, component);
  }

  public static DialogRememberCardTipsBinding bind(@NonNull View view) {
    // This overload carries no @NonNull mark on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRememberCardTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id.
    return (DialogRememberCardTipsBinding)bind(component, view, R.layout.dialog_remember_card_tips);
  }
}
