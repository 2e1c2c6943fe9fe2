/*
 * Gives typed access to the views of the
 * item_payment_success_header_for_wire_transform_payment_layout layout: ten views found by id,
 * held in final fields. Static inflate and bind methods create the binding either from a
 * LayoutInflater or from a view that is already inflated. The overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call ViewDataBinding with this layout's resource id. The protected constructor takes the
 * views in field order and assigns each field exactly once.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_payment_success_header_for_wire_transform_payment_layout: the views its callers use, found by id.
 */
public abstract class ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix this is an FDFontTextView, so click handling must be attached by the
   * caller; the binding sets none.
   */
  @NonNull
  public final FDFontTextView btnCheckOrder;

  /**
   * A ConstraintLayout within the header, reached by id, so callers can show, hide or fill it as
   * one block.
   */
  @NonNull
  public final ConstraintLayout clWireInfoLayout;

  /**
   * Setting visibility on this ConstraintLayout Group changes every view it references together.
   */
  @NonNull
  public final Group groupPoints;

  /**
   * A LinearLayout, so any rows a caller adds are stacked in its orientation, in the order added.
   */
  @NonNull
  public final LinearLayout llBankInfoContainer;

  @NonNull
  public final FDFontTextView tvGrandTotalDetail;

  @NonNull
  public final FDFontTextView tvNoteInfo1;

  @NonNull
  public final FDFontTextView tvNoteInfo2;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvPointsDetail;

  @NonNull
  public final FDFontTextView tvScreenShotButton;

  protected ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnCheckOrder,
      ConstraintLayout clWireInfoLayout,
      Group groupPoints,
      LinearLayout llBankInfoContainer,
      FDFontTextView tvGrandTotalDetail,
      FDFontTextView tvNoteInfo1,
      FDFontTextView tvNoteInfo2,
      FDFontTextView tvOrderNumberDetail,
      FDFontTextView tvPointsDetail,
      FDFontTextView tvScreenShotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.clWireInfoLayout = clWireInfoLayout;
    this.groupPoints = groupPoints;
    this.llBankInfoContainer = llBankInfoContainer;
    this.tvGrandTotalDetail = tvGrandTotalDetail;
    this.tvNoteInfo1 = tvNoteInfo1;
    this.tvNoteInfo2 = tvNoteInfo2;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvPointsDetail = tvPointsDetail;
    this.tvScreenShotButton = tvScreenShotButton;
  }

  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_for_wire_transform_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the top view's layout params come only from the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach produce a detached tree that the caller must add to a parent.
    return ViewDataBinding.<ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_for_wire_transform_payment_layout, null, false, component);
  }

  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this header binding.
    return (ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding)bind(component, view, R.layout.item_payment_success_header_for_wire_transform_payment_layout);
  }
}
