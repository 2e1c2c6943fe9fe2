/*
 * Binds the week-hot list row: seven views with ids, plus two bindable values, a Goods in mModule
 * and a WeeklyHotPlistClickEvent in mClick. Both values enter through abstract setters that a
 * subclass implements and are read back through plain getters. The static inflate and bind
 * factories resolve R.layout.item_weekhot_line_layout through the ViewDataBinding library, and the
 * instance it returns is that subclass.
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
 * Binding for R.layout.item_weekhot_line_layout: one final field per view with an id, plus the bindable variables.
 * ItemWeekhotLineLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemWeekhotLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView add2cartImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsNameTextview;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsOffTextview;

  @NonNull
  public final android.widget.ImageView googsImg;

  @NonNull
  public final android.widget.LinearLayout l1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  @Bindable
  protected com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent mClick;

  /**
   * Arguments are matched by position. Four share the FDFontTextView type and two the ImageView
   * type, so a reordered call still compiles but binds the wrong views.
   */
  protected ItemWeekhotLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView add2cartImg,
      com.prirevik.fd.widget.FDFontTextView goodsNameTextview,
      com.prirevik.fd.widget.FDFontTextView goodsOffTextview,
      android.widget.ImageView googsImg,
      android.widget.LinearLayout l1,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsNameTextview = goodsNameTextview;
    this.goodsOffTextview = goodsOffTextview;
    this.googsImg = googsImg;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Abstract; the subclass decides how the new Goods is stored and how the views are refreshed.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  /**
   * Abstract like setModule, and the annotation permits null.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent getClick() {
    // Returns mClick as stored, which is null before any assignment since this class never writes
    // it.
    return mClick;
  }

  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get LayoutParams from the parent without adding
    // the view; the default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekhotLineLayoutBinding>inflateInternal(inflater, R.layout.item_weekhot_line_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekhotLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekhotLineLayoutBinding>inflateInternal(inflater, R.layout.item_weekhot_line_layout, null, false, component);
  }

  @NonNull
  public static ItemWeekhotLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekhotLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, so the view must be the root of an inflated
    // item_weekhot_line_layout.
    return (ItemWeekhotLineLayoutBinding)bind(component, view, R.layout.item_weekhot_line_layout);
  }
}
