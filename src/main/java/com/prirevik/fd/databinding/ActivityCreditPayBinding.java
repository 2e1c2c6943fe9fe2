/*
 * Holds final references to the views of the activity_credit_pay layout, including the nested
 * binding of an included title bar, plus a bindable CreditPayViewModel slot. The static inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component and pass
 * on to the overloads that do. Those hand R.layout.activity_credit_pay to ViewDataBinding, which
 * creates the binding and returns it typed as this class. A concrete subclass must implement
 * setModule, which is how mModule gets the value that getModule returns.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SpaceEditText;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCreditPayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name and
   * cannot be reassigned, so callers may keep the reference for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBillingAddressLayout;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clCardInformationLayout;

  @NonNull
  public final ConstraintLayout clPriceDetailContainer;

  @NonNull
  public final ConstraintLayout clRootScroll;

  @NonNull
  public final AppCompatEditText etCardHolder;

  /**
   * A project widget type rather than a platform EditText, so a caller that casts this view, or a
   * subclass that passes it in, must use SpaceEditText.
   */
  @NonNull
  public final SpaceEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCvvNumber;

  /**
   * A ConstraintLayout virtual-layout helper that positions the views it references and draws no
   * content of its own.
   */
  @NonNull
  public final Flow flowAddressTopInfo;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * one of those views' visibility directly can be overridden by the group on the next layout
   * pass.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivCardNumberClear;

  @NonNull
  public final ImageView ivCardNumberScan;

  @NonNull
  public final ImageView ivCurrentSelectedAddress;

  @NonNull
  public final ImageView ivCvvQuestion;

  @NonNull
  public final RtlImageView ivDateArrow;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final RtlImageView ivInstallmentArrow;

  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final ImageView ivSafetyFlag;

  /**
   * A ConstraintLayout Layer helper, which can apply rotation, scale and translation to the views
   * it references as one unit.
   */
  @NonNull
  public final Layer layerSafeTips;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final SwitchCompat switchRememberCard;

  @NonNull
  public final TextInputLayout tilCardExpireDate;

  @NonNull
  public final TextInputLayout tilCardHolder;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCvvNumber;

  @NonNull
  public final TextInputLayout tilInstallment;

  /**
   * Not a view but the binding of an included layout; the constructor registers it as a contained
   * binding, and its views are reached through its own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvBalanceDetailPrice;

  @NonNull
  public final TextView tvBalanceDetailTitle;

  @NonNull
  public final TextView tvBillingAddressTitle;

  @NonNull
  public final TextView tvBonusDetailPrice;

  @NonNull
  public final TextView tvBonusDetailTitle;

  /**
   * Declared as AppCompatEditText rather than TextView, so this field exposes editable text
   * although its name starts with tv; tvInstallment is declared the same way.
   */
  @NonNull
  public final AppCompatEditText tvCardExpireDate;

  @NonNull
  public final TextView tvExpirationDateTitle;

  @NonNull
  public final TextView tvGetPointsTips;

  @NonNull
  public final AppCompatEditText tvInstallment;

  @NonNull
  public final TextView tvInsuranceDetailPrice;

  @NonNull
  public final TextView tvInsuranceDetailTitle;

  @NonNull
  public final TextView tvOrderNumberDetail;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvPaymentDiscountDetailPrice;

  @NonNull
  public final TextView tvPaymentDiscountDetailTitle;

  @NonNull
  public final TextView tvPointsDetailPrice;

  @NonNull
  public final TextView tvPointsDetailTitle;

  @NonNull
  public final TextView tvPromotionDiscountPrice;

  @NonNull
  public final TextView tvPromotionDiscountTitle;

  @NonNull
  public final TextView tvRememberCardTips;

  @NonNull
  public final TextView tvSafetyTips;

  @NonNull
  public final TextView tvSecureCheckoutButton;

  @NonNull
  public final TextView tvSecurityCodeTitle;

  @NonNull
  public final TextView tvShippingFeeDiscountPrice;

  @NonNull
  public final TextView tvShippingFeeDiscountTitle;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvSubtotalPrice;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUserAddressCountryInfo;

  @NonNull
  public final TextView tvUserAddressDetailInfo;

  @NonNull
  public final TextView tvUserAddressProvinceInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  @NonNull
  public final View vLoadingBg;

  @Bindable
  protected CreditPayViewModel mModule;

  /**
   * Takes the binding component, the inflated root and the count of observable local fields for
   * ViewDataBinding, then one view argument per field in declaration order. Callers must keep that
   * exact order: many neighbouring parameters share a type, such as the TextInputLayout and
   * TextView runs, so a swap still compiles but wires the wrong view.
   */
  protected ActivityCreditPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBillingAddressLayout, ConstraintLayout clBottomContainer,
      ConstraintLayout clCardInformationLayout, ConstraintLayout clPriceDetailContainer,
      ConstraintLayout clRootScroll, AppCompatEditText etCardHolder, SpaceEditText etCardNumber,
      AppCompatEditText etCvvNumber, Flow flowAddressTopInfo, Group groupLoading,
      ImageView ivCardNumberClear, ImageView ivCardNumberScan, ImageView ivCurrentSelectedAddress,
      ImageView ivCvvQuestion, RtlImageView ivDateArrow, ImageView ivEditAddress,
      RtlImageView ivInstallmentArrow, ImageView ivPayMethod, ImageView ivSafetyFlag,
      Layer layerSafeTips, AVLoadingIndicatorView loadingView, NestedScrollView nestedSv,
      SwitchCompat switchRememberCard, TextInputLayout tilCardExpireDate,
      TextInputLayout tilCardHolder, TextInputLayout tilCardNumber, TextInputLayout tilCvvNumber,
      TextInputLayout tilInstallment, IncludeNativeTitleBarBinding titlebar,
      TextView tvBalanceDetailPrice, TextView tvBalanceDetailTitle, TextView tvBillingAddressTitle,
      TextView tvBonusDetailPrice, TextView tvBonusDetailTitle, AppCompatEditText tvCardExpireDate,
      TextView tvExpirationDateTitle, TextView tvGetPointsTips, AppCompatEditText tvInstallment,
      TextView tvInsuranceDetailPrice, TextView tvInsuranceDetailTitle,
      TextView tvOrderNumberDetail, TextView tvOrderNumberTitle,
      TextView tvPaymentDiscountDetailPrice, TextView tvPaymentDiscountDetailTitle,
      TextView tvPointsDetailPrice, TextView tvPointsDetailTitle,
      TextView tvPromotionDiscountPrice, TextView tvPromotionDiscountTitle,
      TextView tvRememberCardTips, TextView tvSafetyTips, TextView tvSecureCheckoutButton,
      TextView tvSecurityCodeTitle, TextView tvShippingFeeDiscountPrice,
      TextView tvShippingFeeDiscountTitle, TextView tvShippingPrice, TextView tvShippingTitle,
      TextView tvSubtotalPrice, TextView tvSubtotalTitle, TextView tvTotalPrice,
      TextView tvTotalTitle, TextView tvUserAddressCountryInfo, TextView tvUserAddressDetailInfo,
      TextView tvUserAddressProvinceInfo, TextView tvUserName, TextView tvUserPhoneNumber,
      View vLoadingBg) {
    // Java requires the super call first; it records the component and root and sizes the array of
    // observed local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBillingAddressLayout = clBillingAddressLayout;
    this.clBottomContainer = clBottomContainer;
    this.clCardInformationLayout = clCardInformationLayout;
    this.clPriceDetailContainer = clPriceDetailContainer;
    this.clRootScroll = clRootScroll;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvvNumber = etCvvNumber;
    this.flowAddressTopInfo = flowAddressTopInfo;
    this.groupLoading = groupLoading;
    this.ivCardNumberClear = ivCardNumberClear;
    this.ivCardNumberScan = ivCardNumberScan;
    this.ivCurrentSelectedAddress = ivCurrentSelectedAddress;
    this.ivCvvQuestion = ivCvvQuestion;
    this.ivDateArrow = ivDateArrow;
    this.ivEditAddress = ivEditAddress;
    this.ivInstallmentArrow = ivInstallmentArrow;
    this.ivPayMethod = ivPayMethod;
    this.ivSafetyFlag = ivSafetyFlag;
    this.layerSafeTips = layerSafeTips;
    this.loadingView = loadingView;
    this.nestedSv = nestedSv;
    this.switchRememberCard = switchRememberCard;
    this.tilCardExpireDate = tilCardExpireDate;
    this.tilCardHolder = tilCardHolder;
    this.tilCardNumber = tilCardNumber;
    this.tilCvvNumber = tilCvvNumber;
    this.tilInstallment = tilInstallment;
    this.titlebar = titlebar;
    // Runs right after titlebar is assigned, since it needs that field set; it makes this binding
    // the container of the title bar binding, so the title bar's rebind requests are scheduled
    // through this one.
    setContainedBinding(this.titlebar);
    this.tvBalanceDetailPrice = tvBalanceDetailPrice;
    this.tvBalanceDetailTitle = tvBalanceDetailTitle;
    this.tvBillingAddressTitle = tvBillingAddressTitle;
    this.tvBonusDetailPrice = tvBonusDetailPrice;
    this.tvBonusDetailTitle = tvBonusDetailTitle;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvExpirationDateTitle = tvExpirationDateTitle;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvInstallment = tvInstallment;
    this.tvInsuranceDetailPrice = tvInsuranceDetailPrice;
    this.tvInsuranceDetailTitle = tvInsuranceDetailTitle;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPaymentDiscountDetailPrice = tvPaymentDiscountDetailPrice;
    this.tvPaymentDiscountDetailTitle = tvPaymentDiscountDetailTitle;
    this.tvPointsDetailPrice = tvPointsDetailPrice;
    this.tvPointsDetailTitle = tvPointsDetailTitle;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvPromotionDiscountTitle = tvPromotionDiscountTitle;
    this.tvRememberCardTips = tvRememberCardTips;
    this.tvSafetyTips = tvSafetyTips;
    this.tvSecureCheckoutButton = tvSecureCheckoutButton;
    this.tvSecurityCodeTitle = tvSecurityCodeTitle;
    this.tvShippingFeeDiscountPrice = tvShippingFeeDiscountPrice;
    this.tvShippingFeeDiscountTitle = tvShippingFeeDiscountTitle;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingTitle = tvShippingTitle;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUserAddressCountryInfo = tvUserAddressCountryInfo;
    this.tvUserAddressDetailInfo = tvUserAddressDetailInfo;
    this.tvUserAddressProvinceInfo = tvUserAddressProvinceInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.vLoadingBg = vLoadingBg;
  }

  /**
   * Left to the concrete subclass, which decides how the value is stored and when the views
   * refresh; the annotation permits null.
   */
  public abstract void setModule(@Nullable CreditPayViewModel module);

  /**
   * Returns mModule as it stands, with no check, so callers must handle null before a view model
   * is stored.
   */
  @Nullable
  public CreditPayViewModel getModule() {
    return mModule;
  }

  /**
   * The usual entry point; DataBindingUtil's default component is null unless one was set. When
   * attachToRoot is true the inflated tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory only ever produces a binding for
    // activity_credit_pay.
    return ViewDataBinding.<ActivityCreditPayBinding>inflateInternal(inflater, R.layout.activity_credit_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() somewhere,
   * such as the activity's content view.
   */
  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters on the layout's root element are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityCreditPayBinding>inflateInternal(inflater, R.layout.activity_credit_pay, null, false, component);
  }

  public static ActivityCreditPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_credit_pay; the library returns a plain
    // ViewDataBinding, and the cast holds only because that layout id maps to this class.
    return (ActivityCreditPayBinding)bind(component, view, R.layout.activity_credit_pay);
  }
}
