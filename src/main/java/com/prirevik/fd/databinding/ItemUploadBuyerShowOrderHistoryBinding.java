/*
 * Provides typed access to a goods image and a count text in
 * R.layout.item_upload_buyer_show_order_history, plus one bindable OrderGoods variable. inflate
 * and bind go through the data binding library, which picks the subclass for this layout id. The
 * subclass implements setModule, and getModule returns what was stored.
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
 * Binding for R.layout.item_upload_buyer_show_order_history: one final field per view with an id, plus the bindable variables.
 * ItemUploadBuyerShowOrderHistoryBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemUploadBuyerShowOrderHistoryBinding extends ViewDataBinding {
  /**
   * A text view, filled by the layout's expressions or by callers.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsCount;

  @NonNull
  public final android.widget.ImageView goodsImg;

  /**
   * Typed as OrderGoods, and null until setModule assigns it.
   */
  @Bindable
  protected com.prirevik.fd.bean.OrderGoods mModule;

  /**
   * The two view arguments arrive in field order from the subclass's mapped array.
   */
  protected ItemUploadBuyerShowOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView goodsCount,
      android.widget.ImageView goodsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCount = goodsCount;
    this.goodsImg = goodsImg;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is allowed.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.OrderGoods module);

  @Nullable
  public com.prirevik.fd.bean.OrderGoods getModule() {
    return mModule;
  }

  /**
   * Forwards with the default component. The parent only supplies layout params unless
   * attachToRoot is true.
   */
  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to this layout id.
    return ViewDataBinding.<ItemUploadBuyerShowOrderHistoryBinding>inflateInternal(inflater, R.layout.item_upload_buyer_show_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadBuyerShowOrderHistoryBinding>inflateInternal(inflater, R.layout.item_upload_buyer_show_order_history, null, false, component);
  }

  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadBuyerShowOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this abstract binding type.
    return (ItemUploadBuyerShowOrderHistoryBinding)bind(component, view, R.layout.item_upload_buyer_show_order_history);
  }
}
