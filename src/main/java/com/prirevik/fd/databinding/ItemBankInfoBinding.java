/*
 * Gives callers a binding for item_bank_info whose two text views, tvName and tvValue, are public
 * fields that a caller fills directly. No variable is declared, so no binding expression sets
 * them. Each inflate overload and bind resolve to a binding built for R.layout.item_bank_info and
 * cast to this type.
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
 * Binding for R.layout.item_bank_info: one final field per view with an id.
 * ItemBankInfoBindingImpl sets the fields.
 */
public abstract class ItemBankInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id, so a reference kept by a caller
   * stays valid for the binding's life.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvValue;

  protected ItemBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvName,
      com.prirevik.fd.widget.FDFontTextView tvValue) {
    // The local field count passes through; the concrete binding sends 0, so no observables are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    // The field order matches the constructor parameters, which the concrete binding fills from
    // slots 1 and 2.
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the root and supplies its layout parameters.
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, null, false, component);
  }

  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bank_info inflation for the lookup and cast to succeed.
    return (ItemBankInfoBinding)bind(component, view, R.layout.item_bank_info);
  }
}
