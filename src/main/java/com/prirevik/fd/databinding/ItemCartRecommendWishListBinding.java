/*
 * Declares the typed handle for one wish-list recommendation row: four views reached by id, plus
 * the Goods item the row shows. Callers get an instance through inflate or bind, which hand this
 * layout's id to the data binding runtime so it can build the concrete subclass. The caller then
 * passes a Goods to setGoods, which the subclass stores in mGoods. getGoods reads back that same
 * field, so it returns null until setGoods has run.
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
 * Binding for R.layout.item_cart_recommend_wish_list: one final field per view with an id, plus the bindable variables.
 * ItemCartRecommendWishListBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemCartRecommendWishListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  @NonNull
  public final android.widget.ImageView ivBtnAdd;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMarketPrice;

  /**
   * Written only by the subclass's setGoods and read back by getGoods; it is protected so the
   * subclass can assign it.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mGoods;

  protected ItemCartRecommendWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImg,
      android.widget.ImageView ivAdBrandMark,
      android.widget.ImageView ivBtnAdd,
      com.prirevik.fd.widget.FDFontTextView tvMarketPrice) {
    // The count passed up is the number of observable slots the subclass may watch; the subclass
    // gives 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivBtnAdd = ivBtnAdd;
    this.tvMarketPrice = tvMarketPrice;
  }

  public abstract void setGoods(@Nullable com.prirevik.fd.bean.Goods goods);

  @Nullable
  public com.prirevik.fd.bean.Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component; when attachToRoot is true
    // LayoutInflater adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecommendWishListBinding>inflateInternal(inflater, R.layout.item_cart_recommend_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // and LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<ItemCartRecommendWishListBinding>inflateInternal(inflater, R.layout.item_cart_recommend_wish_list, null, false, component);
  }

  @NonNull
  public static ItemCartRecommendWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the runtime mapping this
    // layout id to this class.
    return (ItemCartRecommendWishListBinding)bind(component, view, R.layout.item_cart_recommend_wish_list);
  }
}
