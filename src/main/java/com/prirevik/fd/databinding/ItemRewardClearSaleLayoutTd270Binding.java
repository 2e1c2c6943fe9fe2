/*
 * Gives the td270 variant layout a binding type that has no view fields and no variables, only
 * factories. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_reward_clear_sale_layout_td270, and the bind overloads call ViewDataBinding.bind
 * with it. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_reward_clear_sale_layout_td270: the views its callers use, found by id.
 */
public abstract class ItemRewardClearSaleLayoutTd270Binding extends ViewDataBinding {
  /**
   * Only the base state is set up; callers reach the layout's views through getRoot().
   */
  protected ItemRewardClearSaleLayoutTd270Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardClearSaleLayoutTd270Binding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout_td270, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardClearSaleLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<ItemRewardClearSaleLayoutTd270Binding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout_td270, null, false, component);
  }

  public static ItemRewardClearSaleLayoutTd270Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardClearSaleLayoutTd270Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the td270 layout, so the binding made for it has
    // this type.
    return (ItemRewardClearSaleLayoutTd270Binding)bind(component, view, R.layout.item_reward_clear_sale_layout_td270);
  }
}
