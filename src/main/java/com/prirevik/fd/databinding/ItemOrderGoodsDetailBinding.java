/*
 * Gives typed access to four id-bearing views of the order goods item, three FDFontTextView and
 * one ImageView, and carries a single bindable value called module, typed as Object. Instances
 * come from inflate or bind, both ending in ViewDataBinding with this layout's id. The subclass
 * fills the view fields through the constructor.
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

/**
 * Binding for R.layout.item_order_goods_detail: the views its callers use, found by id.
 */
public abstract class ItemOrderGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView commentBtn;

  @NonNull
  public final FDFontTextView goodsFlag;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsStyleTv;

  /**
   * Typed as Object, so any value can be stored. getModule returns it as set, or null before the
   * first setModule.
   */
  @Bindable
  protected Object mModule;

  /**
   * The view parameters arrive in the order of the subclass's bindings array, slots 1 to 4, and
   * are assigned to the fields of the same names.
   */
  protected ItemOrderGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView commentBtn,
      FDFontTextView goodsFlag,
      ImageView goodsImg,
      FDFontTextView goodsStyleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.goodsFlag = goodsFlag;
    this.goodsImg = goodsImg;
    this.goodsStyleTv = goodsStyleTv;
  }

  /**
   * The subclass stores the value in mModule, sets a dirty bit and requests a rebind.
   */
  public abstract void setModule(@Nullable Object module);

  @Nullable
  public Object getModule() {
    return mModule;
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the common call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout's id.
    return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.item_order_goods_detail, null, false, component);
  }

  public static ItemOrderGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type for the caller.
    return (ItemOrderGoodsDetailBinding)bind(component, view, R.layout.item_order_goods_detail);
  }
}
