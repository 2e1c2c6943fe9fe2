/*
 * Declares the abstract binding for the email-binding dialog: one TextInputLayout field for the
 * email input, plus the static inflate and bind factories. The factories go through
 * ViewDataBinding with R.layout.dialog_bind_email_address. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.dialog_bind_email_address: the views its callers use, found by id.
 */
public abstract class DialogBindEmailAddressBinding extends ViewDataBinding {
  /**
   * TextInputLayout wraps the text field; the typed text is reached through its getEditText, which
   * returns null when no EditText child is present.
   */
  @NonNull
  public final TextInputLayout tilEmailInput;

  protected DialogBindEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilEmailInput) {
    // The local field count is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tilEmailInput = tilEmailInput;
  }

  @NonNull
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialogBindEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_bind_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so callers attach the returned view themselves.
    return ViewDataBinding.<DialogBindEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_bind_email_address, null, false, component);
  }

  public static DialogBindEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindEmailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_bind_email_address.
    return (DialogBindEmailAddressBinding)bind(component, view, R.layout.dialog_bind_email_address);
  }
}
