/*
 * Holds three views of the goods-detail return dialog as public final fields. Static factories
 * inflate R.layout.dialog_goods_detail_return or bind a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to deprecated ones
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_goods_detail_return: the views its callers use, found by id.
 */
public abstract class DialogGoodsDetailReturnBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView add2cartAddBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final View outsideView;

  /**
   * A subclass must pass the views in this order; the fields are final, so this is the only place
   * they are set.
   */
  protected DialogGoodsDetailReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView add2cartAddBtn,
      ImageView closeImg,
      View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.closeImg = closeImg;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters; when true, the
    // tree is added to it.
    return ViewDataBinding.<DialogGoodsDetailReturnBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsDetailReturnBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_return, null, false, component);
  }

  public static DialogGoodsDetailReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsDetailReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this layout's type.
    return (DialogGoodsDetailReturnBinding)bind(component, view, R.layout.dialog_goods_detail_return);
  }
}
