/*
 * Declares the abstract binding for the item_order_status_page_need_comment_goods layout, one
 * goods row in an order. It keeps final references to the row's views: name, number, price, style,
 * images, comment and reorder buttons, and a points-tips group. It also declares three bindable
 * variables, vm, order and module, whose setters are abstract and whose getters return the stored
 * fields. The static inflate and bind factories resolve against
 * R.layout.item_order_status_page_need_comment_goods. Their shorter forms add DataBindingUtil's
 * default component and delegate to the deprecated overloads.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.widget.FDImageView;

public abstract class ItemOrderStatusPageNeedCommentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnItemReorder;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView goodsFlag;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsShopPrice;

  @NonNull
  public final TextView goodsStyleTv;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivTraiangle;

  @NonNull
  public final LinearLayout pointsTipsBg;

  @NonNull
  public final FDImageView pointsTipsFlag;

  @NonNull
  public final TextView pointsTipsTv;

  /**
   * Set only through the subclass's setVm, and null until that call.
   */
  @Bindable
  protected OrderStatusPageViewModel mVm;

  @Bindable
  protected Order mOrder;

  /**
   * The goods entry shown in this row; null until setModule is called.
   */
  @Bindable
  protected OrderGoods mModule;

  /**
   * _localFieldCount goes to the superclass unchanged; the constructor only stores the view
   * references in the order they are passed.
   */
  protected ItemOrderStatusPageNeedCommentGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnItemReorder, TextView commentBtn, TextView goodsFlag,
      ImageView goodsImg, TextView goodsName, TextView goodsNumTv, TextView goodsShopPrice,
      TextView goodsStyleTv, ImageView ivAdBrandMark, ImageView ivTraiangle,
      LinearLayout pointsTipsBg, FDImageView pointsTipsFlag, TextView pointsTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemReorder = btnItemReorder;
    this.commentBtn = commentBtn;
    this.goodsFlag = goodsFlag;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumTv = goodsNumTv;
    this.goodsShopPrice = goodsShopPrice;
    this.goodsStyleTv = goodsStyleTv;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivTraiangle = ivTraiangle;
    this.pointsTipsBg = pointsTipsBg;
    this.pointsTipsFlag = pointsTipsFlag;
    this.pointsTipsTv = pointsTipsTv;
  }

  public abstract void setVm(@Nullable OrderStatusPageViewModel vm);

  @Nullable
  public OrderStatusPageViewModel getVm() {
    return mVm;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Abstract, so the subclass chooses which views react to a new module.
   */
  public abstract void setModule(@Nullable OrderGoods module);

  @Nullable
  public OrderGoods getModule() {
    return mModule;
  }

  @NonNull
  public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; a null root gives a detached view.
    return ViewDataBinding.<ItemOrderStatusPageNeedCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_status_page_need_comment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPageNeedCommentGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemOrderStatusPageNeedCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_status_page_need_comment_goods, null, false, component);
  }

  public static ItemOrderStatusPageNeedCommentGoodsBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusPageNeedCommentGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind, looked up by this layout's id, is cast to this type.
    return (ItemOrderStatusPageNeedCommentGoodsBinding)bind(component, view, R.layout.item_order_status_page_need_comment_goods);
  }
}
