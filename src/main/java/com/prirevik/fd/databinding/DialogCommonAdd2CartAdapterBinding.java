/*
 * Declares the typed view references and bindable values for the add-to-cart dialog layout,
 * leaving the binding logic to a subclass. A subclass constructor passes in every view already
 * cast from the layout, and this constructor stores them in final fields so callers reach views
 * directly. addNum and placeholderModel live in protected fields that the abstract setters fill
 * and the getters read back. The static inflate and bind methods create an instance for the
 * dialog_common_add_2_cart_adapter layout, either by inflating it or by wrapping a view that is
 * already inflated.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;

public abstract class DialogCommonAdd2CartAdapterBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never changes, so a reference taken
   * from the binding stays the same for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final View colorLine;

  @NonNull
  public final FDFontTextView colorSize;

  @NonNull
  public final ImageView ftvAdd;

  @NonNull
  public final FDFontTextView ftvElasticity;

  @NonNull
  public final FDFontTextView ftvFits;

  /**
   * Editable field whose text the subclass fills from addNum on each binding pass; the shown
   * binding only writes this text and never reads it back into addNum.
   */
  @NonNull
  public final EditText ftvNum;

  @NonNull
  public final ImageView ftvSub;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView goodsImgTemp;

  @NonNull
  public final FDFontTextView goodsName;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set of views.
   */
  @NonNull
  public final Group groupAddLoading;

  @NonNull
  public final Group groupDetailEntrance;

  /**
   * The subclass shows this group while the placeholder model's alpha value is above 0 and sets it
   * to GONE otherwise.
   */
  @NonNull
  public final Group groupPlaceholderContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RtlImageView ivDetailArrow;

  @NonNull
  public final ImageView ivElasticity;

  @NonNull
  public final View layoutPlaceholder;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final View outsideView;

  @NonNull
  public final View pictureLine;

  @NonNull
  public final RecyclerView rvGoodsColorContainer;

  @NonNull
  public final RecyclerView rvGoodsPictureContainer;

  @NonNull
  public final RecyclerView rvGoodsSizeContainer;

  @NonNull
  public final RtlImageView scrollFlag;

  @NonNull
  public final RecyclerView sizeDetailRv;

  @NonNull
  public final FDFontTextView sizeDetailTv;

  @NonNull
  public final FDFontTextView tvBtnCheckout;

  @NonNull
  public final FDFontTextView tvColorTitle;

  @NonNull
  public final FDFontTextView tvDetailTitle;

  @NonNull
  public final TextView tvGoodsSoldOutTips;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  @NonNull
  public final FDFontTextView tvQuantity;

  @NonNull
  public final FDFontTextView tvShopPrice;

  @NonNull
  public final TextView tvSizeDescribe;

  @NonNull
  public final FDFontTextView tvSizeTitle;

  @NonNull
  public final FDFontTextView tvSkuTips;

  @NonNull
  public final AVLoadingIndicatorView vAddLoading;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLoadingPlaceholder;

  @NonNull
  public final View vPaddingBottom;

  @NonNull
  public final View vPlaceholderBg;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View viewH1;

  @NonNull
  public final View viewH2;

  @NonNull
  public final View viewH3;

  @NonNull
  public final View viewH4;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewW1;

  @NonNull
  public final View viewW2;

  /**
   * Last value passed to setAddNum, null until set; the subclass turns it into the text of ftvNum.
   */
  @Bindable
  protected Integer mAddNum;

  /**
   * Last model passed to setPlaceholderModel; its alpha observable drives
   * groupPlaceholderContainer in the subclass.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the add-to-cart
   * subclass passes 1, for the placeholder alpha.
   */
  protected DialogCommonAdd2CartAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPicture, ConstraintLayout clQuantity, View colorLine,
      FDFontTextView colorSize, ImageView ftvAdd, FDFontTextView ftvElasticity,
      FDFontTextView ftvFits, EditText ftvNum, ImageView ftvSub, ConstraintLayout functionLayout,
      ImageView goodsImg, ImageView goodsImgTemp, FDFontTextView goodsName, Group groupAddLoading,
      Group groupDetailEntrance, Group groupPlaceholderContainer, ImageView ivClose,
      RtlImageView ivDetailArrow, ImageView ivElasticity, View layoutPlaceholder,
      NestedScrollView nsvContentContainer, View outsideView, View pictureLine,
      RecyclerView rvGoodsColorContainer, RecyclerView rvGoodsPictureContainer,
      RecyclerView rvGoodsSizeContainer, RtlImageView scrollFlag, RecyclerView sizeDetailRv,
      FDFontTextView sizeDetailTv, FDFontTextView tvBtnCheckout, FDFontTextView tvColorTitle,
      FDFontTextView tvDetailTitle, TextView tvGoodsSoldOutTips, FDFontTextView tvMarketPrice,
      FDFontTextView tvQuantity, FDFontTextView tvShopPrice, TextView tvSizeDescribe,
      FDFontTextView tvSizeTitle, FDFontTextView tvSkuTips, AVLoadingIndicatorView vAddLoading,
      View vBg, View vLoadingPlaceholder, View vPaddingBottom, View vPlaceholderBg,
      View vSeparateLine, View viewH1, View viewH2, View viewH3, View viewH4, View viewLine,
      View viewW1, View viewW2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPicture = clPicture;
    this.clQuantity = clQuantity;
    this.colorLine = colorLine;
    this.colorSize = colorSize;
    this.ftvAdd = ftvAdd;
    this.ftvElasticity = ftvElasticity;
    this.ftvFits = ftvFits;
    this.ftvNum = ftvNum;
    this.ftvSub = ftvSub;
    this.functionLayout = functionLayout;
    this.goodsImg = goodsImg;
    this.goodsImgTemp = goodsImgTemp;
    this.goodsName = goodsName;
    this.groupAddLoading = groupAddLoading;
    this.groupDetailEntrance = groupDetailEntrance;
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.ivClose = ivClose;
    this.ivDetailArrow = ivDetailArrow;
    this.ivElasticity = ivElasticity;
    this.layoutPlaceholder = layoutPlaceholder;
    this.nsvContentContainer = nsvContentContainer;
    this.outsideView = outsideView;
    this.pictureLine = pictureLine;
    this.rvGoodsColorContainer = rvGoodsColorContainer;
    this.rvGoodsPictureContainer = rvGoodsPictureContainer;
    this.rvGoodsSizeContainer = rvGoodsSizeContainer;
    this.scrollFlag = scrollFlag;
    this.sizeDetailRv = sizeDetailRv;
    this.sizeDetailTv = sizeDetailTv;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvColorTitle = tvColorTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGoodsSoldOutTips = tvGoodsSoldOutTips;
    this.tvMarketPrice = tvMarketPrice;
    this.tvQuantity = tvQuantity;
    this.tvShopPrice = tvShopPrice;
    this.tvSizeDescribe = tvSizeDescribe;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSkuTips = tvSkuTips;
    this.vAddLoading = vAddLoading;
    this.vBg = vBg;
    this.vLoadingPlaceholder = vLoadingPlaceholder;
    this.vPaddingBottom = vPaddingBottom;
    this.vPlaceholderBg = vPlaceholderBg;
    this.vSeparateLine = vSeparateLine;
    this.viewH1 = viewH1;
    this.viewH2 = viewH2;
    this.viewH3 = viewH3;
    this.viewH4 = viewH4;
    this.viewLine = viewLine;
    this.viewW1 = viewW1;
    this.viewW2 = viewW2;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind rather than writing
   * to views directly.
   */
  public abstract void setAddNum(@Nullable Integer addNum);

  @Nullable
  public Integer getAddNum() {
    return mAddNum;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  @NonNull
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters and the caller must add
    // the root view itself.
    return ViewDataBinding.<DialogCommonAdd2CartAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // caller attaches it.
    return ViewDataBinding.<DialogCommonAdd2CartAdapterBinding>inflateInternal(inflater, R.layout.dialog_common_add_2_cart_adapter, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static DialogCommonAdd2CartAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAdd2CartAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonAdd2CartAdapterBinding)bind(component, view, R.layout.dialog_common_add_2_cart_adapter);
  }
}
