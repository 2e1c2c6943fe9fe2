/*
 * Declares the typed handle for one product-list item layout: public final references to its
 * views, plus three bindable variables (a Goods, a CommonPlaceholderModel and a BaseAdapter
 * ClickListener) whose setters a subclass must implement. The static inflate overloads build the
 * views from R.layout.item_common_products_shoes_layout, and bind wraps a view tree already
 * inflated from that layout; both go through ViewDataBinding, which creates the concrete subclass
 * for the layout. The getters only return the protected fields, so a value read back is whatever
 * the last setter stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter.ClickListener;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.item_common_products_shoes_layout: view fields in constructor order, as ItemCommonProductsShoesLayoutBindingImpl passes them.
 */
public abstract class ItemCommonProductsShoesLayoutBinding extends ViewDataBinding {
  /**
   * Every view field below is marked NonNull and assigned once in the constructor, so a subclass
   * must hand over a view for each one.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clPlaceholderContainer;

  @NonNull
  public final RecyclerView colorContainer;

  @NonNull
  public final FDFontTextView ftvTime;

  @NonNull
  public final RecyclerView goodsFlags;

  @NonNull
  public final FDImageView goodsImg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a set of placeholder views together.
   */
  @NonNull
  public final Group groupList2Placeholder;

  @NonNull
  public final Group groupList3Placeholder;

  @NonNull
  public final FDImageView ivFavorite;

  @NonNull
  public final FDImageView ivGoodsAddToCart;

  @NonNull
  public final ImageView ivGoodsColorfulFlag;

  @NonNull
  public final FDImageView ivGoodsFavFlag;

  @NonNull
  public final ImageView ivPlaceholderBg;

  @NonNull
  public final ImageView ivPlaceholderLogo;

  @NonNull
  public final RtlImageView ivTimeFlag;

  @NonNull
  public final LinearLayout llTimeDown;

  @NonNull
  public final FDFontTextView tvFlashsale;

  @NonNull
  public final FDFontTextView tvMarketprice;

  @NonNull
  public final FDFontTextView tvMarketprice2;

  @NonNull
  public final FDFontTextView tvMarketprice3;

  @NonNull
  public final FDFontTextView tvPrice;

  @NonNull
  public final FDFontTextView tvPrice2;

  @NonNull
  public final View vPlaceholderColor;

  @NonNull
  public final View vPlaceholderMarketPrice;

  @NonNull
  public final View vPlaceholderPrice;

  @NonNull
  public final View vPlaceholderShopPrice;

  /**
   * Written by the subclass setters, which also mark the binding dirty; assigning this field
   * directly would store the value without scheduling a rebind.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Holds the placeholder state the subclass reads when it binds; set it through
   * setPlaceholderModel so the change is picked up.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * Listener for clicks on the item; the subclass reads it when a click happens rather than when
   * binding.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks for this binding;
   * the concrete subclass passes 4.
   */
  protected ItemCommonProductsShoesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ConstraintLayout clPlaceholderContainer,
      RecyclerView colorContainer,
      FDFontTextView ftvTime,
      RecyclerView goodsFlags,
      FDImageView goodsImg,
      Group groupList2Placeholder,
      Group groupList3Placeholder,
      FDImageView ivFavorite,
      FDImageView ivGoodsAddToCart,
      ImageView ivGoodsColorfulFlag,
      FDImageView ivGoodsFavFlag,
      ImageView ivPlaceholderBg,
      ImageView ivPlaceholderLogo,
      RtlImageView ivTimeFlag,
      LinearLayout llTimeDown,
      FDFontTextView tvFlashsale,
      FDFontTextView tvMarketprice,
      FDFontTextView tvMarketprice2,
      FDFontTextView tvMarketprice3,
      FDFontTextView tvPrice,
      FDFontTextView tvPrice2,
      View vPlaceholderColor,
      View vPlaceholderMarketPrice,
      View vPlaceholderPrice,
      View vPlaceholderShopPrice) {
    // The superclass must be set up before the fields are stored; the views are then kept exactly
    // as passed, with no null checks despite the NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clPlaceholderContainer = clPlaceholderContainer;
    this.colorContainer = colorContainer;
    this.ftvTime = ftvTime;
    this.goodsFlags = goodsFlags;
    this.goodsImg = goodsImg;
    this.groupList2Placeholder = groupList2Placeholder;
    this.groupList3Placeholder = groupList3Placeholder;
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
   * Abstract so the concrete binding can record the change and schedule a rebind; the matching
   * getter below triggers nothing.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
   * none was set.
   */
  @NonNull
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the layout
    // params of the XML root are not applied.
    return ViewDataBinding.<ItemCommonProductsShoesLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_shoes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the item is not added to any parent and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ItemCommonProductsShoesLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_shoes_layout, null, false, component);
  }

  public static ItemCommonProductsShoesLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast below assumes the binding found for
    // the view is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsShoesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by this layout id.
    return (ItemCommonProductsShoesLayoutBinding)bind(component, view, R.layout.item_common_products_shoes_layout);
  }
}
