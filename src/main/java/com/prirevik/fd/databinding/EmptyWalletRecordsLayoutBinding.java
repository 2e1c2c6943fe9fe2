/*
 * Typed wrapper around the empty_wallet_records_layout layout. It has no view fields or variables;
 * the static inflate and bind overloads pass this layout id to the data binding library, the
 * concrete subclass EmptyWalletRecordsLayoutBindingImpl supplies the rebind logic, and callers
 * then use getRoot().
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
 * Binding for R.layout.empty_wallet_records_layout: one final field per view with an id.
 * EmptyWalletRecordsLayoutBindingImpl sets the fields.
 */
public abstract class EmptyWalletRecordsLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as nothing here observes a field.
   */
  protected EmptyWalletRecordsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and the top view's layout_ attributes go
    // unresolved.
    return ViewDataBinding.<EmptyWalletRecordsLayoutBinding>inflateInternal(inflater, R.layout.empty_wallet_records_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflation; the caller places getRoot() wherever it is shown.
    return ViewDataBinding.<EmptyWalletRecordsLayoutBinding>inflateInternal(inflater, R.layout.empty_wallet_records_layout, null, false, component);
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast narrows the library's base-type result.
    return (EmptyWalletRecordsLayoutBinding)bind(component, view, R.layout.empty_wallet_records_layout);
  }
}
