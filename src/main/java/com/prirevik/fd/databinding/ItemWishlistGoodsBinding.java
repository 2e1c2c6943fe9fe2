/*
 * Gives typed access to eleven views of the wishlist goods item, from the delete container and
 * image to the price texts and function container, with no bindable variables. The protected
 * constructor receives the views by position from the concrete subclass. The static inflate and
 * bind factories resolve R.layout.item_wishlist_goods through the ViewDataBinding library.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_wishlist_goods: the views its callers use, found by id.
 */
public abstract class ItemWishlistGoodsBinding extends ViewDataBinding {
  /**
   * Fields are declared in a different order from the constructor parameters, and only the
   * parameter order matters for wiring.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goodsInfoContainer;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSizeContainer;

  @NonNull
  public final android.widget.TextView tvSizeValue;

  @NonNull
  public final android.widget.TextView shopPrice;

  @NonNull
  public final android.widget.TextView marketPrice;

  @NonNull
  public final android.widget.TextView tvFlashsale;

  @NonNull
  public final android.widget.TextView tvSpecialGoodsFlag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clDeleteContainer;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Parameters follow the subclass's slot order 1 to 11, starting with clDeleteContainer and
   * goodsImg. The assignments below run in another order, which is fine because each goes by name.
   * Four ConstraintLayouts and six TextViews share types, so a swapped argument compiles but binds
   * the wrong view. For example, putting shopPrice after marketPrice would show each price in the
   * other's view.
   */
  protected ItemWishlistGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteContainer,
      ImageView goodsImg,
      androidx.constraintlayout.widget.ConstraintLayout goodsInfoContainer,
      android.widget.TextView goodsName,
      androidx.constraintlayout.widget.ConstraintLayout clSizeContainer,
      android.widget.TextView tvSizeValue,
      android.widget.TextView shopPrice,
      android.widget.TextView marketPrice,
      android.widget.TextView tvFlashsale,
      android.widget.TextView tvSpecialGoodsFlag,
      androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsInfoContainer = goodsInfoContainer;
    this.goodsName = goodsName;
    this.clSizeContainer = clSizeContainer;
    this.tvSizeValue = tvSizeValue;
    this.shopPrice = shopPrice;
    this.marketPrice = marketPrice;
    this.tvFlashsale = tvFlashsale;
    this.tvSpecialGoodsFlag = tvSpecialGoodsFlag;
    this.clFunctionContainer = clFunctionContainer;
    this.clDeleteContainer = clDeleteContainer;
    this.goodsImg = goodsImg;
  }

  @NonNull
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A parent with attachToRoot false supplies
    // LayoutParams without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistGoodsBinding>inflateInternal(inflater, R.layout.item_wishlist_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root stays detached and its layout_* attributes are not turned into
    // LayoutParams.
    return ViewDataBinding.<ItemWishlistGoodsBinding>inflateInternal(inflater, R.layout.item_wishlist_goods, null, false, component);
  }

  public static ItemWishlistGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated item_wishlist_goods.
    return (ItemWishlistGoodsBinding)bind(component, view, R.layout.item_wishlist_goods);
  }
}
