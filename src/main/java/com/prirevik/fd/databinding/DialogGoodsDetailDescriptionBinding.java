/*
 * Exposes four views of the goods-detail description dialog as public final fields, among them a
 * RecyclerView. Static factories inflate R.layout.dialog_goods_detail_description or bind a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component on to a deprecated overload, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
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
 * Binding for R.layout.dialog_goods_detail_description: one final field per view with an id.
 * DialogGoodsDetailDescriptionBindingImpl sets the fields.
 */
public abstract class DialogGoodsDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView add2cartAddBtn;

  @NonNull
  public final android.widget.ImageView closeImg;

  /**
   * Nothing in this binding sets an adapter or layout manager on the RecyclerView; it only holds
   * the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView descriptionRv;

  @NonNull
  public final android.view.View outsideView;

  /**
   * The subclass passes views in slot order 1 to 4, matching these parameters.
   */
  protected DialogGoodsDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView add2cartAddBtn,
      android.widget.ImageView closeImg,
      androidx.recyclerview.widget.RecyclerView descriptionRv,
      android.view.View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.closeImg = closeImg;
    this.descriptionRv = descriptionRv;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one and stays
    // detached.
    return ViewDataBinding.<DialogGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_description, null, false, component);
  }

  @NonNull
  public static DialogGoodsDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from this layout.
    return (DialogGoodsDetailDescriptionBinding)bind(component, view, R.layout.dialog_goods_detail_description);
  }
}
