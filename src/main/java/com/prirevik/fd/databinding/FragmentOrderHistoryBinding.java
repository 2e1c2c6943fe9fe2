/*
 * Declares the abstract binding for R.layout.fragment_order_history, exposing the refresh layout,
 * the RecyclerView and a plain View as final fields. FragmentOrderHistoryBindingImpl passes these
 * views in through the protected constructor. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_order_history: one final field per view with an id.
 * FragmentOrderHistoryBindingImpl sets the fields.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  /**
   * First constructor argument, fed from bindings slot 1; the layout's view under this id must be
   * an FDSmartRefreshLayout.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  /**
   * Second constructor argument, from slot 2. It is assigned before refreshLayout in the body,
   * which makes no difference because each final field is written once.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderHistoryRv;

  /**
   * Kept as a plain View, so any view type under this id fits.
   */
  @NonNull
  public final android.view.View outsideView;

  /**
   * Parameter order (refresh layout, list, view) matches slots 1–3 in the subclass, not the field
   * declaration order. Reordering either side would mismatch the casts.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView orderHistoryRv,
      android.view.View outsideView) {
    // Must run before the fields are assigned; Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHistoryRv = orderHistoryRv;
    this.outsideView = outsideView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way root supplies
    // layout params.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout params are dropped by LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws when the view's layout yields a different binding type.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
