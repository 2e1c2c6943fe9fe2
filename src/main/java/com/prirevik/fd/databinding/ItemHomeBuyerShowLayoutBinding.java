/*
 * Declares the view-pager handle and the vm variable for callers of the buyer-show layout, plus
 * static factories. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component to a long form. The long forms let ViewDataBinding create the concrete binding
 * for R.layout.item_home_buyer_show_layout. The subclass supplies setVm, which writes mVm, and
 * getVm reads it back.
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
 * Binding for R.layout.item_home_buyer_show_layout: the views its callers use, found by id.
 */
public abstract class ItemHomeBuyerShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.HookViewPager viewPager;

  /**
   * Written by the subclass's setVm; it stays null until a vm is set, and getVm returns it as is.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM mVm;

  protected ItemHomeBuyerShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.HookViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller must add the
    // returned root view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_layout, null, false, component);
  }

  public static ItemHomeBuyerShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBuyerShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an
    // R.layout.item_home_buyer_show_layout inflation.
    return (ItemHomeBuyerShowLayoutBinding)bind(component, view, R.layout.item_home_buyer_show_layout);
  }
}
