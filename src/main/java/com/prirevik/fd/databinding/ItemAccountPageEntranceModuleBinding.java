/*
 * Holds the RecyclerView that forms the entrance module layout, and the static ways to get a
 * binding for it. Every inflate and bind path resolves the same layout resource. The overloads
 * without a component pass the default component, and those taking an explicit component are
 * deprecated. The layout declares no variables, so the binding only exposes the list view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemAccountPageEntranceModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPageEntrance;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ItemAccountPageEntranceModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPageEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPageEntrance = rvPageEntrance;
  }

  @NonNull
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ItemAccountPageEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountPageEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_module, null, false, component);
  }

  @NonNull
  public static ItemAccountPageEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the base lookup's result is cast to this
    // type.
    return (ItemAccountPageEntranceModuleBinding)bind(component, view, R.layout.item_account_page_entrance_module);
  }
}
