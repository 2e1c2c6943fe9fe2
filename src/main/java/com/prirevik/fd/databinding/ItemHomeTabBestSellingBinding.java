/*
 * Exposes the TabLayout and RtlViewPager of item_home_tab_best_selling as final fields. It
 * supplies static factories that inflate the layout or bind a root that is already inflated. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent() to deprecated
 * ones. Those pass the layout id to ViewDataBinding to create the concrete binding.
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
 * Binding for R.layout.item_home_tab_best_selling: one final field per view with an id.
 * ItemHomeTabBestSellingBindingImpl sets the fields.
 */
public abstract class ItemHomeTabBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabContainer;

  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager vpContent;

  /**
   * Called by the subclass after it has found both views; the references are final and last as
   * long as the binding.
   */
  protected ItemHomeTabBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabContainer,
      com.prirevik.fd.widget.RtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.vpContent = vpContent;
  }

  /**
   * A non-null root with attachToRoot true receives the inflated view as a child; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabBestSellingBinding>inflateInternal(inflater, R.layout.item_home_tab_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root for the caller to add to a
    // container.
    return ViewDataBinding.<ItemHomeTabBestSellingBinding>inflateInternal(inflater, R.layout.item_home_tab_best_selling, null, false, component);
  }

  @NonNull
  public static ItemHomeTabBestSellingBinding bind(@NonNull View view) {
    // view must be the root of an item_home_tab_best_selling inflation for the result to be of
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for view; the cast then narrows
    // the result.
    return (ItemHomeTabBestSellingBinding)bind(component, view, R.layout.item_home_tab_best_selling);
  }
}
