/*
 * Exposes the RecyclerView and the separator view of the item_account_activity_entrance_module
 * resource as final fields. Static factories either inflate that layout or attach to an existing
 * view. All of them go through ViewDataBinding.inflateInternal or the base bind with the layout id
 * fixed, so the caller only chooses the parent, the attachment and the component.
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
 * Binding for R.layout.item_account_activity_entrance_module: one final field per view with an id.
 * ItemAccountActivityEntranceModuleBindingImpl sets the fields.
 */
public abstract class ItemAccountActivityEntranceModuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivityEntrance;

  @NonNull
  public final android.view.View vSeparateLine;

  /**
   * The subclass passes the two views in field order, and _localFieldCount goes straight to the
   * base class.
   */
  protected ItemAccountActivityEntranceModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvActivityEntrance,
      android.view.View vSeparateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivityEntrance = rvActivityEntrance;
    this.vSeparateLine = vSeparateLine;
  }

  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pick a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountActivityEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_activity_entrance_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and has no parent
    // layout params until the caller attaches it.
    return ViewDataBinding.<ItemAccountActivityEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_activity_entrance_module, null, false, component);
  }

  @NonNull
  public static ItemAccountActivityEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view hierarchy the caller already has, so no inflation happens on this path. The
    // cast narrows the base result.
    return (ItemAccountActivityEntranceModuleBinding)bind(component, view, R.layout.item_account_activity_entrance_module);
  }
}
