/*
 * Exposes one horizontal flash sale card: a container view, the goods image, a market price text
 * and a discount text. It also holds three bindable variables: a click handler, the Goods shown
 * and the card's position. The Impl subclass implements the abstract setters; each stores its
 * value in the protected field the matching getter returns and schedules a rebind. Getters return
 * null until their setter has run.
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
 * Binding for R.layout.item_home_flash_sale_horizontal_item_v1: the views its callers use, found by id.
 */
public abstract class ItemHomeFlashSaleHorizontalItemV1Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView flashSaleMarketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvFavourable;

  /**
   * Tap handler. The Impl installs a root click listener only while this is non-null.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent mClick;

  /**
   * The goods whose thumbnail, market price and kShopPrice observable fill the card.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * A boxed position handed back to the click handler unchanged; null is passed through as is.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemHomeFlashSaleHorizontalItemV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg,
      com.prirevik.fd.widget.FDFontTextView flashSaleMarketPrice,
      com.prirevik.fd.widget.FDFontTextView ftvFavourable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.flashSaleMarketPrice = flashSaleMarketPrice;
    this.ftvFavourable = ftvFavourable;
  }

  /**
   * Setting null removes the root's click listener on the next pass.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent getClick() {
    return mClick;
  }

  /**
   * A new goods refreshes the image, the market price, the kShopPrice text and the click listener,
   * and moves the price observer to the new goods.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  /**
   * A position change alone rebuilds only the click listener.
   */
  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_flash_sale_horizontal_item_v1; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemV1Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemHomeFlashSaleHorizontalItemV1Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_horizontal_item_v1, null, false, component);
  }

  public static ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashSaleHorizontalItemV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation for the cast to hold.
    return (ItemHomeFlashSaleHorizontalItemV1Binding)bind(component, view, R.layout.item_home_flash_sale_horizontal_item_v1);
  }
}
