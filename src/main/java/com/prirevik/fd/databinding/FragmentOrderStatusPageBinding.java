/*
 * Declares the abstract binding for R.layout.fragment_order_status_page. It exposes the page's
 * RecyclerView and FDSmartRefreshLayout as final fields, set once by a subclass through the
 * protected constructor. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads reach ViewDataBinding.bind with the same id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.fragment_order_status_page: the views its callers use, found by id.
 */
public abstract class FragmentOrderStatusPageBinding extends ViewDataBinding {
  /**
   * Comes from the first constructor argument, so the subclass must pass the list view first.
   */
  @NonNull
  public final RecyclerView rvOrderStatusPageContent;

  /**
   * The second constructor argument; the view under this id in the layout must be an
   * FDSmartRefreshLayout.
   */
  @NonNull
  public final FDSmartRefreshLayout srlOrderStatusRoot;

  /**
   * Argument order must match bindings slots 1 and 2 in the subclass. Since the two types differ,
   * a swap would fail at the cast there.
   */
  protected FragmentOrderStatusPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderStatusPageContent,
      FDSmartRefreshLayout srlOrderStatusRoot) {
    // ViewDataBinding keeps the root and sets up tracking for _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderStatusPageContent = rvOrderStatusPageContent;
    this.srlOrderStatusRoot = srlOrderStatusRoot;
  }

  @NonNull
  public static FragmentOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; attachToRoot alone decides whether the view is added to it.
    return ViewDataBinding.<FragmentOrderStatusPageBinding>inflateInternal(inflater, R.layout.fragment_order_status_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so LayoutInflater drops the layout params of the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentOrderStatusPageBinding>inflateInternal(inflater, R.layout.fragment_order_status_page, null, false, component);
  }

  public static FragmentOrderStatusPageBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderStatusPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view belongs to a layout with another binding type.
    return (FragmentOrderStatusPageBinding)bind(component, view, R.layout.fragment_order_status_page);
  }
}
