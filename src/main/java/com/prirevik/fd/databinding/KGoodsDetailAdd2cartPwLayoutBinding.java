/*
 * Declares the binding for the add-to-cart panel layout. It holds ten view references and two
 * variables: a Goods module and a click value typed only as Object. The concrete binding checks
 * the click value's runtime type before using it, so any object can be stored here. The static
 * factories pass R.layout.k_goods_detail_add2cart_pw_layout to the data binding library, with the
 * default component unless the caller gives one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.k_goods_detail_add2cart_pw_layout: the views its callers use, found by id.
 */
public abstract class KGoodsDetailAdd2cartPwLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView add2cartAddBtn;

  @NonNull
  public final FDFontTextView add2cartAmountBtn;

  /**
   * One of two RecyclerView fields, the other being add2cartSizeRecyclerview; neither binding
   * class sets an adapter on them.
   */
  @NonNull
  public final RecyclerView add2cartColorRecyclerview;

  @NonNull
  public final FDFontTextView add2cartConfirmBtn;

  @NonNull
  public final ImageView add2cartGoodsImg;

  @NonNull
  public final FDFontTextView add2cartReduceBtn;

  @NonNull
  public final FDFontTextView add2cartSizeData;

  @NonNull
  public final RecyclerView add2cartSizeRecyclerview;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout root that the concrete binding keeps in a
   * private field.
   */
  @NonNull
  public final ConstraintLayout idPopLayout;

  @NonNull
  public final FDFontTextView selectedStyleTv;

  /**
   * The Goods value is stored and returned by getModule, but the concrete binding's
   * executeBindings never reads it.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Declared as Object, so the compiler accepts any click value. The concrete binding attaches
   * listeners only when the value is an AddcartDlgVC.AddcartDlgClickEvent.
   */
  @Bindable
  protected Object mClick;

  /**
   * Parameters follow alphabetical field order. They must line up with the casts in the concrete
   * constructor, which reads them from bindings slots 1 to 10 in the same order.
   */
  protected KGoodsDetailAdd2cartPwLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView add2cartAddBtn,
      FDFontTextView add2cartAmountBtn,
      RecyclerView add2cartColorRecyclerview,
      FDFontTextView add2cartConfirmBtn,
      ImageView add2cartGoodsImg,
      FDFontTextView add2cartReduceBtn,
      FDFontTextView add2cartSizeData,
      RecyclerView add2cartSizeRecyclerview,
      ConstraintLayout idPopLayout,
      FDFontTextView selectedStyleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.add2cartAmountBtn = add2cartAmountBtn;
    this.add2cartColorRecyclerview = add2cartColorRecyclerview;
    this.add2cartConfirmBtn = add2cartConfirmBtn;
    this.add2cartGoodsImg = add2cartGoodsImg;
    this.add2cartReduceBtn = add2cartReduceBtn;
    this.add2cartSizeData = add2cartSizeData;
    this.add2cartSizeRecyclerview = add2cartSizeRecyclerview;
    this.idPopLayout = idPopLayout;
    this.selectedStyleTv = selectedStyleTv;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * Accepts any object or null. A value of another type is still stored, but it drives no
   * listeners.
   */
  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailAdd2cartPwLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_add2cart_pw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<KGoodsDetailAdd2cartPwLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_add2cart_pw_layout, null, false, component);
  }

  public static KGoodsDetailAdd2cartPwLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root of the panel layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KGoodsDetailAdd2cartPwLayoutBinding)bind(component, view, R.layout.k_goods_detail_add2cart_pw_layout);
  }
}
