/*
 * Gives typed access to the views of the acitvity_order_layout layout and to one bindable
 * ModuleAdapter variable. A subclass hands each view to the constructor, which stores it in a
 * public final field, so the fields are set once and never reassigned. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * is already inflated. The overloads without a component argument use DataBindingUtil's default
 * component. setModule is abstract, so the concrete subclass decides how a new module updates the
 * views.
 */
package com.prirevik.fd.databinding;

import com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MarqueeTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.acitvity_order_layout: view fields in constructor order, as AcitvityOrderLayoutBindingImpl passes them.
 */
public abstract class AcitvityOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView billAddrIdText;

  @NonNull
  public final FDFontTextView billUsrNameText;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final LinearLayout llBindEmailTips;

  @NonNull
  public final LinearLayout llJapanPayTips;

  @NonNull
  public final ImageView mapFlagIv;

  @NonNull
  public final FDFontTextView orderAddrText;

  @NonNull
  public final FDFontTextView orderCountryinfoText;

  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final RelativeLayout orderInfoParent;

  @NonNull
  public final FDFontTextView orderPayBtn;

  @NonNull
  public final RelativeLayout orderRecyclerGoodsParent;

  @NonNull
  public final RtlImageView orderStatusJumpImg;

  @NonNull
  public final FDFontTextView receivedbtn;

  @NonNull
  public final FDFontTextView tracking2contentText;

  @NonNull
  public final MarqueeTextView tvBindTips;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvOrderDate;

  @NonNull
  public final FDFontTextView tvOrderNumber;

  @NonNull
  public final FDFontTextView tvOrderStatus;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTicket;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips2;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final View vLine;

  @Bindable
  protected ModuleAdapter mModule;

  /**
   * Views arrive by position. Two parameters of the same type can be swapped without a compile
   * error, yet each field would then hold the other view.
   */
  protected AcitvityOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView billAddrIdText,
      FDFontTextView billUsrNameText,
      ConstraintLayout clBottomContainer,
      LinearLayout llBindEmailTips,
      LinearLayout llJapanPayTips,
      ImageView mapFlagIv,
      FDFontTextView orderAddrText,
      FDFontTextView orderCountryinfoText,
      RecyclerView orderGoodsRecyclerview,
      RelativeLayout orderInfoParent,
      FDFontTextView orderPayBtn,
      RelativeLayout orderRecyclerGoodsParent,
      RtlImageView orderStatusJumpImg,
      FDFontTextView receivedbtn,
      FDFontTextView tracking2contentText,
      MarqueeTextView tvBindTips,
      FDFontTextView tvGetPointsTips,
      FDFontTextView tvOrderDate,
      FDFontTextView tvOrderNumber,
      FDFontTextView tvOrderStatus,
      FDFontTextView tvSpecialPaymentTicket,
      FDFontTextView tvSpecialPaymentTips1,
      FDFontTextView tvSpecialPaymentTips2,
      FDFontTextView tvTotalPrice,
      View vLine) {
    // The superclass is set up first with the binding component, the root view and the count of
    // observed local fields; only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddrIdText = billAddrIdText;
    this.billUsrNameText = billUsrNameText;
    this.clBottomContainer = clBottomContainer;
    this.llBindEmailTips = llBindEmailTips;
    this.llJapanPayTips = llJapanPayTips;
    this.mapFlagIv = mapFlagIv;
    this.orderAddrText = orderAddrText;
    this.orderCountryinfoText = orderCountryinfoText;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderInfoParent = orderInfoParent;
    this.orderPayBtn = orderPayBtn;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderStatusJumpImg = orderStatusJumpImg;
    this.receivedbtn = receivedbtn;
    this.tracking2contentText = tracking2contentText;
    this.tvBindTips = tvBindTips;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSpecialPaymentTicket = tvSpecialPaymentTicket;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine = vLine;
  }

  /**
   * Abstract here; the implementing subclass stores the module and refreshes whatever views depend
   * on it.
   */
  public abstract void setModule(@Nullable ModuleAdapter module);

  @Nullable
  public ModuleAdapter getModule() {
    // Returns null until a module has been set.
    return mModule;
  }

  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<AcitvityOrderLayoutBinding>inflateInternal(inflater, R.layout.acitvity_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<AcitvityOrderLayoutBinding>inflateInternal(inflater, R.layout.acitvity_order_layout, null, false, component);
  }

  public static AcitvityOrderLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitvityOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so data binding can attach this layout's binding to the view. The cast
    // then narrows the result to this class.
    return (AcitvityOrderLayoutBinding)bind(component, view, R.layout.acitvity_order_layout);
  }
}
