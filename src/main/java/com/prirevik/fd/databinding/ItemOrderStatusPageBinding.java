/*
 * Declares the abstract binding for the item_order_status_page layout. It holds final references
 * to that layout's views and one nested LayoutOrderCountdownTipsBinding, all passed in by a
 * subclass constructor. It declares two bindable variables, vm and order, whose setters are left
 * abstract, and its getters return the stored fields. The static inflate and bind factories all
 * resolve against R.layout.item_order_status_page. The two-argument and three-argument forms fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which take an
 * explicit component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemOrderStatusPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReorder;

  @NonNull
  public final TextView btnWorryFreeReturn;

  @NonNull
  public final TextView btnWorryFreeReturnShipped;

  /**
   * Holds the binding object of a nested layout, not a view; it is registered with this binding in
   * the constructor.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  @NonNull
  public final ConstraintLayout clCountdownContainerRoot;

  @NonNull
  public final ImageView extraInfo;

  @NonNull
  public final TextView getPointsFlag;

  @NonNull
  public final ImageView ivShippingIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final Button orderCancelNopaidBtn;

  @NonNull
  public final Button orderCancelNoshippedBtn;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RtlImageView orderGoodsJumpImg;

  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final Button orderPayBtn;

  @NonNull
  public final Button orderPayBtn2;

  @NonNull
  public final LinearLayout orderRecyclerGoodsParent;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderStausText;

  @NonNull
  public final TextView orderTotalGoodsCountText;

  @NonNull
  public final TextView orderTotalPrice;

  @NonNull
  public final TextView receivedbtn;

  @NonNull
  public final TextView tvOrderShippingStatusTips;

  /**
   * Written only by subclass setters; getVm returns this field as stored.
   */
  @Bindable
  protected OrderStatusPageViewModel mVm;

  /**
   * Read back by getOrder unchanged, and null until setOrder is called.
   */
  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount is passed straight to the superclass; the rest of the constructor only stores
   * the view references.
   */
  protected ItemOrderStatusPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReorder, TextView btnWorryFreeReturn, TextView btnWorryFreeReturnShipped,
      LayoutOrderCountdownTipsBinding clCountdownContainer,
      ConstraintLayout clCountdownContainerRoot, ImageView extraInfo, TextView getPointsFlag,
      ImageView ivShippingIcon, ImageView ivTriangle, Button orderCancelNopaidBtn,
      Button orderCancelNoshippedBtn, TextView orderDate, RtlImageView orderGoodsJumpImg,
      RecyclerView orderGoodsRecyclerview, Button orderPayBtn, Button orderPayBtn2,
      LinearLayout orderRecyclerGoodsParent, TextView orderSn, TextView orderStausText,
      TextView orderTotalGoodsCountText, TextView orderTotalPrice, TextView receivedbtn,
      TextView tvOrderShippingStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.btnWorryFreeReturn = btnWorryFreeReturn;
    this.btnWorryFreeReturnShipped = btnWorryFreeReturnShipped;
    this.clCountdownContainer = clCountdownContainer;
    // Registers this binding as the container of the nested one, so the nested binding's rebinds
    // are scheduled through this binding.
    setContainedBinding(this.clCountdownContainer);
    this.clCountdownContainerRoot = clCountdownContainerRoot;
    this.extraInfo = extraInfo;
    this.getPointsFlag = getPointsFlag;
    this.ivShippingIcon = ivShippingIcon;
    this.ivTriangle = ivTriangle;
    this.orderCancelNopaidBtn = orderCancelNopaidBtn;
    this.orderCancelNoshippedBtn = orderCancelNoshippedBtn;
    this.orderDate = orderDate;
    this.orderGoodsJumpImg = orderGoodsJumpImg;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderPayBtn = orderPayBtn;
    this.orderPayBtn2 = orderPayBtn2;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderSn = orderSn;
    this.orderStausText = orderStausText;
    this.orderTotalGoodsCountText = orderTotalGoodsCountText;
    this.orderTotalPrice = orderTotalPrice;
    this.receivedbtn = receivedbtn;
    this.tvOrderShippingStatusTips = tvOrderShippingStatusTips;
  }

  /**
   * The subclass decides which views depend on vm and which dirty bits to raise.
   */
  public abstract void setVm(@Nullable OrderStatusPageViewModel vm);

  @Nullable
  public OrderStatusPageViewModel getVm() {
    return mVm;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemOrderStatusPageBinding>inflateInternal(inflater, R.layout.item_order_status_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemOrderStatusPageBinding>inflateInternal(inflater, R.layout.item_order_status_page, null, false, component);
  }

  public static ItemOrderStatusPageBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind, looked up by this layout id, is cast to this type.
    return (ItemOrderStatusPageBinding)bind(component, view, R.layout.item_order_status_page);
  }
}
