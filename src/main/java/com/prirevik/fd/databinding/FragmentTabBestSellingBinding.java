/*
 * Gives typed access to the best-selling tab's FDHandleOwnRecyclerView and FDSmartRefreshLayout,
 * with no bindable variables. Instances come only from the static inflate and bind methods. Those
 * without a component use DataBindingUtil.getDefaultComponent(). Those with one pass
 * R.layout.fragment_tab_best_selling to ViewDataBinding and cast the result to this type.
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
 * Binding for R.layout.fragment_tab_best_selling: one final field per view with an id.
 * FragmentTabBestSellingBindingImpl sets the fields.
 */
public abstract class FragmentTabBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDHandleOwnRecyclerView rvGoodsContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout srlGoodsLayout;

  /**
   * The subclass provides both views in this parameter order, and they are stored unchanged.
   */
  protected FragmentTabBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDHandleOwnRecyclerView rvGoodsContainer,
      com.prirevik.fd.widget.FDSmartRefreshLayout srlGoodsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodsContainer = rvGoodsContainer;
    this.srlGoodsLayout = srlGoodsLayout;
  }

  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_best_selling and returns its binding typed as this class.
    return ViewDataBinding.<FragmentTabBestSellingBinding>inflateInternal(inflater, R.layout.fragment_tab_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentTabBestSellingBinding>inflateInternal(inflater, R.layout.fragment_tab_best_selling, null, false, component);
  }

  @NonNull
  public static FragmentTabBestSellingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_tab_best_selling instead of inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_tab_best_selling.
    return (FragmentTabBestSellingBinding)bind(component, view, R.layout.fragment_tab_best_selling);
  }
}
