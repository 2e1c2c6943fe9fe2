/*
 * Declares five view fields (a view-more row, a goods list, a title, a free-shipping tip and a
 * divider) and the static factories that create a binding for this layout. No variables are
 * declared. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_reward_clear_sale_layout: one final field per view with an id.
 * ItemRewardClearSaleLayoutBindingImpl sets the fields.
 */
public abstract class ItemRewardClearSaleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llViewMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClearSaleGoods;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  @NonNull
  public final android.widget.TextView freeShippingTips;

  @NonNull
  public final android.view.View dividerView;

  /**
   * The subclass passes views in this parameter order, matching its bindings slots 1 to 5. The
   * assignment order below differs but does not matter, since each final field is set exactly
   * once.
   */
  protected ItemRewardClearSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llViewMore,
      androidx.recyclerview.widget.RecyclerView rvClearSaleGoods,
      com.prirevik.fd.widget.FDFontTextView title,
      android.widget.TextView freeShippingTips,
      android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeShippingTips = freeShippingTips;
    this.dividerView = dividerView;
    this.llViewMore = llViewMore;
    this.rvClearSaleGoods = rvClearSaleGoods;
    this.title = title;
  }

  @NonNull
  public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardClearSaleLayoutBinding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardClearSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no container layout parameters.
    return ViewDataBinding.<ItemRewardClearSaleLayoutBinding>inflateInternal(inflater, R.layout.item_reward_clear_sale_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardClearSaleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardClearSaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, so the binding made for it has this type.
    return (ItemRewardClearSaleLayoutBinding)bind(component, view, R.layout.item_reward_clear_sale_layout);
  }
}
