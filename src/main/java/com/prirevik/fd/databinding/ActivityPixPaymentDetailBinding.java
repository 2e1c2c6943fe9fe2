/*
 * Gives typed access to the Pix payment detail screen: thirty-six views set once in the
 * constructor, plus two bindable layout variables, a PixPaymentDetailViewModel and a
 * PixPaymentResultBean. The setters for those variables are abstract, so how a new value reaches
 * the views is decided by the concrete subclass. The getters only return the protected fields,
 * which are null until assigned. Static inflate and bind methods create the binding for
 * R.layout.activity_pix_payment_detail, or attach it to an existing view, through the data binding
 * library.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.PixPaymentResultBean;
import com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.activity_pix_payment_detail: view fields in constructor order, as ActivityPixPaymentDetailBindingImpl passes them.
 */
public abstract class ActivityPixPaymentDetailBinding extends ViewDataBinding {
  /**
   * The fields run in alphabetical order by name, and the constructor parameters follow the same
   * order. A new view must be placed consistently in both, as well as in the subclass that passes
   * them.
   */
  @NonNull
  public final RtlImageView ivBack;

  /**
   * Callers show the payment's QR image through this view. Nothing in this class sets its content.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final ImageView ivTransactionIdCopyIcon;

  /**
   * This is a ConstraintLayout Layer helper, which groups its referenced views so they can be
   * transformed together. Here it is held like any other view.
   */
  @NonNull
  public final Layer layerCopyIdContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The text views run from here to tvTransactionIdTitle, each typed only as TextView.
   */
  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCopyIdStepOne;

  @NonNull
  public final TextView tvCopyIdStepOneTips;

  @NonNull
  public final TextView tvCopyIdStepTwo;

  @NonNull
  public final TextView tvCopyIdStepTwoTips;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvMethodOneTitle;

  @NonNull
  public final TextView tvMethodTwoTitle;

  @NonNull
  public final TextView tvNextStepTitle;

  @NonNull
  public final TextView tvPixTipsOne;

  @NonNull
  public final TextView tvPixTipsThree;

  @NonNull
  public final TextView tvPixTipsTwo;

  @NonNull
  public final TextView tvPleaseNoteTitle;

  @NonNull
  public final TextView tvPointOne;

  @NonNull
  public final TextView tvPointThree;

  @NonNull
  public final TextView tvPointTwo;

  @NonNull
  public final TextView tvRefreshButton;

  @NonNull
  public final TextView tvSelectPaymentMethodTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Callers use this and the copy button text beside it for the transaction id. This class writes
   * neither.
   */
  @NonNull
  public final TextView tvTransactionIdCode;

  @NonNull
  public final TextView tvTransactionIdCopyButtonTxt;

  @NonNull
  public final TextView tvTransactionIdTitle;

  /**
   * These views are typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vMethodsSeparate;

  @NonNull
  public final View vSelectPaymentMethodTipsBg;

  @NonNull
  public final View vSeparate1;

  @NonNull
  public final View vSeparate2;

  @NonNull
  public final View vTitleBar;

  @NonNull
  public final View vTitleBottomLine;

  /**
   * This layout variable for the view model is protected, so the concrete subclass can assign it
   * in setVm.
   */
  @Bindable
  protected PixPaymentDetailViewModel mVm;

  /**
   * This layout variable holds the payment result bean. It stays null until a setter or subclass
   * assigns it.
   */
  @Bindable
  protected PixPaymentResultBean mPixDataBean;

  /**
   * The int gives the number of observed local fields and is passed straight to the base class.
   * The thirty-six views follow in field order.
   */
  protected ActivityPixPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView ivBack,
      ImageView ivQrCode,
      ImageView ivTitleImage,
      ImageView ivTransactionIdCopyIcon,
      Layer layerCopyIdContainer,
      NestedScrollView nestedScrollView,
      TextView tvCheckOrder,
      TextView tvCopyIdStepOne,
      TextView tvCopyIdStepOneTips,
      TextView tvCopyIdStepTwo,
      TextView tvCopyIdStepTwoTips,
      TextView tvGrandTotalTitle,
      TextView tvMethodOneTitle,
      TextView tvMethodTwoTitle,
      TextView tvNextStepTitle,
      TextView tvPixTipsOne,
      TextView tvPixTipsThree,
      TextView tvPixTipsTwo,
      TextView tvPleaseNoteTitle,
      TextView tvPointOne,
      TextView tvPointThree,
      TextView tvPointTwo,
      TextView tvRefreshButton,
      TextView tvSelectPaymentMethodTitle,
      TextView tvTotalPrice,
      TextView tvTransactionIdCode,
      TextView tvTransactionIdCopyButtonTxt,
      TextView tvTransactionIdTitle,
      View vBottomBg,
      View vLine1,
      View vMethodsSeparate,
      View vSelectPaymentMethodTipsBg,
      View vSeparate1,
      View vSeparate2,
      View vTitleBar,
      View vTitleBottomLine) {
    // Each view is assigned directly, with no null check, so the caller must pass every mapped
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivTitleImage = ivTitleImage;
    this.ivTransactionIdCopyIcon = ivTransactionIdCopyIcon;
    this.layerCopyIdContainer = layerCopyIdContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCopyIdStepOne = tvCopyIdStepOne;
    this.tvCopyIdStepOneTips = tvCopyIdStepOneTips;
    this.tvCopyIdStepTwo = tvCopyIdStepTwo;
    this.tvCopyIdStepTwoTips = tvCopyIdStepTwoTips;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvMethodOneTitle = tvMethodOneTitle;
    this.tvMethodTwoTitle = tvMethodTwoTitle;
    this.tvNextStepTitle = tvNextStepTitle;
    this.tvPixTipsOne = tvPixTipsOne;
    this.tvPixTipsThree = tvPixTipsThree;
    this.tvPixTipsTwo = tvPixTipsTwo;
    this.tvPleaseNoteTitle = tvPleaseNoteTitle;
    this.tvPointOne = tvPointOne;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvRefreshButton = tvRefreshButton;
    this.tvSelectPaymentMethodTitle = tvSelectPaymentMethodTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransactionIdCode = tvTransactionIdCode;
    this.tvTransactionIdCopyButtonTxt = tvTransactionIdCopyButtonTxt;
    this.tvTransactionIdTitle = tvTransactionIdTitle;
    this.vBottomBg = vBottomBg;
    this.vLine1 = vLine1;
    this.vMethodsSeparate = vMethodsSeparate;
    this.vSelectPaymentMethodTipsBg = vSelectPaymentMethodTipsBg;
    this.vSeparate1 = vSeparate1;
    this.vSeparate2 = vSeparate2;
    this.vTitleBar = vTitleBar;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  /**
   * Implemented by the concrete subclass, which decides whether and how the new value triggers a
   * rebind.
   */
  public abstract void setVm(@Nullable PixPaymentDetailViewModel vm);

  @Nullable
  public PixPaymentDetailViewModel getVm() {
    // Returns the stored field only. It neither triggers nor waits for a rebind.
    return mVm;
  }

  /**
   * Implemented by the concrete subclass, like setVm.
   */
  public abstract void setPixDataBean(@Nullable PixPaymentResultBean pixDataBean);

  @Nullable
  public PixPaymentResultBean getPixDataBean() {
    // Returns whatever was last stored, or null if nothing was stored.
    return mPixDataBean;
  }

  @NonNull
  public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. They call inflateInternal with this
    // layout id.
    return ViewDataBinding.<ActivityPixPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_pix_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityPixPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_pix_payment_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. The cast in the overload below relies on
   * the layout id matching this type.
   */
  public static ActivityPixPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPixPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPixPaymentDetailBinding)bind(component, view, R.layout.activity_pix_payment_detail);
  }
}
