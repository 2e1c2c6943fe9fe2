/*
 * Declares the views and bindable variables of the item_common_product_v730 layout, with static
 * ways to obtain the binding. Nineteen views arrive through the constructor and stay final. Five
 * variables (placeholder model, square-list flag, goods, click listener, activity-background flag)
 * live in protected fields: a subclass writes them through the abstract setters, and callers read
 * them through the getters. inflate builds a new view tree from the layout resource, while bind
 * wraps a view already built from it. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated forms that take a component explicitly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter.ClickListener;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;

/**
 * Binding for R.layout.item_common_product_v730: view fields in constructor order, as ItemCommonProductV730BindingImpl passes them.
 */
public abstract class ItemCommonProductV730Binding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides the whole placeholder set.
   */
  @NonNull
  public final Group groupPlaceholderContainer;

  @NonNull
  public final ImageView ivAdBrandMark;

  @NonNull
  public final ImageView ivGoodsAddToCart;

  @NonNull
  public final ImageView ivPlaceholderBg;

  @NonNull
  public final ImageView ivPlaceholderLogo;

  @NonNull
  public final RecyclerView rvColorContainer;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvEmptySpace;

  @NonNull
  public final TextView tvGoodsCanUseCouponInfo;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvXyActivityDetailTips;

  @NonNull
  public final ImageView vMoreColorArea;

  @NonNull
  public final View vPlaceholderAdd2cart;

  @NonNull
  public final View vPlaceholderColor;

  @NonNull
  public final View vPlaceholderLabel;

  @NonNull
  public final View vPlaceholderPrice;

  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false; readers must handle the unset case.
   */
  @Bindable
  protected Boolean mIsSquareListType;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected ClickListener mClick;

  /**
   * Also a boxed Boolean: null means no value has been stored yet.
   */
  @Bindable
  protected Boolean mIsHasActivityListBackground;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored unchanged in the field of the same name.
   */
  protected ItemCommonProductV730Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg,
      Group groupPlaceholderContainer,
      ImageView ivAdBrandMark,
      ImageView ivGoodsAddToCart,
      ImageView ivPlaceholderBg,
      ImageView ivPlaceholderLogo,
      RecyclerView rvColorContainer,
      TextView tvDiscountLabel,
      TextView tvEmptySpace,
      TextView tvGoodsCanUseCouponInfo,
      TextView tvMarketPrice,
      TextView tvPrice,
      TextView tvSales,
      TextView tvXyActivityDetailTips,
      ImageView vMoreColorArea,
      View vPlaceholderAdd2cart,
      View vPlaceholderColor,
      View vPlaceholderLabel,
      View vPlaceholderPrice) {
    // Java requires super to run first, so the base binding exists before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivPlaceholderBg = ivPlaceholderBg;
    this.ivPlaceholderLogo = ivPlaceholderLogo;
    this.rvColorContainer = rvColorContainer;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEmptySpace = tvEmptySpace;
    this.tvGoodsCanUseCouponInfo = tvGoodsCanUseCouponInfo;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vMoreColorArea = vMoreColorArea;
    this.vPlaceholderAdd2cart = vPlaceholderAdd2cart;
    this.vPlaceholderColor = vPlaceholderColor;
    this.vPlaceholderLabel = vPlaceholderLabel;
    this.vPlaceholderPrice = vPlaceholderPrice;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the model leads to a rebind.
   */
  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  public abstract void setIsSquareListType(@Nullable Boolean isSquareListType);

  @Nullable
  public Boolean getIsSquareListType() {
    return mIsSquareListType;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  public abstract void setIsHasActivityListBackground(@Nullable Boolean isHasActivityListBackground);

  @Nullable
  public Boolean getIsHasActivityListBackground() {
    return mIsHasActivityListBackground;
  }

  @NonNull
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever DataBindingUtil holds as its default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_common_product_v730 and returns its binding. root
    // supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemCommonProductV730Binding>inflateInternal(inflater, R.layout.item_common_product_v730, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductV730Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view is left detached for the caller to add.
    return ViewDataBinding.<ItemCommonProductV730Binding>inflateInternal(inflater, R.layout.item_common_product_v730, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemCommonProductV730Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductV730Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the expected layout id, and its result is cast to this type.
    return (ItemCommonProductV730Binding)bind(component, view, R.layout.item_common_product_v730);
  }
}
