/*
 * Exposes the views of the item_payment_method_v2 layout as public final fields, and provides the
 * usual factories that inflate that layout or wrap an already inflated view. The fields include
 * ConstraintLayout helpers: Barrier objects for layout edges and Group objects that switch the
 * visibility of several views at once. A subclass passes twenty views, in a fixed order, to the
 * protected constructor, which stores each one once. The overloads without a component argument
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding directly with R.layout.item_payment_method_v2.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_payment_method_v2: view fields in constructor order, as ItemPaymentMethodV2BindingImpl passes them.
 */
public abstract class ItemPaymentMethodV2Binding extends ViewDataBinding {
  /**
   * A Barrier takes its position from the most extreme edge of the views it references. Code reads
   * it mainly to find where neighbouring views were placed, not to draw anything.
   */
  @NonNull
  public final Barrier barrierPaymentMethod;

  @NonNull
  public final Barrier barrierPaymentNameBottom;

  @NonNull
  public final Barrier barrierTopContainerBottom;

  /**
   * Reached by its id like every other field. Whether it is the layout's top view is decided by
   * the layout file, not by this class.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Calling setVisibility on a ConstraintLayout Group applies that visibility to each view the
   * group references. Hiding groupCodInfo therefore hides its whole set without touching the views
   * one by one.
   */
  @NonNull
  public final Group groupCodInfo;

  /**
   * Works like groupCodInfo, but for a separate set of views, so both groups can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group groupRecommendPaymentInfo;

  @NonNull
  public final ImageView ivCodTipsDetail;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSelectButton;

  @NonNull
  public final FDFontTextView tvCodTipsFee;

  @NonNull
  public final FDFontTextView tvCodTipsTitle;

  @NonNull
  public final FDFontTextView tvPaymentDescription;

  @NonNull
  public final FDFontTextView tvPaymentMethodName;

  @NonNull
  public final FDFontTextView tvRecommendPoints;

  @NonNull
  public final FDFontTextView tvReduceDetailBottom;

  @NonNull
  public final FDFontTextView tvReduceDetailEnd;

  /**
   * Plain View fields are typed only as View, so callers can change size, background and
   * visibility but get no text or image methods.
   */
  @NonNull
  public final View vParentBottom;

  @NonNull
  public final View vParentTop;

  @NonNull
  public final View vSpecialLine;

  /**
   * Arguments arrive in the same order as the fields are declared: three barriers, clRoot, two
   * groups, four images, seven text views, then three plain views. A mismatch between two
   * arguments of the same type would not fail to compile.
   */
  protected ItemPaymentMethodV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPaymentMethod,
      Barrier barrierPaymentNameBottom,
      Barrier barrierTopContainerBottom,
      ConstraintLayout clRoot,
      Group groupCodInfo,
      Group groupRecommendPaymentInfo,
      ImageView ivCodTipsDetail,
      ImageView ivGold,
      ImageView ivPaymentIcon,
      ImageView ivPaymentSelectButton,
      FDFontTextView tvCodTipsFee,
      FDFontTextView tvCodTipsTitle,
      FDFontTextView tvPaymentDescription,
      FDFontTextView tvPaymentMethodName,
      FDFontTextView tvRecommendPoints,
      FDFontTextView tvReduceDetailBottom,
      FDFontTextView tvReduceDetailEnd,
      View vParentBottom,
      View vParentTop,
      View vSpecialLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPaymentMethod = barrierPaymentMethod;
    this.barrierPaymentNameBottom = barrierPaymentNameBottom;
    this.barrierTopContainerBottom = barrierTopContainerBottom;
    this.clRoot = clRoot;
    this.groupCodInfo = groupCodInfo;
    this.groupRecommendPaymentInfo = groupRecommendPaymentInfo;
    this.ivCodTipsDetail = ivCodTipsDetail;
    this.ivGold = ivGold;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSelectButton = ivPaymentSelectButton;
    this.tvCodTipsFee = tvCodTipsFee;
    this.tvCodTipsTitle = tvCodTipsTitle;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvRecommendPoints = tvRecommendPoints;
    this.tvReduceDetailBottom = tvReduceDetailBottom;
    this.tvReduceDetailEnd = tvReduceDetailEnd;
    this.vParentBottom = vParentBottom;
    this.vParentTop = vParentTop;
    this.vSpecialLine = vSpecialLine;
  }

  @NonNull
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on every call rather than cached, so a component set later
    // through DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root still uses root for layout params, which a
    // RecyclerView item usually needs.
    return ViewDataBinding.<ItemPaymentMethodV2Binding>inflateInternal(inflater, R.layout.item_payment_method_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root's layout params come only from the layout
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemPaymentMethodV2Binding>inflateInternal(inflater, R.layout.item_payment_method_v2, null, false, component);
  }

  public static ItemPaymentMethodV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the inherited bind down to this class.
    return (ItemPaymentMethodV2Binding)bind(component, view, R.layout.item_payment_method_v2);
  }
}
