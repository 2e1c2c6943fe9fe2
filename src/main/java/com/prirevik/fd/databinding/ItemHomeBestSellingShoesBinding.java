/*
 * Declares the typed binding for the item_home_best_selling_shoes layout. Its public final fields
 * hold the views found in that layout, and three bindable fields hold a Goods item, a click
 * listener and a position. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds or reuses the view tree and returns the concrete subclass. Callers
 * then supply data through the abstract setters, and the subclass decides which of them lead to a
 * view refresh.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeBestSellingShoesBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Goods mModule;
  /**
   * Bindable fields are written only by the subclass setters; each getter below returns its field
   * directly, so it is null until the matching setter has been called.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;
  @Bindable
  protected Integer mPosition;

  // views
  public final TextView marketPrice;
  public final ConstraintLayout clwItemBestSelling;
  public final TextView shopPrice;
  public final ImageView goodsImg;
  public final FDFontTextView tvFlashsale;


  /**
   * The subclass resolves every view before calling this; _localFieldCount tells ViewDataBinding
   * how many observable listener slots to reserve.
   */
  protected ItemHomeBestSellingShoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final ConstraintLayout clwItemBestSelling, final ImageView goodsImg, final TextView marketPrice,
      final TextView shopPrice, final FDFontTextView tvFlashsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clwItemBestSelling = clwItemBestSelling;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvFlashsale = tvFlashsale;
  }
  /**
   * Left abstract so the subclass can set its own dirty bits and request a rebind, or just store
   * the value.
   */
  public abstract void setModule(@Nullable Goods module);
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable BaseAdapter.ClickListener click);
  public BaseAdapter.ClickListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);
  public Integer getPosition() {
    return mPosition;
  }


  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because this layout id resolves to this binding type; root gives layout
    // params and is the parent only when attachToRoot is true.
    return (ItemHomeBestSellingShoesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_shoes, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingShoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ItemHomeBestSellingShoesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_shoes, null, false, bindingComponent);
  }

  public static ItemHomeBestSellingShoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingShoesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one;
    // the layout id selects the binding type to build.
    return (ItemHomeBestSellingShoesBinding)bind(bindingComponent, view, R.layout.item_home_best_selling_shoes);
  }
}
