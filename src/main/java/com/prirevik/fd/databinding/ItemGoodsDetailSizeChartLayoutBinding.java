/*
 * Binds the size chart row to one variable, a GoodsDetailSizeDetailVM. Callers read it through
 * getVm and write it only through the abstract setVm, which the Impl class implements by marking
 * itself dirty and queuing a rebind. The static inflate and bind overloads resolve the binding
 * component and route creation through the data binding library with this layout's id.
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
 * Binding for R.layout.item_goods_detail_size_chart_layout: the row's vm.
 * ItemGoodsDetailSizeChartLayoutBindingImpl shows its size detail.
 */
public abstract class ItemGoodsDetailSizeChartLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM mVm;

  protected ItemGoodsDetailSizeChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mVm, since getVm reads that field directly.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM getVm() {
    return mVm;
  }

  /**
   * Default component; attachToRoot true adds the view to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailSizeChartLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_size_chart_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailSizeChartLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_size_chart_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * library maps this layout id to this type.
   */
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailSizeChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailSizeChartLayoutBinding)bind(component, view, R.layout.item_goods_detail_size_chart_layout);
  }
}
