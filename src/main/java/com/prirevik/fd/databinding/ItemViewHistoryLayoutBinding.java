/*
 * Holds typed references to the views of the view-history item layout and one bindable Goods
 * value, mModule. Callers get an instance only through the static inflate and bind factories, and
 * each of them ends in a ViewDataBinding library call keyed by R.layout.item_view_history_layout.
 * The class is abstract and its constructor protected, so the object returned is a subclass
 * instance that passes every looked-up view into that constructor. After that, setModule supplies
 * the Goods and getModule reads back whatever mModule holds.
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
 * Binding for R.layout.item_view_history_layout: one final field per view with an id, plus the bindable variables.
 * ItemViewHistoryLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemViewHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoodsInfoContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSizeContainer;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fblFlagContainer;

  @NonNull
  public final android.widget.FrameLayout flSelectFlagContainer;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsName;

  @NonNull
  public final android.widget.ImageView ivBtnAdd;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivGoodsSelectedFlag;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivSave;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final android.widget.RelativeLayout rlGoodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvColorValue;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDelete;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFavNum;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFlashsale;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSave;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSold;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvStockTips;

  @NonNull
  public final android.view.View vBg;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * A subclass supplies the arguments by position, and they follow the alphabetical order of the
   * field names. Many neighbours share a type, such as the FDFontTextView run from tvColorValue to
   * tvStockTips, so a swapped argument still compiles and quietly binds the wrong view.
   * _localFieldCount goes straight to the base class, which uses it to size its slots for observed
   * fields.
   */
  protected ItemViewHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer,
      androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer,
      androidx.constraintlayout.widget.ConstraintLayout clGoodsInfoContainer,
      androidx.constraintlayout.widget.ConstraintLayout clSizeContainer,
      com.google.android.flexbox.FlexboxLayout fblFlagContainer,
      android.widget.FrameLayout flSelectFlagContainer,
      android.widget.ImageView goodsImg,
      com.prirevik.fd.widget.FDFontTextView goodsName,
      android.widget.ImageView ivBtnAdd,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivGoodsSelectedFlag,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivSave,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      android.widget.RelativeLayout rlGoodsImg,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView tvColorValue,
      com.prirevik.fd.widget.FDFontTextView tvDelete,
      com.prirevik.fd.widget.FDFontTextView tvFavNum,
      com.prirevik.fd.widget.FDFontTextView tvFlashsale,
      com.prirevik.fd.widget.FDFontTextView tvSave,
      com.prirevik.fd.widget.FDFontTextView tvSold,
      com.prirevik.fd.widget.FDFontTextView tvStockTips,
      android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clGoodsInfoContainer = clGoodsInfoContainer;
    this.clSizeContainer = clSizeContainer;
    this.fblFlagContainer = fblFlagContainer;
    this.flSelectFlagContainer = flSelectFlagContainer;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.ivBtnAdd = ivBtnAdd;
    this.ivDelete = ivDelete;
    this.ivGoodsSelectedFlag = ivGoodsSelectedFlag;
    this.ivLike = ivLike;
    this.ivSave = ivSave;
    this.marketPrice = marketPrice;
    this.rlGoodsImg = rlGoodsImg;
    this.shopPrice = shopPrice;
    this.tvColorValue = tvColorValue;
    this.tvDelete = tvDelete;
    this.tvFavNum = tvFavNum;
    this.tvFlashsale = tvFlashsale;
    this.tvSave = tvSave;
    this.tvSold = tvSold;
    this.tvStockTips = tvStockTips;
    this.vBg = vBg;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    // Returns mModule as it stands, which is null until something assigns it, since no code in
    // this class writes the field.
    return mModule;
  }

  /**
   * This is the overload to prefer. Passing the parent with attachToRoot false lets LayoutInflater
   * build the root's LayoutParams from that parent without adding the view, and DataBindingUtil's
   * default component is filled in.
   */
  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Callers that pass their own component use this deprecated form, and the non-deprecated
    // overloads route here with the default one.
    return ViewDataBinding.<ItemViewHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_view_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view stays detached and its layout_*
    // attributes are not turned into LayoutParams, so the caller must supply them when adding it.
    return ViewDataBinding.<ItemViewHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_view_history_layout, null, false, component);
  }

  @NonNull
  public static ItemViewHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated item_view_history_layout, because the
    // library's generic bind result is cast to this type.
    return (ItemViewHistoryLayoutBinding)bind(component, view, R.layout.item_view_history_layout);
  }
}
