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
 * Binding for R.layout.checkout_goods_recycleritem_layout: the views its callers use, found by id.
 */
public abstract class CheckoutGoodsRecycleritemLayoutBinding extends ViewDataBinding {
  protected CheckoutGoodsRecycleritemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.checkout_goods_recycleritem_layout, null, false, component);
  }

  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutGoodsRecycleritemLayoutBinding)bind(component, view, R.layout.checkout_goods_recycleritem_layout);
  }
}
