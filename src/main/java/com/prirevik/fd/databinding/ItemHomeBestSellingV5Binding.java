/*
 * Declares the typed binding for the item_home_best_selling_v5 layout, exposing its views as
 * public final fields and a Goods item, click listener and position as bindable fields. Static
 * inflate and bind methods give the layout id to ViewDataBinding, which returns the matching
 * concrete subclass. Data arrives through the abstract setters, implemented by the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeBestSellingV5Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Goods mModule;
  /**
   * Written only by setClick in the subclass; stays null until that call.
   */
  @Bindable
  protected BaseAdapter.ClickListener mClick;
  /**
   * Boxed Integer, so the position may be null when never set.
   */
  @Bindable
  protected Integer mPosition;

  // views
  public final View containerView;
  /**
   * Both prices use FDFontTextView, and containerView is typed as a plain View.
   */
  public final FDFontTextView shopPrice;
  public final FDFontTextView marketPrice;
  public final ImageView goodsImg;
  public final FDFontTextView tvFlashsale;


  /**
   * Receives views already resolved by the subclass; _localFieldCount sets how many observables
   * the base class can watch.
   */
  protected ItemHomeBestSellingV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      final View containerView, final ImageView goodsImg, final FDFontTextView marketPrice,
      final FDFontTextView shopPrice, final FDFontTextView tvFlashsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvFlashsale = tvFlashsale;
  }
  /**
   * Abstract so each subclass controls whether setting the item triggers a rebind; the getter
   * returns the stored field.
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


  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the four-argument form is marked deprecated, so new callers
    // should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id resolving to this binding type; root supplies layout
    // params and becomes the parent only when attachToRoot is true.
    return (ItemHomeBestSellingV5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_v5, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attach: the caller adds getRoot() to a parent later.
    return (ItemHomeBestSellingV5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_best_selling_v5, null, false, bindingComponent);
  }

  public static ItemHomeBestSellingV5Binding bind(@NonNull View view) {
    // Reuses an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBestSellingV5Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding type to create for this view.
    return (ItemHomeBestSellingV5Binding)bind(bindingComponent, view, R.layout.item_home_best_selling_v5);
  }
}
