/*
 * Declares the typed handle for the long-button tips layout in its adapter variant. It exposes
 * four text views as final fields, along with static factories that either inflate the layout or
 * bind a view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout's id, from which the concrete subclass is chosen. The overloads without a
 * component fill in DataBindingUtil's default component. The fields are set once in the
 * constructor, so they always point at the views mapped at creation.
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
 * Binding for R.layout.dialog_common_tips_long_button_style_adapter: one final field per view with an id.
 * DialogCommonTipsLongButtonStyleAdapterBindingImpl sets the fields.
 */
public abstract class DialogCommonTipsLongButtonStyleAdapterBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to R.id.tv_content; being final, it cannot be re-pointed after
   * construction.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFunctionButton;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMainTitle;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSubtitle;

  protected DialogCommonTipsLongButtonStyleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvContent,
      com.prirevik.fd.widget.FDFontTextView tvFunctionButton,
      com.prirevik.fd.widget.FDFontTextView tvMainTitle,
      com.prirevik.fd.widget.FDFontTextView tvSubtitle) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFunctionButton = tvFunctionButton;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the concrete subclass, so the returned object is
    // that subclass cast to this type.
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved against one,
    // and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style_adapter, null, false, component);
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipsLongButtonStyleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of this layout; binding a view from another
    // layout yields a binding of another type.
    return (DialogCommonTipsLongButtonStyleAdapterBinding)bind(component, view, R.layout.dialog_common_tips_long_button_style_adapter);
  }
}
