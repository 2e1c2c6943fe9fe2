/*
 * Holds typed references to the views of the activity_order_detail layout and the
 * OrderDetailViewModel bound to it. It also offers static factories that inflate that layout or
 * bind an already inflated view. The constructor receives each view already looked up, stores it
 * in a public final field, and links the two included layouts' bindings to this one. Callers read
 * the fields directly instead of searching the view tree, while a concrete subclass supplies setVm
 * and the update logic.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel;
import com.prirevik.fd.widget.MarqueeTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Abstract because setVm and the update logic come from the concrete binding that data binding
 * maps to this layout when it is inflated or bound.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView billAddrIdText;

  @NonNull
  public final AppCompatTextView billUsrNameText;

  @NonNull
  public final AppCompatTextView btnWorryFreeReturn;

  @NonNull
  public final AppCompatTextView btnWorryFreeReturnShipped;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * The binding of an included layout, not a view; its own fields reach the views inside it.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so those views
   * show or hide together.
   */
  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final RtlImageView ivCopyOrderSn;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final RtlImageView ivTipsIcon;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Typed as plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View llBindEmailTips;

  @NonNull
  public final ImageView mapFlagIv;

  @NonNull
  public final AppCompatTextView orderAddrText;

  @NonNull
  public final AppCompatTextView orderCountryinfoText;

  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View orderInfoParent;

  @NonNull
  public final AppCompatTextView orderPayBtn;

  @NonNull
  public final RelativeLayout orderRecyclerGoodsParent;

  @NonNull
  public final RtlImageView orderStatusJumpImg;

  @NonNull
  public final AppCompatTextView orderText;

  @NonNull
  public final AppCompatTextView receivedbtn;

  /**
   * Binding of the included title bar layout rather than a view.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final AppCompatTextView tracking2contentText;

  @NonNull
  public final AppCompatTextView tvBalancePrice;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final MarqueeTextView tvBindTips;

  @NonNull
  public final AppCompatTextView tvBonusPrice;

  @NonNull
  public final AppCompatTextView tvBonusTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvDoublePoints;

  @NonNull
  public final AppCompatTextView tvGetPointsTips;

  @NonNull
  public final AppCompatTextView tvInsurancePrice;

  @NonNull
  public final AppCompatTextView tvInsuranceTitle;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsContent;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsDetailsTitle;

  @NonNull
  public final AppCompatTextView tvJapanPayTipsTitle;

  @NonNull
  public final AppCompatTextView tvJapanPaymentTipsComplete;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderStatusTitle;

  @NonNull
  public final AppCompatTextView tvPaymentDiscountPrice;

  @NonNull
  public final AppCompatTextView tvPaymentDiscountTitle;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  @NonNull
  public final AppCompatTextView tvPointsPrice;

  @NonNull
  public final AppCompatTextView tvPointsTitle;

  @NonNull
  public final AppCompatTextView tvPromotionDiscountPrice;

  @NonNull
  public final AppCompatTextView tvPromotionDiscountTitle;

  @NonNull
  public final AppCompatTextView tvReorderGoods;

  @NonNull
  public final AppCompatTextView tvShippingFeeDiscountPrice;

  @NonNull
  public final AppCompatTextView tvShippingFeeDiscountTitle;

  @NonNull
  public final AppCompatTextView tvShippingPrice;

  @NonNull
  public final AppCompatTextView tvShippingTitle;

  @NonNull
  public final AppCompatTextView tvSpecialPaymentTicket;

  @NonNull
  public final AppCompatTextView tvSpecialPaymentTips1;

  @NonNull
  public final AppCompatTextView tvSpecialPaymentTips2;

  @NonNull
  public final AppCompatTextView tvSubtotalPrice;

  @NonNull
  public final AppCompatTextView tvSubtotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalSummaryPrice;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  /**
   * This and the other separator fields below are plain Views.
   */
  @NonNull
  public final View vAddressSeparateLine;

  @NonNull
  public final View vDeliveryPaymentSeparateLine;

  @NonNull
  public final View vJapanSeparateLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vOrderInfoSeparateLine;

  @NonNull
  public final View vSeparateLine;

  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * Views arrive in the order the concrete binding passes them. _localFieldCount sizes the table
   * of observed fields that updateLiveDataRegistration and onFieldChange index.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView billAddrIdText, AppCompatTextView billUsrNameText,
      AppCompatTextView btnWorryFreeReturn, AppCompatTextView btnWorryFreeReturnShipped,
      ConstraintLayout clBottomContainer, LayoutOrderCountdownTipsBinding clCountdownContainer,
      Group groupCountdown, ImageView ivAddressIcon, RtlImageView ivCopyOrderSn,
      ImageView ivQuestionMark, RtlImageView ivTipsIcon, ImageView ivTriangle, View llBindEmailTips,
      ImageView mapFlagIv, AppCompatTextView orderAddrText, AppCompatTextView orderCountryinfoText,
      RecyclerView orderGoodsRecyclerview, View orderInfoParent, AppCompatTextView orderPayBtn,
      RelativeLayout orderRecyclerGoodsParent, RtlImageView orderStatusJumpImg,
      AppCompatTextView orderText, AppCompatTextView receivedbtn,
      IncludeNativeTitleBarAdapterBinding titleBar, AppCompatTextView tracking2contentText,
      AppCompatTextView tvBalancePrice, AppCompatTextView tvBalanceTitle,
      MarqueeTextView tvBindTips, AppCompatTextView tvBonusPrice, AppCompatTextView tvBonusTitle,
      AppCompatTextView tvDeliveryTitle, AppCompatTextView tvDoublePoints,
      AppCompatTextView tvGetPointsTips, AppCompatTextView tvInsurancePrice,
      AppCompatTextView tvInsuranceTitle, AppCompatTextView tvJapanPayTipsContent,
      AppCompatTextView tvJapanPayTipsDetailsTitle, AppCompatTextView tvJapanPayTipsTitle,
      AppCompatTextView tvJapanPaymentTipsComplete, AppCompatTextView tvOrderDate,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvOrderStatusTitle,
      AppCompatTextView tvPaymentDiscountPrice, AppCompatTextView tvPaymentDiscountTitle,
      AppCompatTextView tvPaymentTitle, AppCompatTextView tvPointsPrice,
      AppCompatTextView tvPointsTitle, AppCompatTextView tvPromotionDiscountPrice,
      AppCompatTextView tvPromotionDiscountTitle, AppCompatTextView tvReorderGoods,
      AppCompatTextView tvShippingFeeDiscountPrice, AppCompatTextView tvShippingFeeDiscountTitle,
      AppCompatTextView tvShippingPrice, AppCompatTextView tvShippingTitle,
      AppCompatTextView tvSpecialPaymentTicket, AppCompatTextView tvSpecialPaymentTips1,
      AppCompatTextView tvSpecialPaymentTips2, AppCompatTextView tvSubtotalPrice,
      AppCompatTextView tvSubtotalTitle, AppCompatTextView tvTotalPrice,
      AppCompatTextView tvTotalSummaryPrice, AppCompatTextView tvTotalTitle, View vAddressSeparateLine,
      View vDeliveryPaymentSeparateLine, View vJapanSeparateLine, View vLine,
      View vOrderInfoSeparateLine, View vSeparateLine) {
    // Must come first, and prepares the observer slots before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddrIdText = billAddrIdText;
    this.billUsrNameText = billUsrNameText;
    this.btnWorryFreeReturn = btnWorryFreeReturn;
    this.btnWorryFreeReturnShipped = btnWorryFreeReturnShipped;
    this.clBottomContainer = clBottomContainer;
    this.clCountdownContainer = clCountdownContainer;
    // Makes this binding the container of the countdown binding, so the child's rebind requests go
    // through this binding. It must follow the assignment because it reads the field.
    setContainedBinding(this.clCountdownContainer);
    this.groupCountdown = groupCountdown;
    this.ivAddressIcon = ivAddressIcon;
    this.ivCopyOrderSn = ivCopyOrderSn;
    this.ivQuestionMark = ivQuestionMark;
    this.ivTipsIcon = ivTipsIcon;
    this.ivTriangle = ivTriangle;
    this.llBindEmailTips = llBindEmailTips;
    this.mapFlagIv = mapFlagIv;
    this.orderAddrText = orderAddrText;
    this.orderCountryinfoText = orderCountryinfoText;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderInfoParent = orderInfoParent;
    this.orderPayBtn = orderPayBtn;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderStatusJumpImg = orderStatusJumpImg;
    this.orderText = orderText;
    this.receivedbtn = receivedbtn;
    this.titleBar = titleBar;
    // Same linking for the title bar binding.
    setContainedBinding(this.titleBar);
    this.tracking2contentText = tracking2contentText;
    this.tvBalancePrice = tvBalancePrice;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBindTips = tvBindTips;
    this.tvBonusPrice = tvBonusPrice;
    this.tvBonusTitle = tvBonusTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDoublePoints = tvDoublePoints;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvJapanPayTipsContent = tvJapanPayTipsContent;
    this.tvJapanPayTipsDetailsTitle = tvJapanPayTipsDetailsTitle;
    this.tvJapanPayTipsTitle = tvJapanPayTipsTitle;
    this.tvJapanPaymentTipsComplete = tvJapanPaymentTipsComplete;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPaymentDiscountPrice = tvPaymentDiscountPrice;
    this.tvPaymentDiscountTitle = tvPaymentDiscountTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPointsPrice = tvPointsPrice;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvPromotionDiscountTitle = tvPromotionDiscountTitle;
    this.tvReorderGoods = tvReorderGoods;
    this.tvShippingFeeDiscountPrice = tvShippingFeeDiscountPrice;
    this.tvShippingFeeDiscountTitle = tvShippingFeeDiscountTitle;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingTitle = tvShippingTitle;
    this.tvSpecialPaymentTicket = tvSpecialPaymentTicket;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalSummaryPrice = tvTotalSummaryPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.vAddressSeparateLine = vAddressSeparateLine;
    this.vDeliveryPaymentSeparateLine = vDeliveryPaymentSeparateLine;
    this.vJapanSeparateLine = vJapanSeparateLine;
    this.vLine = vLine;
    this.vOrderInfoSeparateLine = vOrderInfoSeparateLine;
    this.vSeparateLine = vSeparateLine;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model marks views for update.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    // Returns the last model set, or null before any.
    return mVm;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the no-parent, not-attached case.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for the activity_order_detail layout id, so the view
    // must come from that layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
