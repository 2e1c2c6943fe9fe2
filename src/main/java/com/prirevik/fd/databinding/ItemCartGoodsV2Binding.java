/*
 * Defines the data-binding contract for the cart goods item layout item_cart_goods_v2. It keeps a
 * final reference to every view the layout exposes and three bindable variables: the cart goods
 * info, a shipping tips string and a timer module. A concrete subclass supplies the three abstract
 * setters and the binding logic, and the getters here only return what that subclass stored. The
 * static inflate methods build the view tree from the layout resource and return the binding,
 * while bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Only the constructor assigns the view fields, so they stay fixed for the binding's lifetime; a
 * concrete subclass must implement the setters and the rebinding that ViewDataBinding requires.
 */
public abstract class ItemCartGoodsV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clGoodsInfoContainer;

  @NonNull
  public final ConstraintLayout clNewRegisterFreeGiftContainer;

  @NonNull
  public final ConstraintLayout clSizeContainer;

  @NonNull
  public final AppCompatTextView estimatedPrice;

  @NonNull
  public final ConstraintLayout estimatedPriceLayout;

  /**
   * A FlexboxLayout wraps its children onto new lines when they run out of width, so long tip
   * content can take more than one row.
   */
  @NonNull
  public final FlexboxLayout flLongTimeTips;

  @NonNull
  public final FrameLayout flSelectFlagContainer;

  @NonNull
  public final AppCompatTextView ftvExtraCouponTips;

  @NonNull
  public final AppCompatTextView ftvShipping;

  @NonNull
  public final AppCompatTextView ftvShippingLongTime;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final AppCompatTextView goodsName;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so hiding
   * this group hides every view in that set together.
   */
  @NonNull
  public final Group groupGoodsXyActivityFlag;

  @NonNull
  public final ImageView iv24SoldOutFlag;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivBtnAdd;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivBtnSave;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExtraCouponTips;

  @NonNull
  public final ImageView ivGoodsSelectedFlag;

  @NonNull
  public final ImageView ivNewRegisterClock;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShippingLongTime;

  @NonNull
  public final ImageView ivSizeArrow;

  @NonNull
  public final ImageView ivXyActivityFlagIcon;

  @NonNull
  public final LinearLayout llExtraCouponTips;

  @NonNull
  public final LinearLayout llShippingLongTime;

  @NonNull
  public final AppCompatTextView marketPrice;

  @NonNull
  public final RelativeLayout rlGoodsImg;

  @NonNull
  public final AppCompatTextView shopPrice;

  @NonNull
  public final TextView tv24SoldOutTitle;

  @NonNull
  public final AppCompatTextView tvColorValue;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFlashsale;

  @NonNull
  public final AppCompatTextView tvFreeGiftSoldOut;

  @NonNull
  public final AppCompatTextView tvFreeGiftTips;

  @NonNull
  public final AppCompatTextView tvNewRegisterExpires;

  @NonNull
  public final AppCompatTextView tvNewRegisterExpiresDay;

  @NonNull
  public final AppCompatTextView tvNewRegisterExpiresHours;

  @NonNull
  public final AppCompatTextView tvNewRegisterExpiresMinute;

  @NonNull
  public final AppCompatTextView tvNewRegisterExpiresSecond;

  @NonNull
  public final AppCompatTextView tvNewRegisterFreeFlag;

  @NonNull
  public final AppCompatTextView tvNewRegisterTips;

  @NonNull
  public final AppCompatTextView tvQtyValue;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSizeValue;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final AppCompatTextView tvSpecialGoodsFlag;

  @NonNull
  public final AppCompatTextView tvStockTips;

  @NonNull
  public final AppCompatTextView tvXyActivityDetailTips;

  /**
   * A plain View rather than an image or text, so it can only act as a background, mask or spacer
   * through its layout and drawable.
   */
  @NonNull
  public final View v24SoldOutMaskBg;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTopSpace;

  @NonNull
  public final View vXyActivityTipsBg;

  /**
   * Set only by the subclass's setModule; getModule returns whatever that implementation last
   * stored, which may be null.
   */
  @Bindable
  protected KCartGoodsInfo mModule;

  /**
   * Nullable text held for the layout's binding expressions; getShippingTips returns the last
   * value the subclass stored.
   */
  @Bindable
  protected String mShippingTips;

  /**
   * Holds the timer module passed to setTimerModule; the same field backs getTimerModule.
   */
  @Bindable
  protected FDTimeCounterModule mTimerModule;

  /**
   * The subclass passes views in exactly this parameter order, which is alphabetical by field
   * name; swapping two arguments of the same type would compile but wire the wrong view to a
   * field.
   */
  protected ItemCartGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer, ConstraintLayout clFunctionContainer,
      ConstraintLayout clGoodsInfoContainer, ConstraintLayout clNewRegisterFreeGiftContainer,
      ConstraintLayout clSizeContainer, AppCompatTextView estimatedPrice,
      ConstraintLayout estimatedPriceLayout, FlexboxLayout flLongTimeTips,
      FrameLayout flSelectFlagContainer, AppCompatTextView ftvExtraCouponTips,
      AppCompatTextView ftvShipping, AppCompatTextView ftvShippingLongTime, ImageView goodsImg,
      AppCompatTextView goodsName, Group groupGoodsXyActivityFlag, ImageView iv24SoldOutFlag,
      ImageView ivAdBrandMark, ImageView ivBtnAdd, ImageView ivBtnDel, ImageView ivBtnSave,
      ImageView ivDelete, ImageView ivExtraCouponTips, ImageView ivGoodsSelectedFlag,
      ImageView ivNewRegisterClock, ImageView ivSave, ImageView ivShippingLongTime,
      ImageView ivSizeArrow, ImageView ivXyActivityFlagIcon, LinearLayout llExtraCouponTips,
      LinearLayout llShippingLongTime, AppCompatTextView marketPrice, RelativeLayout rlGoodsImg,
      AppCompatTextView shopPrice, TextView tv24SoldOutTitle, AppCompatTextView tvColorValue,
      AppCompatTextView tvDelete, AppCompatTextView tvFlashsale, AppCompatTextView tvFreeGiftSoldOut,
      AppCompatTextView tvFreeGiftTips, AppCompatTextView tvNewRegisterExpires,
      AppCompatTextView tvNewRegisterExpiresDay, AppCompatTextView tvNewRegisterExpiresHours,
      AppCompatTextView tvNewRegisterExpiresMinute, AppCompatTextView tvNewRegisterExpiresSecond,
      AppCompatTextView tvNewRegisterFreeFlag, AppCompatTextView tvNewRegisterTips,
      AppCompatTextView tvQtyValue, AppCompatTextView tvSave, AppCompatTextView tvSizeValue,
      TextView tvSlash, AppCompatTextView tvSpecialGoodsFlag, AppCompatTextView tvStockTips,
      AppCompatTextView tvXyActivityDetailTips, View v24SoldOutMaskBg, View vBg, View vSpace,
      View vTopSpace, View vXyActivityTipsBg) {
    // The base class needs the component, the root view and the count of observable local fields,
    // so the subclass must report how many fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clGoodsInfoContainer = clGoodsInfoContainer;
    this.clNewRegisterFreeGiftContainer = clNewRegisterFreeGiftContainer;
    this.clSizeContainer = clSizeContainer;
    this.estimatedPrice = estimatedPrice;
    this.estimatedPriceLayout = estimatedPriceLayout;
    this.flLongTimeTips = flLongTimeTips;
    this.flSelectFlagContainer = flSelectFlagContainer;
    this.ftvExtraCouponTips = ftvExtraCouponTips;
    this.ftvShipping = ftvShipping;
    this.ftvShippingLongTime = ftvShippingLongTime;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.groupGoodsXyActivityFlag = groupGoodsXyActivityFlag;
    this.iv24SoldOutFlag = iv24SoldOutFlag;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivBtnAdd = ivBtnAdd;
    this.ivBtnDel = ivBtnDel;
    this.ivBtnSave = ivBtnSave;
    this.ivDelete = ivDelete;
    this.ivExtraCouponTips = ivExtraCouponTips;
    this.ivGoodsSelectedFlag = ivGoodsSelectedFlag;
    this.ivNewRegisterClock = ivNewRegisterClock;
    this.ivSave = ivSave;
    this.ivShippingLongTime = ivShippingLongTime;
    this.ivSizeArrow = ivSizeArrow;
    this.ivXyActivityFlagIcon = ivXyActivityFlagIcon;
    this.llExtraCouponTips = llExtraCouponTips;
    this.llShippingLongTime = llShippingLongTime;
    this.marketPrice = marketPrice;
    this.rlGoodsImg = rlGoodsImg;
    this.shopPrice = shopPrice;
    this.tv24SoldOutTitle = tv24SoldOutTitle;
    this.tvColorValue = tvColorValue;
    this.tvDelete = tvDelete;
    this.tvFlashsale = tvFlashsale;
    this.tvFreeGiftSoldOut = tvFreeGiftSoldOut;
    this.tvFreeGiftTips = tvFreeGiftTips;
    this.tvNewRegisterExpires = tvNewRegisterExpires;
    this.tvNewRegisterExpiresDay = tvNewRegisterExpiresDay;
    this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
    this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
    this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
    this.tvNewRegisterFreeFlag = tvNewRegisterFreeFlag;
    this.tvNewRegisterTips = tvNewRegisterTips;
    this.tvQtyValue = tvQtyValue;
    this.tvSave = tvSave;
    this.tvSizeValue = tvSizeValue;
    this.tvSlash = tvSlash;
    this.tvSpecialGoodsFlag = tvSpecialGoodsFlag;
    this.tvStockTips = tvStockTips;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.v24SoldOutMaskBg = v24SoldOutMaskBg;
    this.vBg = vBg;
    this.vSpace = vSpace;
    this.vTopSpace = vTopSpace;
    this.vXyActivityTipsBg = vXyActivityTipsBg;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belong to the concrete binding;
   * null is accepted and means no goods are bound.
   */
  public abstract void setModule(@Nullable KCartGoodsInfo module);

  public KCartGoodsInfo getModule() {
    return mModule;
  }

  /**
   * Null is allowed, so the layout must handle a missing tips string.
   */
  public abstract void setShippingTips(@Nullable String shippingTips);

  public String getShippingTips() {
    return mShippingTips;
  }

  /**
   * Implemented by the subclass; null clears the timer module.
   */
  public abstract void setTimerModule(@Nullable FDTimeCounterModule timerModule);

  public FDTimeCounterModule getTimerModule() {
    return mTimerModule;
  }

  /**
   * Equivalent to the four-argument overload with DataBindingUtil's default component, so any
   * binding adapters registered on that component are used.
   */
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cart_goods_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart_goods_v2 and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemCartGoodsV2Binding>inflateInternal(inflater, R.layout.item_cart_goods_v2, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; the root is null and nothing is attached, so the item gets no
   * parent layout parameters.
   */
  @NonNull
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cart_goods_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCartGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root view has no layout parameters from a parent until a
    // container adds it.
    return ViewDataBinding.<ItemCartGoodsV2Binding>inflateInternal(inflater, R.layout.item_cart_goods_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemCartGoodsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCartGoodsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast narrows
    // the general ViewDataBinding result to this type.
    return (ItemCartGoodsV2Binding)bind(component, view, R.layout.item_cart_goods_v2);
  }
}
