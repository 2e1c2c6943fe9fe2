/*
 * Declares the view fields and three bindable variables for R.layout.item_top_pick_list_goods_730,
 * a goods row with image, name, prices, rank, comment and label views. Callers get an instance
 * through inflate or bind, and the library builds the subclass for this layout id. The subclass
 * fills the final view fields through the protected constructor and implements the three abstract
 * setters. The getters read the protected fields back, and this class never assigns those fields
 * itself.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;
import com.prirevik.fd.module.toppick.TopPickViewModel;

/**
 * Binding for R.layout.item_top_pick_list_goods_730: view fields in constructor order, as ItemTopPickListGoods730BindingImpl passes them.
 */
public abstract class ItemTopPickListGoods730Binding extends ViewDataBinding {
  /**
   * A FlexboxLayout, so child label views wrap onto new lines when a row is full.
   */
  @NonNull
  public final FlexboxLayout flowLabel;

  /**
   * Toggling this Group's visibility affects every view it references, which may include the rank
   * views.
   */
  @NonNull
  public final Group groupRank;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivCartBag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivHotFlag;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final AppCompatTextView tvAddedCountOfComment;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsSaleDescribe;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvNewestCommentContent;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvShopPrice;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvXyActivityDetailTips;

  /**
   * Typed as plain View, so only generic View properties are reachable through this field.
   */
  @NonNull
  public final View vCommentBottom;

  @NonNull
  public final View vCommentTop;

  @NonNull
  public final View vShoesBg;

  @Bindable
  protected TopPickGoodsViewModel mVm;

  /**
   * The second model type, from the same toppick module as mVm.
   */
  @Bindable
  protected TopPickViewModel mActivityVm;

  /**
   * Stays null until a subclass setter assigns it, and getGoodsBean returns that null.
   */
  @Bindable
  protected Goods mGoodsBean;

  /**
   * There are 19 view arguments, in the same order as the fields. Reordering them would make the
   * subclass's casts put views into the wrong fields or throw.
   */
  protected ItemTopPickListGoods730Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flowLabel,
      Group groupRank,
      ImageView ivAdBrandMark,
      ImageView ivCartBag,
      ImageView ivGoodsImg,
      ImageView ivHotFlag,
      ImageView ivRankBg,
      AppCompatTextView tvAddedCountOfComment,
      AppCompatTextView tvGoodsName,
      AppCompatTextView tvGoodsSaleDescribe,
      AppCompatTextView tvMarketPrice,
      AppCompatTextView tvNewestCommentContent,
      AppCompatTextView tvRank,
      AppCompatTextView tvShopPrice,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvXyActivityDetailTips,
      View vCommentBottom,
      View vCommentTop,
      View vShoesBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabel = flowLabel;
    this.groupRank = groupRank;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivCartBag = ivCartBag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHotFlag = ivHotFlag;
    this.ivRankBg = ivRankBg;
    this.tvAddedCountOfComment = tvAddedCountOfComment;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleDescribe = tvGoodsSaleDescribe;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNewestCommentContent = tvNewestCommentContent;
    this.tvRank = tvRank;
    this.tvShopPrice = tvShopPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vCommentBottom = vCommentBottom;
    this.vCommentTop = vCommentTop;
    this.vShoesBg = vShoesBg;
  }

  /**
   * Declared abstract so that storing the value and scheduling a rebind happen in the generated
   * subclass. Null is allowed.
   */
  public abstract void setVm(@Nullable TopPickGoodsViewModel vm);

  @Nullable
  public TopPickGoodsViewModel getVm() {
    return mVm;
  }

  public abstract void setActivityVm(@Nullable TopPickViewModel activityVm);

  @Nullable
  public TopPickViewModel getActivityVm() {
    return mActivityVm;
  }

  public abstract void setGoodsBean(@Nullable Goods goodsBean);

  @Nullable
  public Goods getGoodsBean() {
    return mGoodsBean;
  }

  /**
   * Uses the default component. Passing false for attachToRoot leaves the caller to add the
   * returned root, as list adapters usually do.
   */
  @NonNull
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the parentless one below, with the layout id
    // fixed.
    return ViewDataBinding.<ItemTopPickListGoods730Binding>inflateInternal(inflater, R.layout.item_top_pick_list_goods_730, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view's own layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickListGoods730Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopPickListGoods730Binding>inflateInternal(inflater, R.layout.item_top_pick_list_goods_730, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. A view from another layout fails the cast
   * below.
   */
  public static ItemTopPickListGoods730Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPickListGoods730Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this abstract type.
    return (ItemTopPickListGoods730Binding)bind(component, view, R.layout.item_top_pick_list_goods_730);
  }
}
