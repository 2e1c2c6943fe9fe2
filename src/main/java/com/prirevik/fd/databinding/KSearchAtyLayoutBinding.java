/*
 * Typed handle for the search screen layout. It exposes the included title bar binding and a
 * bindable module variable typed as plain Object. The constructor registers the include as a
 * contained binding, the subclass supplies setModule, and getModule reads the shared mModule
 * field. The static inflate and bind overloads resolve R.layout.k_search_aty_layout through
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
 * Binding for R.layout.k_search_aty_layout: the views its callers use, found by id.
 */
public abstract class KSearchAtyLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final IncludeSearchTitleBarAdapterBinding searchTitleBar;

  /**
   * Typed Object, so any value is accepted; null until setModule runs.
   */
  @Bindable
  protected Object mModule;

  protected KSearchAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchTitleBarAdapterBinding searchTitleBar) {
    // The subclass passes 1 local field, the slot its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTitleBar = searchTitleBar;
    // Makes this binding the child's container, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.searchTitleBar);
  }

  /**
   * The implementation stores the value, flags it and schedules a rebind.
   */
  public abstract void setModule(@Nullable Object module);

  @Nullable
  public Object getModule() {
    return mModule;
  }

  @NonNull
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component reaches the new binding's adapters, and the include's as well; null means none.
    return ViewDataBinding.<KSearchAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KSearchAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_aty_layout, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; pass its root view.
   */
  public static KSearchAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from k_search_aty_layout.
    return (KSearchAtyLayoutBinding)bind(component, view, R.layout.k_search_aty_layout);
  }
}
