/*
 * Holds typed references to ten views of item_wishlist_layout_v5 and one bindable Goods in
 * mModule, which is set through the abstract setModule and read through getModule. The protected
 * constructor takes the views by position from a subclass. The static inflate and bind factories
 * resolve R.layout.item_wishlist_layout_v5 through the ViewDataBinding library.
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
 * Binding for R.layout.item_wishlist_layout_v5: one final field per view with an id.
 * ItemWishlistLayoutV5BindingImpl sets the fields.
 */
public abstract class ItemWishlistLayoutV5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flSelectFlagContainer;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.widget.TextView tvFlashsale;

  @NonNull
  public final android.widget.TextView shopPrice;

  @NonNull
  public final android.widget.TextView tvColorValue;

  @NonNull
  public final android.widget.TextView tvStockTips;

  @NonNull
  public final android.widget.ImageView ivBtnAdd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer;

  @NonNull
  public final android.widget.ImageView ivGoodsSelectedFlag;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * The first parameter is ivGoodsSelectedFlag even though its field is assigned last, so callers
   * must follow the parameter order. goodsImg, ivGoodsSelectedFlag and ivBtnAdd are all
   * ImageViews, and four TextViews sit together, so a swapped argument compiles but binds the
   * wrong view.
   */
  protected ItemWishlistLayoutV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoodsSelectedFlag,
      android.widget.FrameLayout flSelectFlagContainer,
      android.widget.ImageView goodsImg,
      android.view.View vBg,
      android.widget.TextView tvFlashsale,
      android.widget.TextView shopPrice,
      android.widget.TextView tvColorValue,
      android.widget.TextView tvStockTips,
      android.widget.ImageView ivBtnAdd,
      androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectFlagContainer = flSelectFlagContainer;
    this.goodsImg = goodsImg;
    this.vBg = vBg;
    this.tvFlashsale = tvFlashsale;
    this.shopPrice = shopPrice;
    this.tvColorValue = tvColorValue;
    this.tvStockTips = tvStockTips;
    this.ivBtnAdd = ivBtnAdd;
    this.clDeleteContainer = clDeleteContainer;
    this.ivGoodsSelectedFlag = ivGoodsSelectedFlag;
  }

  /**
   * Abstract, so storing the Goods and refreshing the views is the subclass's job.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    // Returns mModule as stored, which is null until assigned since this class never writes it.
    return mModule;
  }

  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A parent with attachToRoot false supplies
    // LayoutParams without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistLayoutV5Binding>inflateInternal(inflater, R.layout.item_wishlist_layout_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_* attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemWishlistLayoutV5Binding>inflateInternal(inflater, R.layout.item_wishlist_layout_v5, null, false, component);
  }

  @NonNull
  public static ItemWishlistLayoutV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistLayoutV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated item_wishlist_layout_v5.
    return (ItemWishlistLayoutV5Binding)bind(component, view, R.layout.item_wishlist_layout_v5);
  }
}
