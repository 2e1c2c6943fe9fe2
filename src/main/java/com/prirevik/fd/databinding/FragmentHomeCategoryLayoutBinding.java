/*
 * Declares the typed handle for R.layout.fragment_home_category_layout: four view fields set once
 * from the constructor and a bindable HomeCategoryFragmentVM. The inflate overloads build the
 * binding through ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated root.
 * The forms without a component pass DataBindingUtil.getDefaultComponent(). The subclass's setVm
 * stores the vm and wires the list and refresh layout to it; getVm reads it back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home_category_layout: the views its callers use, found by id.
 */
public abstract class FragmentHomeCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Null until setVm runs; while it is null, the subclass gives the list a null adapter and passes
   * false to setNoMoreData.
   */
  @Bindable
  protected HomeCategoryFragmentVM mVm;

  /**
   * The subclass passes 1 as _localFieldCount, one observable slot for vm's noMoreData, and hands
   * over the views in the order listed here.
   */
  protected FragmentHomeCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
  }

  /**
   * Abstract so the subclass can pair storing the value with setting dirty bits and scheduling a
   * rebind.
   */
  public abstract void setVm(@Nullable HomeCategoryFragmentVM vm);

  @Nullable
  public HomeCategoryFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_category_layout, null, false, component);
  }

  public static FragmentHomeCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCategoryLayoutBinding)bind(component, view, R.layout.fragment_home_category_layout);
  }
}
