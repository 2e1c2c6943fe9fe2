/*
 * Holds typed references to the views of the tabbed pager screen layout: an app bar with two tab
 * views, a pager, an included title bar and two view stubs inflated only on demand. The
 * constructor stores every argument in a final field and links the title bar binding to this one.
 * The static inflate and bind overloads all end in inflateInternal or bind with this layout's id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.k_base_tabhost_viewpage: one final field per view with an id.
 * KBaseTabhostViewpageBindingImpl sets the fields.
 */
public abstract class KBaseTabhostViewpageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View alignLine;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootCategory;

  @NonNull
  public final com.prirevik.fd.widget.FDFilterTopTabLayout tabContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A nested binding for the included title bar layout, reached as a unit rather than as a single
   * view.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final com.prirevik.fd.widget.FDViewPager viewpager;

  /**
   * A ViewStubProxy, not a view: the stub's layout exists only after it is inflated, and its root
   * and binding are read through the proxy from then on.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy viewstubNoitem;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewstubNonet;

  /**
   * Argument order is fixed; viewstubNoitem and viewstubNonet share a type, so a swapped call
   * still compiles but stores each proxy in the other's field.
   */
  protected KBaseTabhostViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View alignLine,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.constraintlayout.widget.ConstraintLayout rootCategory,
      com.prirevik.fd.widget.FDFilterTopTabLayout tabContainer,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar,
      com.prirevik.fd.widget.FDViewPager viewpager,
      androidx.databinding.ViewStubProxy viewstubNoitem,
      androidx.databinding.ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.appbar = appbar;
    this.rootCategory = rootCategory;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    // Registers the included binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.titlebar);
    this.viewpager = viewpager;
    this.viewstubNoitem = viewstubNoitem;
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KBaseTabhostViewpageBinding>inflateInternal(inflater, R.layout.k_base_tabhost_viewpage, root, attachToRoot, component);
  }

  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KBaseTabhostViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root carries no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<KBaseTabhostViewpageBinding>inflateInternal(inflater, R.layout.k_base_tabhost_viewpage, null, false, component);
  }

  @NonNull
  public static KBaseTabhostViewpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KBaseTabhostViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this class.
    return (KBaseTabhostViewpageBinding)bind(component, view, R.layout.k_base_tabhost_viewpage);
  }
}
