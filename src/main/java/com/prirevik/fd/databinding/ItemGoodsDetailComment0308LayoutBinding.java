/*
 * Gives typed access to five id-bearing views of item_goods_detail_comment_0308_layout and holds
 * the layout's vm variable. A subclass constructor passes the mapped views, which are stored once
 * in final fields. setVm is left to that subclass, and getVm reads mVm back. The static inflate
 * overloads build the tree through inflateInternal, and the bind overloads wrap an existing view,
 * using DataBindingUtil's default component unless one is given.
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
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

/**
 * Binding for R.layout.item_goods_detail_comment_0308_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailComment0308LayoutBinding extends ViewDataBinding {
  /**
   * A plain View handle; callers needing more than View methods must cast.
   */
  @NonNull
  public final View color;

  @NonNull
  public final ImageView colorRbg;

  @NonNull
  public final FDFontTextView goodsCount;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Typed as android.widget.ImageView, the same class imported as ImageView above.
   */
  @NonNull
  public final android.widget.ImageView userAvater;

  @Bindable
  protected Object mVm;

  protected ItemGoodsDetailComment0308LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View color,
      ImageView colorRbg,
      FDFontTextView goodsCount,
      SimpleRatingBar ratingBar,
      android.widget.ImageView userAvater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.colorRbg = colorRbg;
    this.goodsCount = goodsCount;
    this.ratingBar = ratingBar;
    this.userAvater = userAvater;
  }

  /**
   * Abstract, so the concrete subclass supplies the storing; getVm returns whatever it leaves in
   * mVm.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailComment0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_comment_0308_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller gives
    // params when adding the view.
    return ViewDataBinding.<ItemGoodsDetailComment0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_comment_0308_layout, null, false, component);
  }

  public static ItemGoodsDetailComment0308LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailComment0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_comment_0308_layout);
  }
}
