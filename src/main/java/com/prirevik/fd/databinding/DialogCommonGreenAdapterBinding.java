/*
 * Holds final references to the five identified views of R.layout.dialog_common_green_adapter:
 * four FDFontTextView views and one ConstraintLayout. The class declares no bindable variables.
 * Static inflate overloads create the layout from a LayoutInflater, and the bind overloads wrap a
 * view that was already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overload that takes one, which hands the
 * layout id to ViewDataBinding.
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
 * Binding for R.layout.dialog_common_green_adapter: one final field per view with an id.
 * DialogCommonGreenAdapterBindingImpl sets the fields.
 */
public abstract class DialogCommonGreenAdapterBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnBottom;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDialogContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, matched by slot number; swapping two
   * same-typed arguments, such as btnBottom and btnTop, would still compile but would bind the
   * wrong views.
   */
  protected DialogCommonGreenAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnBottom,
      com.prirevik.fd.widget.FDFontTextView btnTop,
      androidx.constraintlayout.widget.ConstraintLayout clDialogContainer,
      com.prirevik.fd.widget.FDFontTextView tvContent,
      com.prirevik.fd.widget.FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clDialogContainer = clDialogContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new layout becomes a child of root; with
    // false, root only provides layout parameters.
    return ViewDataBinding.<DialogCommonGreenAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_green_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the root view unparented for the caller
    // to place.
    return ViewDataBinding.<DialogCommonGreenAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_green_adapter, null, false, component);
  }

  @NonNull
  public static DialogCommonGreenAdapterBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGreenAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is R.layout.dialog_common_green_adapter.
    return (DialogCommonGreenAdapterBinding)bind(component, view, R.layout.dialog_common_green_adapter);
  }
}
