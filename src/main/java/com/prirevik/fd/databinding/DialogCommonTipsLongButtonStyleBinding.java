/*
 * Declares the typed handle for the long-button tips dialog layout. It exposes the content,
 * function-button, main-title and subtitle text views as final fields. Static factories either
 * inflate the layout or bind an existing view, and each one funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's id. Overloads without a component use
 * DataBindingUtil's default component, so callers normally need only the inflater, or only the
 * view.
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
 * Binding for R.layout.dialog_common_tips_long_button_style: the views its callers use, found by id.
 */
public abstract class DialogCommonTipsLongButtonStyleBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view with id tv_content; it is final, so it cannot be swapped after
   * construction.
   */
  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvFunctionButton;

  @NonNull
  public final FDFontTextView tvMainTitle;

  @NonNull
  public final FDFontTextView tvSubtitle;

  protected DialogCommonTipsLongButtonStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvContent,
      FDFontTextView tvFunctionButton,
      FDFontTextView tvMainTitle,
      FDFontTextView tvSubtitle) {
    // The base class takes the local field count and sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFunctionButton = tvFunctionButton;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves exactly like the deprecated
    // one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass, so the result is that subclass cast to this
    // type.
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the tree detached, and the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsLongButtonStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipsLongButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_common_tips_long_button_style, null, false, component);
  }

  public static DialogCommonTipsLongButtonStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipsLongButtonStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout; for any other view it yields another
    // binding type or fails.
    return (DialogCommonTipsLongButtonStyleBinding)bind(component, view, R.layout.dialog_common_tips_long_button_style);
  }
}
