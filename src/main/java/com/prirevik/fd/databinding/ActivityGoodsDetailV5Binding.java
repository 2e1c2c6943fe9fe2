/*
 * Declares the typed view references and bindable variables of the goods detail layout, and leaves
 * each variable setter abstract for a subclass to implement. The constructor receives every view
 * already found in the inflated tree, stores it in a public final field, and registers the three
 * navigator anchor includes as contained bindings of this one. The static inflate and bind
 * factories all end in ViewDataBinding methods for the activity_goods_detail_v5 layout. The
 * overloads that are not deprecated pass the default binding component from DataBindingUtil, while
 * the deprecated ones take a component from the caller.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityGoodsDetailV5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCartImage;

  @NonNull
  public final FDFontTextView addToCartBtn;

  /**
   * The three anchors share one included layout binding class but are separate instances, each a
   * nested binding rather than a plain view.
   */
  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorDetails;

  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorMore;

  @NonNull
  public final IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorReview;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final ImageView cartBagIv;

  @NonNull
  public final ConstraintLayout cartBagLayout;

  @NonNull
  public final FDFontTextView cartCountTv;

  @NonNull
  public final RtlImageView goBackIv;

  @NonNull
  public final RtlImageView isCollectedIv;

  @NonNull
  public final ImageView ivBrowseClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llAddLoading;

  @NonNull
  public final RelativeLayout llCheckouttips;

  @NonNull
  public final RtlImageView llMore;

  @NonNull
  public final View navigatorLine;

  @NonNull
  public final RelativeLayout rlBrowseReward;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final FDFontTextView tvCheckouttips;

  @NonNull
  public final TipsTextSwitcher tvToast;

  @NonNull
  public final FrameLayout tvToastLayout;

  /**
   * These bindable fields are protected so that only subclass setters write them; the getters
   * below return the stored value as is, which is null until a setter has run.
   */
  @Bindable
  protected GoodsDetailVM mVm;

  @Bindable
  protected Goods mModule;

  @Bindable
  protected Integer mBrowseTime;

  @Bindable
  protected Boolean mIsLiveChatShow;

  @Bindable
  protected GoodsClickEventV5 mClick;

  @Bindable
  protected BaseAdapter.ClickListener mAdapterClick;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected FDTimeCounterModule mCouponTimer;

  protected ActivityGoodsDetailV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCartImage, FDFontTextView addToCartBtn,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorDetails,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorMore,
      IncludeGoodsDetailNavigatorAnchorLayoutBinding anchorReview, FrameLayout baseContainer,
      ImageView cartBagIv, ConstraintLayout cartBagLayout, FDFontTextView cartCountTv,
      RtlImageView goBackIv, RtlImageView isCollectedIv, ImageView ivBrowseClose, ImageView ivIcon,
      LinearLayout llAddBtn, LinearLayout llAddLoading, RelativeLayout llCheckouttips,
      RtlImageView llMore, View navigatorLine, RelativeLayout rlBrowseReward,
      ConstraintLayout rootContainer, ConstraintLayout titleBarLayout, ImageView topImg,
      FDFontTextView tvCheckouttips, TipsTextSwitcher tvToast, FrameLayout tvToastLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartImage = addCartImage;
    this.addToCartBtn = addToCartBtn;
    this.anchorDetails = anchorDetails;
    // Each anchor is registered right after it is assigned, so ViewDataBinding records this
    // binding as the one containing it.
    setContainedBinding(this.anchorDetails);
    this.anchorMore = anchorMore;
    setContainedBinding(this.anchorMore);
    this.anchorReview = anchorReview;
    setContainedBinding(this.anchorReview);
    this.baseContainer = baseContainer;
    this.cartBagIv = cartBagIv;
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.goBackIv = goBackIv;
    this.isCollectedIv = isCollectedIv;
    this.ivBrowseClose = ivBrowseClose;
    this.ivIcon = ivIcon;
    this.llAddBtn = llAddBtn;
    this.llAddLoading = llAddLoading;
    this.llCheckouttips = llCheckouttips;
    this.llMore = llMore;
    this.navigatorLine = navigatorLine;
    this.rlBrowseReward = rlBrowseReward;
    this.rootContainer = rootContainer;
    this.titleBarLayout = titleBarLayout;
    this.topImg = topImg;
    this.tvCheckouttips = tvCheckouttips;
    this.tvToast = tvToast;
    this.tvToastLayout = tvToastLayout;
  }

  /**
   * Only the subclass implements this setter; the matching getter reads the protected field
   * directly.
   */
  public abstract void setVm(@Nullable GoodsDetailVM vm);

  @Nullable
  public GoodsDetailVM getVm() {
    return mVm;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setBrowseTime(@Nullable Integer browseTime);

  @Nullable
  public Integer getBrowseTime() {
    return mBrowseTime;
  }

  public abstract void setIsLiveChatShow(@Nullable Boolean isLiveChatShow);

  @Nullable
  public Boolean getIsLiveChatShow() {
    return mIsLiveChatShow;
  }

  public abstract void setClick(@Nullable GoodsClickEventV5 click);

  @Nullable
  public GoodsClickEventV5 getClick() {
    return mClick;
  }

  public abstract void setAdapterClick(@Nullable BaseAdapter.ClickListener adapterClick);

  @Nullable
  public BaseAdapter.ClickListener getAdapterClick() {
    return mAdapterClick;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  public abstract void setCouponTimer(@Nullable FDTimeCounterModule couponTimer);

  @Nullable
  public FDTimeCounterModule getCouponTimer() {
    return mCouponTimer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and the tree stays detached.
   */
  @NonNull
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goods_detail_v5 and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivityGoodsDetailV5Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<ActivityGoodsDetailV5Binding>inflateInternal(inflater, R.layout.activity_goods_detail_v5, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityGoodsDetailV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_goods_detail_v5, since the
    // binding is looked up by that layout id.
    return (ActivityGoodsDetailV5Binding)bind(component, view, R.layout.activity_goods_detail_v5);
  }
}
