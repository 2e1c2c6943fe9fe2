/*
 * Gives typed access to the goods-detail-items screen's list and its included title bar binding.
 * Factories inflate activity_order_goods_detail_items or bind an existing view of it. No bound
 * variables are declared, so the class only exposes views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ActivityOrderGoodsDetailItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsDetailItemsRv;

  /**
   * Binding of an included title bar layout, not a view; its fields reach the views inside.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityOrderGoodsDetailItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsDetailItemsRv,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailItemsRv = goodsDetailItemsRv;
    this.titlebar = titlebar;
    // Links the included binding to this one, so its rebind requests go through this binding. It
    // follows the assignment because it reads the field.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderGoodsDetailItemsBinding>inflateInternal(inflater, R.layout.activity_order_goods_detail_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsDetailItemsBinding>inflateInternal(inflater, R.layout.activity_order_goods_detail_items, null, false, component);
  }

  public static ActivityOrderGoodsDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderGoodsDetailItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id, so the view must come from
    // activity_order_goods_detail_items.
    return (ActivityOrderGoodsDetailItemsBinding)bind(component, view, R.layout.activity_order_goods_detail_items);
  }
}
