/*
 * Exposes the refreshLayout view of R.layout.fragment_cart_recommend_layout and the static ways to
 * obtain it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The concrete subclass passes the found view to the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.fragment_cart_recommend_layout: the views its callers use, found by id.
 */
public abstract class FragmentCartRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  protected FragmentCartRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the final field holds the same view for the binding's lifetime.
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_cart_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned binding's root has no parent yet.
    return ViewDataBinding.<FragmentCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_cart_recommend_layout, null, false, component);
  }

  public static FragmentCartRecommendLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the lookup by layout id returns.
    return (FragmentCartRecommendLayoutBinding)bind(component, view, R.layout.fragment_cart_recommend_layout);
  }
}
