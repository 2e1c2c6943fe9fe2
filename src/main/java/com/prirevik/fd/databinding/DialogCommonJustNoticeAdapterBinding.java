/*
 * Holds final references to the three identified views of
 * R.layout.dialog_common_just_notice_adapter: a ConstraintLayout container and two FDFontTextView
 * views. The class declares no bindable variables. Static factories either inflate the layout or
 * wrap a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the overloads that pass the layout id to
 * ViewDataBinding.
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
 * Binding for R.layout.dialog_common_just_notice_adapter: one final field per view with an id.
 * DialogCommonJustNoticeAdapterBindingImpl sets the fields.
 */
public abstract class DialogCommonJustNoticeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDialogContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvConfirmBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * The subclass supplies the views in this order from array slots 1 to 3; tvConfirmBtn and
   * tvTitle share a type, so swapping them would still compile.
   */
  protected DialogCommonJustNoticeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDialogContainer,
      com.prirevik.fd.widget.FDFontTextView tvConfirmBtn,
      com.prirevik.fd.widget.FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContainer = clDialogContainer;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogCommonJustNoticeAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonJustNoticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach leave the returned root view without a parent until the caller
    // adds it.
    return ViewDataBinding.<DialogCommonJustNoticeAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice_adapter, null, false, component);
  }

  @NonNull
  public static DialogCommonJustNoticeAdapterBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonJustNoticeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.dialog_common_just_notice_adapter.
    return (DialogCommonJustNoticeAdapterBinding)bind(component, view, R.layout.dialog_common_just_notice_adapter);
  }
}
