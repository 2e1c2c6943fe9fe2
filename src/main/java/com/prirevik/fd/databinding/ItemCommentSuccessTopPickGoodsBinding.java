/*
 * Typed view of R.layout.item_comment_success_top_pick_goods, with five view references, two
 * bindable variables and the inflate and bind factories. The constructor assigns the views the
 * implementation passes, in parameter order. vm and goods live in protected fields behind plain
 * getters, while their setters are abstract and left to the implementation. The factories without
 * a component use DataBindingUtil's default one and then call the deprecated overloads that name
 * this layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_comment_success_top_pick_goods: one final field per view with an id, plus the bindable variables.
 * ItemCommentSuccessTopPickGoodsBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemCommentSuccessTopPickGoodsBinding extends ViewDataBinding {
  /**
   * Typed FDImageView rather than ImageView, unlike the two image fields that follow.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDImageView ivGoodsAddToCart;

  @NonNull
  public final android.widget.ImageView ivGoodsColorfulFlag;

  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShopPrice;

  /**
   * Plain View, so only View members are available without a cast.
   */
  @NonNull
  public final android.view.View vShoesBg;

  /**
   * The value last given to setVm; null until then.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM mVm;

  /**
   * Goods value for this item; null until setGoods is called, and returned by getGoods as is.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mGoods;

  /**
   * The base constructor runs first, then each final field is set exactly once.
   */
  protected ItemCommentSuccessTopPickGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDImageView ivGoodsAddToCart,
      android.widget.ImageView ivGoodsColorfulFlag,
      android.widget.ImageView ivGoodsImg,
      com.prirevik.fd.widget.FDFontTextView tvShopPrice,
      android.view.View vShoesBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
    this.ivGoodsImg = ivGoodsImg;
    this.tvShopPrice = tvShopPrice;
    this.vShoesBg = vShoesBg;
  }

  /**
   * Abstract: storing vm and requesting a rebind are up to the implementation.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM getVm() {
    return mVm;
  }

  /**
   * Abstract as well; getGoods reads back only what the implementation stores in mGoods.
   */
  public abstract void setGoods(@Nullable com.prirevik.fd.bean.Goods goods);

  @Nullable
  public com.prirevik.fd.bean.Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root's layout params.
    return ViewDataBinding.<ItemCommentSuccessTopPickGoodsBinding>inflateInternal(inflater, R.layout.item_comment_success_top_pick_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemCommentSuccessTopPickGoodsBinding>inflateInternal(inflater, R.layout.item_comment_success_top_pick_goods, null, false, component);
  }

  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSuccessTopPickGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from this layout.
    return (ItemCommentSuccessTopPickGoodsBinding)bind(component, view, R.layout.item_comment_success_top_pick_goods);
  }
}
