/*
 * Declares the six views of the alert-style dialog layout as public final fields, including an
 * editable AppCompatEditText. It also provides static inflate and bind factories for
 * R.layout.dialog_fd_alert_style. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The views arrive once through the constructor, and
 * nothing here changes them afterward.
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
 * Binding for R.layout.dialog_fd_alert_style: one final field per view with an id.
 * DialogFdAlertStyleBindingImpl sets the fields.
 */
public abstract class DialogFdAlertStyleBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvErrorTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnNegative;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnPositive;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContentMessage;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * The parameters follow DialogFdAlertStyleBindingImpl's slot order, with tvErrorTips first at
   * slot 1, not the order in which the fields are declared. Five parameters share one type, so
   * reordering them would still compile but mix up views.
   */
  protected DialogFdAlertStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvErrorTips,
      androidx.appcompat.widget.AppCompatEditText aetContent,
      com.prirevik.fd.widget.FDFontTextView btnNegative,
      com.prirevik.fd.widget.FDFontTextView btnPositive,
      com.prirevik.fd.widget.FDFontTextView tvContentMessage,
      com.prirevik.fd.widget.FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter for these final fields; each must be set exactly once
    // before the constructor returns.
    this.aetContent = aetContent;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContentMessage = tvContentMessage;
    this.tvTitle = tvTitle;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tree.
    return ViewDataBinding.<DialogFdAlertStyleBinding>inflateInternal(inflater, R.layout.dialog_fd_alert_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFdAlertStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFdAlertStyleBinding>inflateInternal(inflater, R.layout.dialog_fd_alert_style, null, false, component);
  }

  @NonNull
  public static DialogFdAlertStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFdAlertStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFdAlertStyleBinding)bind(component, view, R.layout.dialog_fd_alert_style);
  }
}
