/*
 * Exposes the three views of the pull-to-load list item: a back-to-top image, a RecyclerView and a
 * refresh layout around it. The static factories create or wrap views of
 * R.layout.item_pullload_layout through ViewDataBinding's inflateInternal and bind helpers, and
 * the short overloads add DataBindingUtil's default component. The fields are final and set once
 * in the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.item_pullload_layout: the views its callers use, found by id.
 */
public abstract class ItemPullloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as FDSmartRefreshLayout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  /**
   * Stores the views as passed; callers must keep this parameter order.
   */
  protected ItemPullloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToTop,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPullloadLayoutBinding>inflateInternal(inflater, R.layout.item_pullload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root view is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPullloadLayoutBinding>inflateInternal(inflater, R.layout.item_pullload_layout, null, false, component);
  }

  public static ItemPullloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPullloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_pullload_layout.
    return (ItemPullloadLayoutBinding)bind(component, view, R.layout.item_pullload_layout);
  }
}
