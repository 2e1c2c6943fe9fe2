/*
 * Exposes four views of the item_goods_review layout as final fields: a rating bar, an image and
 * two text views. It also supplies static factories that inflate the layout or bind an existing
 * view to it. No bindable variables are declared, so callers work with the views directly.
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
 * Binding for R.layout.item_goods_review: one final field per view with an id.
 * ItemGoodsReviewBindingImpl sets the fields.
 */
public abstract class ItemGoodsReviewBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar commentRatingBar;

  @NonNull
  public final android.widget.ImageView detailSwitch;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView reviewsCount;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView reviewsTitle;

  /**
   * Arguments are assigned in declared order. The two FDFontTextView parameters share a type, so
   * swapping reviewsCount and reviewsTitle would still compile but bind each to the other's view.
   */
  protected ItemGoodsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.SimpleRatingBar commentRatingBar,
      android.widget.ImageView detailSwitch,
      com.prirevik.fd.widget.FDFontTextView reviewsCount,
      com.prirevik.fd.widget.FDFontTextView reviewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.detailSwitch = detailSwitch;
    this.reviewsCount = reviewsCount;
    this.reviewsTitle = reviewsTitle;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot true adds the inflated tree
   * to root.
   */
  @NonNull
  public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGoodsReviewBinding>inflateInternal(inflater, R.layout.item_goods_review, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and false through the component overload.
   */
  @NonNull
  public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsReviewBinding>inflateInternal(inflater, R.layout.item_goods_review, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating. The view must be the root of
   * item_goods_review for the cast below to hold.
   */
  @NonNull
  public static ItemGoodsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsReviewBinding)bind(component, view, R.layout.item_goods_review);
  }
}
