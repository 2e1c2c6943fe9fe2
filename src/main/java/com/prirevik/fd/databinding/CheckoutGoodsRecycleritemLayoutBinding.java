/*
 * Declares the eleven id-bearing views of the checkout_goods_recycleritem_layout resource as final
 * fields, together with typed inflate and bind entry points. The protected constructor receives
 * the views from a concrete subclass and stores each one once, in parameter order. The short
 * inflate and bind overloads take DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete binding
 * that sets these fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.checkout_goods_recycleritem_layout: the views its callers use, found by id.
 */
public abstract class CheckoutGoodsRecycleritemLayoutBinding extends ViewDataBinding {
  /**
   * goodsImgBg, goodsImg and ivAdBrandMark are all ImageViews, so only parameter order tells them
   * apart.
   */
  @NonNull
  public final android.widget.ImageView goodsImgBg;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  /**
   * goodsName through goodsCount are six plain TextViews in a row, the longest run of one type in
   * the constructor.
   */
  @NonNull
  public final android.widget.TextView goodsName;

  /**
   * The TextView with id goods_color_and_size.
   */
  @NonNull
  public final android.widget.TextView goodsColorAndSize;

  /**
   * goodsShopPrice and goodsMarketPrice are adjacent TextViews, so swapping them in a subclass
   * would compile without complaint.
   */
  @NonNull
  public final android.widget.TextView goodsShopPrice;

  @NonNull
  public final android.widget.TextView goodsMarketPrice;

  /**
   * The TextView with id goods_free_gift_tips.
   */
  @NonNull
  public final android.widget.TextView goodsFreeGiftTips;

  /**
   * The TextView with id goods_count.
   */
  @NonNull
  public final android.widget.TextView goodsCount;

  /**
   * btnItemReorder and commentBtn use FDFontTextView rather than TextView.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnItemReorder;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView commentBtn;

  /**
   * The subclass must pass the views in this exact order; because many neighbours share a type, a
   * swapped pair compiles and binds the wrong view to a field.
   */
  protected CheckoutGoodsRecycleritemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImgBg,
      android.widget.ImageView goodsImg,
      android.widget.ImageView ivAdBrandMark,
      android.widget.TextView goodsName,
      android.widget.TextView goodsColorAndSize,
      android.widget.TextView goodsShopPrice,
      android.widget.TextView goodsMarketPrice,
      android.widget.TextView goodsFreeGiftTips,
      android.widget.TextView goodsCount,
      com.prirevik.fd.widget.FDFontTextView btnItemReorder,
      com.prirevik.fd.widget.FDFontTextView commentBtn) {
    // ViewDataBinding is set up before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImgBg = goodsImgBg;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.goodsName = goodsName;
    this.goodsColorAndSize = goodsColorAndSize;
    this.goodsShopPrice = goodsShopPrice;
    this.goodsMarketPrice = goodsMarketPrice;
    this.goodsFreeGiftTips = goodsFreeGiftTips;
    this.goodsCount = goodsCount;
    this.btnItemReorder = btnItemReorder;
    this.commentBtn = commentBtn;
  }

  /**
   * With root given, the item view gets root's layout params; attachToRoot true also adds it.
   */
  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component, which may be null.
   */
  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned view has no parent layout params.
   */
  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, null, false, component);
  }

  /**
   * The view must be the root of a checkout_goods_recycleritem_layout tree, because that layout id
   * drives the lookup.
   */
  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches because the binding is produced for this same layout id.
   */
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutGoodsRecycleritemLayoutBinding)bind(component, view, R.layout.checkout_goods_recycleritem_layout);
  }
}
