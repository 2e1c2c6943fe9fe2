/*
 * Wraps the views of one order-list row layout as typed final fields and carries two bindable
 * variables: the order module and its click-event handler. Every static inflate and bind method
 * funnels into ViewDataBinding with the single layout resource
 * R.layout.k_orderlist_recycler_item_layout, and the overloads without a component parameter fill
 * in DataBindingUtil.getDefaultComponent(). Callers first inflate or bind, then pass data through
 * setModule and setOrderClick. The getters only read the protected fields mModule and mOrderClick,
 * which stay null until something assigns them.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class KOrderlistRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnReorder;

  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  @NonNull
  public final ConstraintLayout clCountdownContainerRoot;

  @NonNull
  public final FDFontTextView getPointsFlag;

  @NonNull
  public final ImageView ivShippingIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final Button orderCancelNopaidBtn;

  @NonNull
  public final Button orderCancelNoshippedBtn;

  @NonNull
  public final FDFontTextView orderDate;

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
  public final FDFontTextView orderSn;

  @NonNull
  public final FDFontTextView orderStausText;

  @NonNull
  public final FDFontTextView orderTotalGoodsCountText;

  @NonNull
  public final FDFontTextView orderTotalPrice;

  @NonNull
  public final FDFontTextView receivedbtn;

  @NonNull
  public final FDFontTextView tvOrderShippingStatusTips;

  @Bindable
  protected OrderStatusListPL.Module mModule;

  @Bindable
  protected OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick;

  /**
   * _localFieldCount goes to the superclass as the number of observable local fields it tracks;
   * each view argument is stored once and never reassigned, since every field is final.
   */
  protected KOrderlistRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView btnReorder,
      LayoutOrderCountdownTipsBinding clCountdownContainer,
      ConstraintLayout clCountdownContainerRoot, FDFontTextView getPointsFlag,
      ImageView ivShippingIcon, ImageView ivTriangle, Button orderCancelNopaidBtn,
      Button orderCancelNoshippedBtn, FDFontTextView orderDate, RtlImageView orderGoodsJumpImg,
      RecyclerView orderGoodsRecyclerview, Button orderPayBtn, Button orderPayBtn2,
      LinearLayout orderRecyclerGoodsParent, FDFontTextView orderSn,
      FDFontTextView orderStausText, FDFontTextView orderTotalGoodsCountText,
      FDFontTextView orderTotalPrice, FDFontTextView receivedbtn,
      FDFontTextView tvOrderShippingStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.clCountdownContainer = clCountdownContainer;
    // Registers the included binding as owned by this one, so it is treated as part of this
    // binding rather than as a separate one.
    setContainedBinding(this.clCountdownContainer);
    this.clCountdownContainerRoot = clCountdownContainerRoot;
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
   * Abstract here, so the body comes from the concrete binding object that inflate or bind
   * returns; getModule only sees what that body writes into mModule.
   */
  public abstract void setModule(@Nullable OrderStatusListPL.Module module);

  @Nullable
  public OrderStatusListPL.Module getModule() {
    return mModule;
  }

  public abstract void setOrderClick(@Nullable OrderStatusListPL.OrderStatusListPLClickEvent orderClick);

  @Nullable
  public OrderStatusListPL.OrderStatusListPLClickEvent getOrderClick() {
    return mOrderClick;
  }

  @NonNull
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this row layout can be inflated. With attachToRoot false and
    // a non-null root, as is usual for RecyclerView rows, the root supplies layout parameters but
    // the view is not added to it.
    return ViewDataBinding.<KOrderlistRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the row gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<KOrderlistRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_recycler_item_layout, null, false, component);
  }

  /**
   * Takes a view that was already inflated from this same layout and wraps it, using the default
   * component.
   */
  public static KOrderlistRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KOrderlistRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind call returns the base ViewDataBinding type, so the result is cast to this
    // layout's binding class.
    return (KOrderlistRecyclerItemLayoutBinding)bind(component, view, R.layout.k_orderlist_recycler_item_layout);
  }
}
