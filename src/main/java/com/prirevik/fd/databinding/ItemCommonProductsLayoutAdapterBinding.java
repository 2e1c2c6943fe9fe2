/*
 * Describes a product card used by an adapter: view fields found by id, and three bindable values,
 * a Goods item, a placeholder model and a click listener. The constructor stores each view once.
 * The setters are abstract so the implementing subclass can record a new value, mark its own dirty
 * state and request a rebind, while the getters here return the stored field. The static inflate
 * and bind overloads create the binding; the short forms add DataBindingUtil's default component
 * before reaching ViewDataBinding with this layout id.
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
 * Binding for R.layout.item_common_products_layout_adapter: one final field per view with an id, plus the bindable variables.
 * ItemCommonProductsLayoutAdapterBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemCommonProductsLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPlaceholderContainer;

  /**
   * Nothing in this type sets an adapter or a layout manager on this RecyclerView; the caller must
   * supply both before any item shows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTime;

  /**
   * Like colorContainer, this RecyclerView is created empty, with no adapter attached here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsFlags;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView goodsImg;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references. Setting
   * visibility on one of those views directly can be overridden by the group on the next layout
   * pass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupList2Placeholder;

  /**
   * Another Group, with the same visibility rule as groupList2Placeholder.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupList3Placeholder;

  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView ivFavorite;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView ivGoodsAddToCart;

  @NonNull
  public final android.widget.ImageView ivGoodsColorfulFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView ivGoodsFavFlag;

  @NonNull
  public final android.widget.ImageView ivPlaceholderBg;

  @NonNull
  public final android.widget.ImageView ivPlaceholderLogo;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivTimeFlag;

  @NonNull
  public final android.widget.LinearLayout llTimeDown;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFlashsale;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMarketprice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMarketprice2;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMarketprice3;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvPrice2;

  @NonNull
  public final android.view.View vPlaceholderColor;

  @NonNull
  public final android.view.View vPlaceholderMarketPrice;

  @NonNull
  public final android.view.View vPlaceholderPrice;

  @NonNull
  public final android.view.View vPlaceholderShopPrice;

  /**
   * Written only by the subclass's setModule. getModule returns it unchanged, so it stays null
   * until a value is set.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * Holds the value given to setPlaceholderModel, which is null until one is set.
   */
  @Bindable
  protected com.prirevik.fd.bean.CommonPlaceholderModel mPlaceholderModel;

  /**
   * Holds the listener given to setClick, which is null until one is set. This type never calls
   * it.
   */
  @Bindable
  protected com.prirevik.fd.base.adapter.BaseAdapter.ClickListener mClick;

  /**
   * The parameter order must match the subclass's call exactly. Several parameters share a type,
   * such as the FDFontTextView price fields, so a misordered call still compiles but stores the
   * wrong view in a field.
   */
  protected ItemCommonProductsLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine,
      androidx.constraintlayout.widget.ConstraintLayout clPlaceholderContainer,
      androidx.recyclerview.widget.RecyclerView colorContainer,
      com.prirevik.fd.widget.FDFontTextView ftvTime,
      androidx.recyclerview.widget.RecyclerView goodsFlags,
      com.prirevik.fd.widget.FDImageView goodsImg,
      androidx.constraintlayout.widget.Group groupList2Placeholder,
      androidx.constraintlayout.widget.Group groupList3Placeholder,
      android.widget.ImageView ivAdBrandMark,
      com.prirevik.fd.widget.FDImageView ivFavorite,
      com.prirevik.fd.widget.FDImageView ivGoodsAddToCart,
      android.widget.ImageView ivGoodsColorfulFlag,
      com.prirevik.fd.widget.FDImageView ivGoodsFavFlag,
      android.widget.ImageView ivPlaceholderBg,
      android.widget.ImageView ivPlaceholderLogo,
      com.prirevik.fd.widget.RtlImageView ivTimeFlag,
      android.widget.LinearLayout llTimeDown,
      com.prirevik.fd.widget.FDFontTextView tvFlashsale,
      com.prirevik.fd.widget.FDFontTextView tvMarketprice,
      com.prirevik.fd.widget.FDFontTextView tvMarketprice2,
      com.prirevik.fd.widget.FDFontTextView tvMarketprice3,
      com.prirevik.fd.widget.FDFontTextView tvPrice,
      com.prirevik.fd.widget.FDFontTextView tvPrice2,
      android.view.View vPlaceholderColor,
      android.view.View vPlaceholderMarketPrice,
      android.view.View vPlaceholderPrice,
      android.view.View vPlaceholderShopPrice) {
    // The subclass supplies the local field count, which is the number of observable fields the
    // parent may watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the field of the same name, in declaration order;
    // the fields are final, so these are the only writes.
    this.bottomLine = bottomLine;
    this.clPlaceholderContainer = clPlaceholderContainer;
    this.colorContainer = colorContainer;
    this.ftvTime = ftvTime;
    this.goodsFlags = goodsFlags;
    this.goodsImg = goodsImg;
    this.groupList2Placeholder = groupList2Placeholder;
    this.groupList3Placeholder = groupList3Placeholder;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivFavorite = ivFavorite;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.ivGoodsColorfulFlag = ivGoodsColorfulFlag;
    this.ivGoodsFavFlag = ivGoodsFavFlag;
    this.ivPlaceholderBg = ivPlaceholderBg;
    this.ivPlaceholderLogo = ivPlaceholderLogo;
    this.ivTimeFlag = ivTimeFlag;
    this.llTimeDown = llTimeDown;
    this.tvFlashsale = tvFlashsale;
    this.tvMarketprice = tvMarketprice;
    this.tvMarketprice2 = tvMarketprice2;
    this.tvMarketprice3 = tvMarketprice3;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.vPlaceholderColor = vPlaceholderColor;
    this.vPlaceholderMarketPrice = vPlaceholderMarketPrice;
    this.vPlaceholderPrice = vPlaceholderPrice;
    this.vPlaceholderShopPrice = vPlaceholderShopPrice;
  }

  /**
   * getModule reads mModule directly, so an implementation must store the value there for the
   * getter to return it.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  /**
   * The value must be stored in mPlaceholderModel for getPlaceholderModel to see it.
   */
  public abstract void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel);

  @Nullable
  public com.prirevik.fd.bean.CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  /**
   * The listener must be stored in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click);

  @Nullable
  public com.prirevik.fd.base.adapter.BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new card is also
    // added to root.
    return ViewDataBinding.<ItemCommonProductsLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the card is created detached and gets no parent layout params.
    return ViewDataBinding.<ItemCommonProductsLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_layout_adapter, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the card's variables start unset
    // until the setters run.
    return (ItemCommonProductsLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_layout_adapter);
  }
}
