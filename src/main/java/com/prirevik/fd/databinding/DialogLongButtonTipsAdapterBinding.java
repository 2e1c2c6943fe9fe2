/*
 * Exposes the four views of the long-button tips item layout as typed final fields, and offers
 * static factories that either inflate R.layout.dialog_long_button_tips_adapter or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass for this layout. That subclass fills the
 * fields once through the protected constructor, and they are never reassigned.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_long_button_tips_adapter: the views its callers use, found by id.
 */
public abstract class DialogLongButtonTipsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnMainFunction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FDFontTextView tvSecondaryFunctionButton;

  @NonNull
  public final FDFontTextView tvTipsContent;

  /**
   * Parameter order must match the order in which the subclass passes views out of its bindings
   * array. _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogLongButtonTipsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnMainFunction,
      ImageView ivClose,
      FDFontTextView tvSecondaryFunctionButton,
      FDFontTextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainFunction = btnMainFunction;
    this.ivClose = ivClose;
    this.tvSecondaryFunctionButton = tvSecondaryFunctionButton;
    this.tvTipsContent = tvTipsContent;
  }

  @NonNull
  public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component, so callers with no custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated layout itself
    // becomes the binding's root.
    return ViewDataBinding.<DialogLongButtonTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_long_button_tips_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLongButtonTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_long_button_tips_adapter, null, false, component);
  }

  public static DialogLongButtonTipsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLongButtonTipsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout, because the generic result is
    // cast straight to this type.
    return (DialogLongButtonTipsAdapterBinding)bind(component, view, R.layout.dialog_long_button_tips_adapter);
  }
}
