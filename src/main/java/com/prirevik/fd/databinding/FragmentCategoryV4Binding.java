/*
 * Base binding for fragment_category_v4 that exposes the layout's parts as public final fields.
 * These are two RecyclerViews, a DampingScrollView, the title-bar FrameLayout, the binding of the
 * included search title bar and a proxy for the viewstub_nonet ViewStub. The subclass constructor
 * resolves each part and passes it here, and this constructor stores them and registers the
 * included binding as contained. The static factories inflate or bind the layout; the plain
 * overloads fill in the default component before delegating to the deprecated ones.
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
 * Binding for R.layout.fragment_category_v4: one final field per view with an id.
 * FragmentCategoryV4BindingImpl sets the fields.
 */
public abstract class FragmentCategoryV4Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categorySortDetailRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categorySortRv;

  @NonNull
  public final com.prirevik.fd.widget.DampingScrollView dampingContainer;

  @NonNull
  public final android.widget.FrameLayout flTitleBarContainer;

  /**
   * This field holds a full binding of the included layout rather than a view, so the included
   * views are reached through its own fields and getRoot().
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding searchTitleBar;

  /**
   * A ViewStubProxy, not a View: its getRoot() stays null until the stub is inflated, and
   * getViewStub() no longer returns the stub afterwards.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy viewstubNonet;

  /**
   * The parameters arrive in the order the subclass reads them from its bindings array, slots 1 to
   * 6.
   */
  protected FragmentCategoryV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categorySortDetailRv,
      androidx.recyclerview.widget.RecyclerView categorySortRv,
      com.prirevik.fd.widget.DampingScrollView dampingContainer,
      android.widget.FrameLayout flTitleBarContainer,
      com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding searchTitleBar,
      androidx.databinding.ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySortDetailRv = categorySortDetailRv;
    this.categorySortRv = categorySortRv;
    this.dampingContainer = dampingContainer;
    this.flTitleBarContainer = flTitleBarContainer;
    this.searchTitleBar = searchTitleBar;
    // Registers this binding as the container of searchTitleBar, so a rebind the child requests is
    // passed up to this binding instead of being scheduled on its own.
    setContainedBinding(this.searchTitleBar);
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app registered one, so this
    // overload binds with no component by default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryV4Binding>inflateInternal(inflater, R.layout.fragment_category_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentCategoryV4Binding>inflateInternal(inflater, R.layout.fragment_category_v4, null, false, component);
  }

  @NonNull
  public static FragmentCategoryV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // fragment_category_v4.
    return (FragmentCategoryV4Binding)bind(component, view, R.layout.fragment_category_v4);
  }
}
