/*
 * Holds typed references to the views of the item_goods_picture_v4 layout, and exposes static
 * factories that inflate that layout or attach to an already inflated root. Nine fields are views
 * and one is the binding of an included guide-scroll layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using either the default component from
 * DataBindingUtil or one the caller passes in. A concrete subclass decides which view object lands
 * in each field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IndicatorWidget;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class ItemGoodsPictureV4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVpContent;

  @NonNull
  public final ViewGoodsDetailGuideScrollBinding layoutGuideContainer;

  @NonNull
  public final LinearLayout llSelectedPic;

  @NonNull
  public final IndicatorWidget pictureIndicatorLayout;

  @NonNull
  public final RtlImageView rivImgs;

  @NonNull
  public final RtlImageView rivVideo;

  @NonNull
  public final FDFontTextView tvCurrentAndMax;

  @NonNull
  public final TipsTextSwitcher tvToast;

  @NonNull
  public final View vBgScroll;

  @NonNull
  public final RtlViewPager vpContent;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding.
   */
  protected ItemGoodsPictureV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVpContent, ViewGoodsDetailGuideScrollBinding layoutGuideContainer,
      LinearLayout llSelectedPic, IndicatorWidget pictureIndicatorLayout, RtlImageView rivImgs,
      RtlImageView rivVideo, FDFontTextView tvCurrentAndMax, TipsTextSwitcher tvToast, View vBgScroll,
      RtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVpContent = clVpContent;
    this.layoutGuideContainer = layoutGuideContainer;
    // Links the included binding to this one, so its rebind requests are scheduled through this
    // binding instead of on their own.
    setContainedBinding(this.layoutGuideContainer);
    this.llSelectedPic = llSelectedPic;
    this.pictureIndicatorLayout = pictureIndicatorLayout;
    this.rivImgs = rivImgs;
    this.rivVideo = rivVideo;
    this.tvCurrentAndMax = tvCurrentAndMax;
    this.tvToast = tvToast;
    this.vBgScroll = vBgScroll;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same as the four-argument overload, with the app-wide default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached; the caller must add it to a view hierarchy.
    return ViewDataBinding.<ItemGoodsPictureV4Binding>inflateInternal(inflater, R.layout.item_goods_picture_v4, null, false, component);
  }

  public static ItemGoodsPictureV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPictureV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must already be the root of this layout; the
    // result is cast to this type.
    return (ItemGoodsPictureV4Binding)bind(component, view, R.layout.item_goods_picture_v4);
  }
}
