/*
 * Holds a typed reference to each view of the checkout layout, R.layout.activity_checkout, that is
 * exposed here by id, plus two data-binding variables: a CheckoutViewModel and a TimerModule.
 * Callers get an instance from one of the static inflate methods, which build the view tree, or
 * from bind, which attaches to a tree that already exists. Each path ends in a ViewDataBinding
 * helper that returns an instance of this type. The constructor stores each view once in a final
 * field and links the two included layouts as child bindings. The caller then sets the model and
 * timer through the abstract setters and reads them back through the getters.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract, so the two variable setters, and whatever they do beyond storing a value, belong to a
 * concrete subclass. This class only fixes the public shape: the view fields, the variable fields
 * and the factory methods.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  /**
   * Each view field is public final and assigned exactly once in the constructor, so a reference
   * read from the binding stays the same view for the binding's whole life. The NonNull marks tell
   * callers they need no null check.
   */
  @NonNull
  public final FDFontTextView btnExchange;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * Typed as a binding rather than a view because it wraps an included layout. Its own views are
   * reached through that object's fields, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final LayoutOrderCountdownTipsBinding clCountdownContainer;

  @NonNull
  public final ConstraintLayout clDiscountLayout2;

  @NonNull
  public final ConstraintLayout clLayerInsuranceLayout;

  @NonNull
  public final ConstraintLayout clLayerShippingLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoAddressLayout;

  @NonNull
  public final ConstraintLayout clOrderItemsLayout;

  @NonNull
  public final ConstraintLayout clPaymentMethodLayout;

  @NonNull
  public final ConstraintLayout clPriceDetailContainerTile;

  @NonNull
  public final ConstraintLayout clPudoContainer;

  @NonNull
  public final ConstraintLayout clPudoDetailInfoContainer;

  @NonNull
  public final ConstraintLayout clRequestStatusContainer;

  @NonNull
  public final ConstraintLayout clRootScroll;

  @NonNull
  public final ConstraintLayout clShippingMethodLayout2;

  @NonNull
  public final ConstraintLayout clTimeDown;

  @NonNull
  public final ConstraintLayout clUseBalanceTile;

  @NonNull
  public final ConstraintLayout clUseCouponTile;

  @NonNull
  public final ConstraintLayout clUsePointsTile;

  @NonNull
  public final ConstraintLayout clUserAddressLayout;

  @NonNull
  public final FlexboxLayout fblShippingTitleLayout;

  /**
   * A ConstraintLayout Flow is a virtual helper. It positions the views it references but draws
   * nothing itself, so changing its settings moves those views without touching them one by one.
   */
  @NonNull
  public final Flow flowTopUserAddressInfo;

  @NonNull
  public final FDFontTextView ftvMinus;

  @NonNull
  public final FDFontTextView ftvSecds;

  @NonNull
  public final FDFontTextView ftvShippingTips;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Toggling this
   * one field shows or hides that whole set together instead of setting each view.
   */
  @NonNull
  public final Group groupBottomReturnPolicyTips;

  /**
   * Uses the same Group mechanism as the field above. Which views it covers is set in the layout
   * file, not in this class.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivBottomBar;

  @NonNull
  public final ImageView ivCodDisableFlag;

  @NonNull
  public final ImageView ivCouponClose;

  @NonNull
  public final RtlImageView ivEditAddress;

  @NonNull
  public final ImageView ivIconPudo;

  @NonNull
  public final ImageView ivInsuranceTipsFlag2;

  @NonNull
  public final RtlImageView ivLayerShippingArrow;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final RtlImageView ivOrderItemsJumpTo;

  @NonNull
  public final ImageView ivPointsTips;

  @NonNull
  public final ImageView ivPudoBottomBar;

  @NonNull
  public final ImageView ivPudoLoading;

  @NonNull
  public final ImageView ivPudoSelectButton;

  @NonNull
  public final ImageView ivReturnFlag;

  @NonNull
  public final ImageView ivShippingTips;

  @NonNull
  public final RtlImageView ivUseCouponArrow;

  @NonNull
  public final LinearLayout llExchangeCouponTips;

  @NonNull
  public final LinearLayout llTimeDown;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NestedScrollView nestedSv;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are attached to it. This
   * binding only holds the reference, so that setup has to happen wherever the binding is used.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * A Barrier takes its position from the furthest edge of the views it references. Views
   * constrained to it therefore shift when any referenced view grows, shrinks or is hidden.
   */
  @NonNull
  public final Barrier supBarrierTop;

  /**
   * The three SwitchCompat fields carry checked state that callers read or set directly. Nothing
   * in this class listens to them or copies their state into the variables.
   */
  @NonNull
  public final SwitchCompat switchBalance;

  @NonNull
  public final SwitchCompat switchInsurance;

  @NonNull
  public final SwitchCompat switchPoints;

  /**
   * Also a nested binding for an included layout, registered as a contained binding in the
   * constructor just like clCountdownContainer.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvAddAddressNotice;

  @NonNull
  public final FDFontTextView tvBalanceDetailPriceTile;

  @NonNull
  public final FDFontTextView tvBalanceDetailTitleTile;

  @NonNull
  public final FDFontTextView tvBonusDetailPriceTile;

  @NonNull
  public final FDFontTextView tvBonusDetailTitleTile;

  @NonNull
  public final FDFontTextView tvCodDisableTips;

  @NonNull
  public final FDFontTextView tvCodFeePriceTile;

  @NonNull
  public final FDFontTextView tvCodFeeTitleTile;

  @NonNull
  public final FDFontTextView tvContinueButton;

  @NonNull
  public final FDFontTextView tvDeferredOrderGoodsShippingTips;

  @NonNull
  public final FDFontTextView tvExchangeCouponTips;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvInsuranceDetailPriceTile;

  @NonNull
  public final FDFontTextView tvInsuranceDetailTitleTile;

  @NonNull
  public final FDFontTextView tvInsurancePrice2;

  @NonNull
  public final FDFontTextView tvItemsNum;

  @NonNull
  public final FDFontTextView tvLayerShippingFee;

  @NonNull
  public final FDFontTextView tvLayerShippingFreeFlag;

  @NonNull
  public final FDFontTextView tvLayerShippingNote;

  @NonNull
  public final FDFontTextView tvLayerShippingTime;

  @NonNull
  public final FDFontTextView tvLayerShippingTitle;

  @NonNull
  public final FDFontTextView tvOrderItemsTitle;

  @NonNull
  public final FDFontTextView tvPaymentDiscountPriceTile;

  @NonNull
  public final FDFontTextView tvPaymentDiscountTitleTile;

  @NonNull
  public final FDFontTextView tvPaymentMethodTitle;

  @NonNull
  public final FDFontTextView tvPointsDetailPriceTile;

  @NonNull
  public final FDFontTextView tvPointsDetailTitleTile;

  @NonNull
  public final FDFontTextView tvPromotionDiscountPrice;

  @NonNull
  public final FDFontTextView tvPromotionDiscountTitle;

  @NonNull
  public final FDFontTextView tvPudoSelectButton;

  @NonNull
  public final FDFontTextView tvPudoSelectTitle;

  @NonNull
  public final FDFontTextView tvPudoTitle;

  @NonNull
  public final FDFontTextView tvRecommendPudoUserAddress;

  @NonNull
  public final FDFontTextView tvRecommendPudoUserName;

  @NonNull
  public final FDFontTextView tvRecommendTitle;

  @NonNull
  public final FDFontTextView tvReselectButton;

  @NonNull
  public final FDFontTextView tvReturnPolicyTips;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscount;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountPrice;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscountTitle;

  @NonNull
  public final FDFontTextView tvShippingFeeOff;

  @NonNull
  public final FDFontTextView tvShippingFeeOrigin;

  @NonNull
  public final FDFontTextView tvShippingMethodTitle2;

  @NonNull
  public final FDFontTextView tvShippingPriceTile;

  @NonNull
  public final FDFontTextView tvShippingTitleTile;

  @NonNull
  public final FDFontTextView tvSubtotalPriceTile;

  @NonNull
  public final FDFontTextView tvSubtotalTitleTile;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final FDFontTextView tvTotalTitle;

  @NonNull
  public final FDFontTextView tvUseBalanceNum2;

  @NonNull
  public final FDFontTextView tvUseBalanceTitle2;

  @NonNull
  public final FDFontTextView tvUseCouponBonus;

  @NonNull
  public final FDFontTextView tvUseCouponTitle;

  @NonNull
  public final FDFontTextView tvUseInsuranceTitle;

  @NonNull
  public final FDFontTextView tvUsePointsNum2;

  @NonNull
  public final FDFontTextView tvUsePointsTitle2;

  @NonNull
  public final FDFontTextView tvUserAddressCountryInfo;

  @NonNull
  public final FDFontTextView tvUserAddressDetailInfo;

  @NonNull
  public final FDFontTextView tvUserAddressProvinceInfo;

  @NonNull
  public final FDFontTextView tvUserName;

  @NonNull
  public final FDFontTextView tvUserPhoneNumber;

  @NonNull
  public final View vLineShippingTile;

  @NonNull
  public final View vLoadingBg;

  /**
   * A plain View with no content of its own. Any click handling on it is attached by the code that
   * uses the binding, not here.
   */
  @NonNull
  public final View vPudoSelectClickArea;

  @NonNull
  public final View vReturnLine;

  /**
   * Bindable marks this field as an observable data-binding property. This class never assigns it,
   * so it stays null until the subclass setter stores a value, and getModule returns null until
   * then.
   */
  @Bindable
  protected CheckoutViewModel mModule;

  /**
   * Follows the same contract as mModule, for the TimerModule that getTimer reads.
   */
  @Bindable
  protected TimerModule mTimer;

  /**
   * The view arguments arrive in the same order as the fields. _bindingComponent and _root go to
   * ViewDataBinding, and _localFieldCount tells it how many observable local fields to track.
   * Swapping two arguments of the same type, such as two FDFontTextView, still compiles but stores
   * the wrong view in each field, so the parameter list and every call site must stay in step.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnExchange, ConstraintLayout clBottomContainer,
      LayoutOrderCountdownTipsBinding clCountdownContainer, ConstraintLayout clDiscountLayout2,
      ConstraintLayout clLayerInsuranceLayout, ConstraintLayout clLayerShippingLayout,
      ConstraintLayout clMain, ConstraintLayout clNoAddressLayout,
      ConstraintLayout clOrderItemsLayout, ConstraintLayout clPaymentMethodLayout,
      ConstraintLayout clPriceDetailContainerTile, ConstraintLayout clPudoContainer,
      ConstraintLayout clPudoDetailInfoContainer, ConstraintLayout clRequestStatusContainer,
      ConstraintLayout clRootScroll, ConstraintLayout clShippingMethodLayout2,
      ConstraintLayout clTimeDown, ConstraintLayout clUseBalanceTile,
      ConstraintLayout clUseCouponTile, ConstraintLayout clUsePointsTile,
      ConstraintLayout clUserAddressLayout, FlexboxLayout fblShippingTitleLayout,
      Flow flowTopUserAddressInfo, FDFontTextView ftvMinus, FDFontTextView ftvSecds,
      FDFontTextView ftvShippingTips, Group groupBottomReturnPolicyTips, Group groupLoading,
      ImageView ivAddIcon, ImageView ivBottomBar, ImageView ivCodDisableFlag,
      ImageView ivCouponClose, RtlImageView ivEditAddress, ImageView ivIconPudo,
      ImageView ivInsuranceTipsFlag2, RtlImageView ivLayerShippingArrow, ImageView ivLocationIcon,
      RtlImageView ivOrderItemsJumpTo, ImageView ivPointsTips, ImageView ivPudoBottomBar,
      ImageView ivPudoLoading, ImageView ivPudoSelectButton, ImageView ivReturnFlag,
      ImageView ivShippingTips, RtlImageView ivUseCouponArrow, LinearLayout llExchangeCouponTips,
      LinearLayout llTimeDown, AVLoadingIndicatorView loadingView, NestedScrollView nestedSv,
      RecyclerView rvPaymentMethod, Barrier supBarrierTop, SwitchCompat switchBalance,
      SwitchCompat switchInsurance, SwitchCompat switchPoints,
      IncludeNativeTitleBarAdapterBinding titlebar, FDFontTextView tvAddAddressNotice,
      FDFontTextView tvBalanceDetailPriceTile, FDFontTextView tvBalanceDetailTitleTile,
      FDFontTextView tvBonusDetailPriceTile, FDFontTextView tvBonusDetailTitleTile,
      FDFontTextView tvCodDisableTips, FDFontTextView tvCodFeePriceTile,
      FDFontTextView tvCodFeeTitleTile, FDFontTextView tvContinueButton,
      FDFontTextView tvDeferredOrderGoodsShippingTips, FDFontTextView tvExchangeCouponTips,
      FDFontTextView tvGetPointsTips, FDFontTextView tvInsuranceDetailPriceTile,
      FDFontTextView tvInsuranceDetailTitleTile, FDFontTextView tvInsurancePrice2,
      FDFontTextView tvItemsNum, FDFontTextView tvLayerShippingFee,
      FDFontTextView tvLayerShippingFreeFlag, FDFontTextView tvLayerShippingNote,
      FDFontTextView tvLayerShippingTime, FDFontTextView tvLayerShippingTitle,
      FDFontTextView tvOrderItemsTitle, FDFontTextView tvPaymentDiscountPriceTile,
      FDFontTextView tvPaymentDiscountTitleTile, FDFontTextView tvPaymentMethodTitle,
      FDFontTextView tvPointsDetailPriceTile, FDFontTextView tvPointsDetailTitleTile,
      FDFontTextView tvPromotionDiscountPrice, FDFontTextView tvPromotionDiscountTitle,
      FDFontTextView tvPudoSelectButton, FDFontTextView tvPudoSelectTitle,
      FDFontTextView tvPudoTitle, FDFontTextView tvRecommendPudoUserAddress,
      FDFontTextView tvRecommendPudoUserName, FDFontTextView tvRecommendTitle,
      FDFontTextView tvReselectButton, FDFontTextView tvReturnPolicyTips,
      FDFontTextView tvShippingFeeDiscount, FDFontTextView tvShippingFeeDiscountPrice,
      FDFontTextView tvShippingFeeDiscountTitle, FDFontTextView tvShippingFeeOff,
      FDFontTextView tvShippingFeeOrigin, FDFontTextView tvShippingMethodTitle2,
      FDFontTextView tvShippingPriceTile, FDFontTextView tvShippingTitleTile,
      FDFontTextView tvSubtotalPriceTile, FDFontTextView tvSubtotalTitleTile,
      FDFontTextView tvTotalPrice, FDFontTextView tvTotalTitle, FDFontTextView tvUseBalanceNum2,
      FDFontTextView tvUseBalanceTitle2, FDFontTextView tvUseCouponBonus,
      FDFontTextView tvUseCouponTitle, FDFontTextView tvUseInsuranceTitle,
      FDFontTextView tvUsePointsNum2, FDFontTextView tvUsePointsTitle2,
      FDFontTextView tvUserAddressCountryInfo, FDFontTextView tvUserAddressDetailInfo,
      FDFontTextView tvUserAddressProvinceInfo, FDFontTextView tvUserName,
      FDFontTextView tvUserPhoneNumber, View vLineShippingTile, View vLoadingBg,
      View vPudoSelectClickArea, View vReturnLine) {
    // Java requires the superclass call first. ViewDataBinding keeps the root view and the
    // component from it, and getRoot and the bind helpers rely on both.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.clBottomContainer = clBottomContainer;
    this.clCountdownContainer = clCountdownContainer;
    // This must come after the assignment because it receives the field itself. It makes the
    // included binding hand its pending bindings to this one, so both are executed together
    // instead of on separate schedules.
    setContainedBinding(this.clCountdownContainer);
    this.clDiscountLayout2 = clDiscountLayout2;
    this.clLayerInsuranceLayout = clLayerInsuranceLayout;
    this.clLayerShippingLayout = clLayerShippingLayout;
    this.clMain = clMain;
    this.clNoAddressLayout = clNoAddressLayout;
    this.clOrderItemsLayout = clOrderItemsLayout;
    this.clPaymentMethodLayout = clPaymentMethodLayout;
    this.clPriceDetailContainerTile = clPriceDetailContainerTile;
    this.clPudoContainer = clPudoContainer;
    this.clPudoDetailInfoContainer = clPudoDetailInfoContainer;
    this.clRequestStatusContainer = clRequestStatusContainer;
    this.clRootScroll = clRootScroll;
    this.clShippingMethodLayout2 = clShippingMethodLayout2;
    this.clTimeDown = clTimeDown;
    this.clUseBalanceTile = clUseBalanceTile;
    this.clUseCouponTile = clUseCouponTile;
    this.clUsePointsTile = clUsePointsTile;
    this.clUserAddressLayout = clUserAddressLayout;
    this.fblShippingTitleLayout = fblShippingTitleLayout;
    this.flowTopUserAddressInfo = flowTopUserAddressInfo;
    this.ftvMinus = ftvMinus;
    this.ftvSecds = ftvSecds;
    this.ftvShippingTips = ftvShippingTips;
    this.groupBottomReturnPolicyTips = groupBottomReturnPolicyTips;
    this.groupLoading = groupLoading;
    this.ivAddIcon = ivAddIcon;
    this.ivBottomBar = ivBottomBar;
    this.ivCodDisableFlag = ivCodDisableFlag;
    this.ivCouponClose = ivCouponClose;
    this.ivEditAddress = ivEditAddress;
    this.ivIconPudo = ivIconPudo;
    this.ivInsuranceTipsFlag2 = ivInsuranceTipsFlag2;
    this.ivLayerShippingArrow = ivLayerShippingArrow;
    this.ivLocationIcon = ivLocationIcon;
    this.ivOrderItemsJumpTo = ivOrderItemsJumpTo;
    this.ivPointsTips = ivPointsTips;
    this.ivPudoBottomBar = ivPudoBottomBar;
    this.ivPudoLoading = ivPudoLoading;
    this.ivPudoSelectButton = ivPudoSelectButton;
    this.ivReturnFlag = ivReturnFlag;
    this.ivShippingTips = ivShippingTips;
    this.ivUseCouponArrow = ivUseCouponArrow;
    this.llExchangeCouponTips = llExchangeCouponTips;
    this.llTimeDown = llTimeDown;
    this.loadingView = loadingView;
    this.nestedSv = nestedSv;
    this.rvPaymentMethod = rvPaymentMethod;
    this.supBarrierTop = supBarrierTop;
    this.switchBalance = switchBalance;
    this.switchInsurance = switchInsurance;
    this.switchPoints = switchPoints;
    this.titlebar = titlebar;
    // Links the title bar the same way, right after its field is set, for the same reason as the
    // countdown container.
    setContainedBinding(this.titlebar);
    this.tvAddAddressNotice = tvAddAddressNotice;
    this.tvBalanceDetailPriceTile = tvBalanceDetailPriceTile;
    this.tvBalanceDetailTitleTile = tvBalanceDetailTitleTile;
    this.tvBonusDetailPriceTile = tvBonusDetailPriceTile;
    this.tvBonusDetailTitleTile = tvBonusDetailTitleTile;
    this.tvCodDisableTips = tvCodDisableTips;
    this.tvCodFeePriceTile = tvCodFeePriceTile;
    this.tvCodFeeTitleTile = tvCodFeeTitleTile;
    this.tvContinueButton = tvContinueButton;
    this.tvDeferredOrderGoodsShippingTips = tvDeferredOrderGoodsShippingTips;
    this.tvExchangeCouponTips = tvExchangeCouponTips;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvInsuranceDetailPriceTile = tvInsuranceDetailPriceTile;
    this.tvInsuranceDetailTitleTile = tvInsuranceDetailTitleTile;
    this.tvInsurancePrice2 = tvInsurancePrice2;
    this.tvItemsNum = tvItemsNum;
    this.tvLayerShippingFee = tvLayerShippingFee;
    this.tvLayerShippingFreeFlag = tvLayerShippingFreeFlag;
    this.tvLayerShippingNote = tvLayerShippingNote;
    this.tvLayerShippingTime = tvLayerShippingTime;
    this.tvLayerShippingTitle = tvLayerShippingTitle;
    this.tvOrderItemsTitle = tvOrderItemsTitle;
    this.tvPaymentDiscountPriceTile = tvPaymentDiscountPriceTile;
    this.tvPaymentDiscountTitleTile = tvPaymentDiscountTitleTile;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPointsDetailPriceTile = tvPointsDetailPriceTile;
    this.tvPointsDetailTitleTile = tvPointsDetailTitleTile;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvPromotionDiscountTitle = tvPromotionDiscountTitle;
    this.tvPudoSelectButton = tvPudoSelectButton;
    this.tvPudoSelectTitle = tvPudoSelectTitle;
    this.tvPudoTitle = tvPudoTitle;
    this.tvRecommendPudoUserAddress = tvRecommendPudoUserAddress;
    this.tvRecommendPudoUserName = tvRecommendPudoUserName;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvReselectButton = tvReselectButton;
    this.tvReturnPolicyTips = tvReturnPolicyTips;
    this.tvShippingFeeDiscount = tvShippingFeeDiscount;
    this.tvShippingFeeDiscountPrice = tvShippingFeeDiscountPrice;
    this.tvShippingFeeDiscountTitle = tvShippingFeeDiscountTitle;
    this.tvShippingFeeOff = tvShippingFeeOff;
    this.tvShippingFeeOrigin = tvShippingFeeOrigin;
    this.tvShippingMethodTitle2 = tvShippingMethodTitle2;
    this.tvShippingPriceTile = tvShippingPriceTile;
    this.tvShippingTitleTile = tvShippingTitleTile;
    this.tvSubtotalPriceTile = tvSubtotalPriceTile;
    this.tvSubtotalTitleTile = tvSubtotalTitleTile;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUseBalanceNum2 = tvUseBalanceNum2;
    this.tvUseBalanceTitle2 = tvUseBalanceTitle2;
    this.tvUseCouponBonus = tvUseCouponBonus;
    this.tvUseCouponTitle = tvUseCouponTitle;
    this.tvUseInsuranceTitle = tvUseInsuranceTitle;
    this.tvUsePointsNum2 = tvUsePointsNum2;
    this.tvUsePointsTitle2 = tvUsePointsTitle2;
    this.tvUserAddressCountryInfo = tvUserAddressCountryInfo;
    this.tvUserAddressDetailInfo = tvUserAddressDetailInfo;
    this.tvUserAddressProvinceInfo = tvUserAddressProvinceInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.vLineShippingTile = vLineShippingTile;
    this.vLoadingBg = vLoadingBg;
    this.vPudoSelectClickArea = vPudoSelectClickArea;
    this.vReturnLine = vReturnLine;
  }

  /**
   * Only declared here; storing the value and triggering any rebinding are up to the subclass.
   * getModule below just reads the field.
   */
  public abstract void setModule(@Nullable CheckoutViewModel module);

  @Nullable
  public CheckoutViewModel getModule() {
    // Returns whatever the subclass setter last stored, and null before the first setModule call.
    return mModule;
  }

  /**
   * Abstract for the same reason as setModule; getTimer reads mTimer back without side effects.
   */
  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    // Returns null until setTimer has stored a timer.
    return mTimer;
  }

  /**
   * Convenience form that passes DataBindingUtil's default component. With a non-null root and
   * attachToRoot false, the root only supplies layout params and the caller adds the view. With
   * attachToRoot true, the inflated tree is added to root straight away.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. It calls inflateInternal with the checkout
   * layout id, which is what ties this class to R.layout.activity_checkout.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  /**
   * The parentless form: it forwards only the inflater and the default component. The caller must
   * attach binding.getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means LayoutInflater has no parent to build
    // layout params from. The layout_ attributes on the layout's root element are then not applied
    // until the view is attached somewhere.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * For a view already inflated from the checkout layout: nothing is inflated, and the existing
   * views are collected into a new binding. It uses the default component, like the other
   * convenience overloads.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result of ViewDataBinding.bind. The layout id passed
    // alongside the view tells the helper which binding type to build.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
