/*
 * Abstract binding for item_dialog_buyer_show_goods_single_layout with an ImageView, a plain View
 * barrier and no variables. Its static inflate and bind overloads add the default component when
 * it is missing and pass R.layout.item_dialog_buyer_show_goods_single_layout to ViewDataBinding. A
 * subclass supplies both views through the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_dialog_buyer_show_goods_single_layout: the views its callers use, found by id.
 */
public abstract class ItemDialogBuyerShowGoodsSingleLayoutBinding extends ViewDataBinding {
  /**
   * Typed ImageView here, unlike the View-typed field of the same name in the multiple-goods
   * binding.
   */
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.view.View imageViewBarrier;
  /**
   * Assigns by position: the first argument is imageView and the second imageViewBarrier.
   */
  protected ItemDialogBuyerShowGoodsSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.view.View imageViewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewBarrier = imageViewBarrier;
  }

  @NonNull
  public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or root only provides layout params.
    return ViewDataBinding.<ItemDialogBuyerShowGoodsSingleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBuyerShowGoodsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached.
    return ViewDataBinding.<ItemDialogBuyerShowGoodsSingleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_single_layout, null, false, component);
  }

  public static ItemDialogBuyerShowGoodsSingleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBuyerShowGoodsSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the binding made for this layout id is of this type.
    return (ItemDialogBuyerShowGoodsSingleLayoutBinding)bind(component, view, R.layout.item_dialog_buyer_show_goods_single_layout);
  }
}
