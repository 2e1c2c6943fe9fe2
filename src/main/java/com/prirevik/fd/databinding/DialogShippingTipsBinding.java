/*
 * Declares the single id'd view of R.layout.dialog_shipping_tips, tvConfirmBtn, and static
 * factories for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to a sibling. That sibling calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_shipping_tips: the views its callers use, found by id.
 */
public abstract class DialogShippingTipsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvConfirmBtn;

  /**
   * tvConfirmBtn arrives already cast by the subclass and is set only here.
   */
  protected DialogShippingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmBtn = tvConfirmBtn;
  }

  @NonNull
  public static DialogShippingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<DialogShippingTipsBinding>inflateInternal(inflater, R.layout.dialog_shipping_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, root-level layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<DialogShippingTipsBinding>inflateInternal(inflater, R.layout.dialog_shipping_tips, null, false, component);
  }

  public static DialogShippingTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_shipping_tips inflation, since the lookup is keyed
    // by that layout id.
    return (DialogShippingTipsBinding)bind(component, view, R.layout.dialog_shipping_tips);
  }
}
