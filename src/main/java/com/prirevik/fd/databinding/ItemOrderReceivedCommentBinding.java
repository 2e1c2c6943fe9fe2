/*
 * Gives typed handles to eight views of the received order goods item and holds two bindable
 * values: the OrderGoods being shown and an OrderStatusListPLClickEvent. Each value is written by
 * an abstract setter the subclass implements and read back through a plain getter, which returns
 * null until that setter has run. Instances come from the inflate overloads or from bind on an
 * already inflated view, all reaching ViewDataBinding with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_order_received_comment: view fields in constructor order, as ItemOrderReceivedCommentBindingImpl passes them.
 */
public abstract class ItemOrderReceivedCommentBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnItemReorder;

  @NonNull
  public final FDFontTextView commentBtn;

  @NonNull
  public final FDFontTextView goodsFlag;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView goodsNumTv;

  @NonNull
  public final FDFontTextView goodsShopPrice;

  @NonNull
  public final FDFontTextView goodsStyleTv;

  @Bindable
  protected OrderGoods mModule;

  /**
   * Backing value for getClickEvent, which stays null until setClickEvent is called.
   */
  @Bindable
  protected OrderStatusListPLClickEvent mClickEvent;

  /**
   * Seven of the eight views are FDFontTextView, so the parameter order must match the
   * assignments. A swap would compile yet bind fields to the wrong text views.
   */
  protected ItemOrderReceivedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnItemReorder,
      FDFontTextView commentBtn,
      FDFontTextView goodsFlag,
      ImageView goodsImg,
      FDFontTextView goodsName,
      FDFontTextView goodsNumTv,
      FDFontTextView goodsShopPrice,
      FDFontTextView goodsStyleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemReorder = btnItemReorder;
    this.commentBtn = commentBtn;
    this.goodsFlag = goodsFlag;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumTv = goodsNumTv;
    this.goodsShopPrice = goodsShopPrice;
    this.goodsStyleTv = goodsStyleTv;
  }

  /**
   * Left to the subclass; getModule only reflects the value if that implementation writes mModule.
   */
  public abstract void setModule(@Nullable OrderGoods module);

  @Nullable
  public OrderGoods getModule() {
    return mModule;
  }

  /**
   * Left to the subclass; getClickEvent only reflects the value if that implementation writes
   * mClickEvent.
   */
  public abstract void setClickEvent(@Nullable OrderStatusListPLClickEvent clickEvent);

  @Nullable
  public OrderStatusListPLClickEvent getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id.
    return ViewDataBinding.<ItemOrderReceivedCommentBinding>inflateInternal(inflater, R.layout.item_order_received_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemOrderReceivedCommentBinding>inflateInternal(inflater, R.layout.item_order_received_comment, null, false, component);
  }

  public static ItemOrderReceivedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReceivedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this class.
    return (ItemOrderReceivedCommentBinding)bind(component, view, R.layout.item_order_received_comment);
  }
}
