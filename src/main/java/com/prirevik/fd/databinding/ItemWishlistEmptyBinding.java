/*
 * Exposes four views of the empty wishlist item, namely its container, image and two price texts,
 * with no bindable variables. The static inflate and bind factories resolve
 * R.layout.item_wishlist_empty through the ViewDataBinding library and return the concrete
 * subclass.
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
 * Binding for R.layout.item_wishlist_empty: one final field per view with an id.
 * ItemWishlistEmptyBindingImpl sets the fields.
 */
public abstract class ItemWishlistEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  /**
   * The argument order must match the subclass's slots: container_view is slot 1, goods_img slot
   * 2, shop_price slot 3 and market_price slot 4. shopPrice and marketPrice share a type, so
   * swapping them compiles but shows each price in the other's view.
   */
  protected ItemWishlistEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout containerView,
      android.widget.ImageView goodsImg,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView marketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.shopPrice = shopPrice;
    this.marketPrice = marketPrice;
  }

  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Pass the parent with attachToRoot false so
    // LayoutParams come from it without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistEmptyBinding>inflateInternal(inflater, R.layout.item_wishlist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_* attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemWishlistEmptyBinding>inflateInternal(inflater, R.layout.item_wishlist_empty, null, false, component);
  }

  @NonNull
  public static ItemWishlistEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of an inflated item_wishlist_empty.
    return (ItemWishlistEmptyBinding)bind(component, view, R.layout.item_wishlist_empty);
  }
}
