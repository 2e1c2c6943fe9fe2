/*
 * Exposes the single text view of the phone-number error tips dialog and the static factories for
 * its binding. inflate builds a new tree from this file's layout, while bind wraps a tree already
 * inflated from it. Each short overload adds DataBindingUtil's default component and delegates to
 * the deprecated overload that takes it explicitly.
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
 * Binding for R.layout.dialog_klarna_payment_phone_number_error_tips: one final field per view with an id.
 * DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl sets the fields.
 */
public abstract class DialogKlarnaPaymentPhoneNumberErrorTipsBinding extends ViewDataBinding {
  /**
   * The only view field; the subclass casts slot 1 of the mapped array into it.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContentTips;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track; the subclass
   * in this document passes 0.
   */
  protected DialogKlarnaPaymentPhoneNumberErrorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvContentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentTips = tvContentTips;
  }

  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates against root; with attachToRoot false the tree comes back detached
    // and root only lends layout parameters.
    return ViewDataBinding.<DialogKlarnaPaymentPhoneNumberErrorTipsBinding>inflateInternal(inflater, R.layout.dialog_klarna_payment_phone_number_error_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout's root layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogKlarnaPaymentPhoneNumberErrorTipsBinding>inflateInternal(inflater, R.layout.dialog_klarna_payment_phone_number_error_tips, null, false, component);
  }

  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view using the layout id, and
    // the result is cast to this type.
    return (DialogKlarnaPaymentPhoneNumberErrorTipsBinding)bind(component, view, R.layout.dialog_klarna_payment_phone_number_error_tips);
  }
}
