/*
 * Exposes the three TextInputLayout fields of an account-info row, together with factories that
 * inflate or bind that layout. Each factory goes through the data binding library, which builds
 * the concrete subclass for the layout id. That subclass passes the three input layouts to the
 * constructor. No view model is declared, so callers use the fields directly.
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

/**
 * Binding for R.layout.item_order_cancel_account_info_layout: the views its callers use, found by id.
 */
public abstract class ItemOrderCancelAccountInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountNameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout iBanLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout bicLayout;

  /**
   * All three parameters share one type, so only their order keeps accountNameLayout, iBanLayout
   * and bicLayout matched to the right views.
   */
  protected ItemOrderCancelAccountInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout accountNameLayout,
      com.google.android.material.textfield.TextInputLayout iBanLayout,
      com.google.android.material.textfield.TextInputLayout bicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameLayout = accountNameLayout;
    this.iBanLayout = iBanLayout;
    this.bicLayout = bicLayout;
  }

  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies the root's layout parameters.
    return ViewDataBinding.<ItemOrderCancelAccountInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_account_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancelAccountInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemOrderCancelAccountInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_account_info_layout, null, false, component);
  }

  public static ItemOrderCancelAccountInfoLayoutBinding bind(@NonNull View view) {
    // For a root already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCancelAccountInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the library's result is cast to this type.
    return (ItemOrderCancelAccountInfoLayoutBinding)bind(component, view, R.layout.item_order_cancel_account_info_layout);
  }
}
