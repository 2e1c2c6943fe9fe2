/*
 * Gives callers the ways to inflate or attach the item_filter_pricerange layout, and exposes six
 * view fields that the protected constructor sets once: an ImageView, four FDFontTextViews and a
 * PriceRangeView. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward. The deprecated overloads then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass does the view lookup and supplies the
 * values in constructor order.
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
 * Binding for R.layout.item_filter_pricerange: the views its callers use, found by id.
 */
public abstract class ItemFilterPricerangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final FDFontTextView llPrice;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvMax;

  @NonNull
  public final FDFontTextView tvMin;

  /**
   * Each field is final, so a caller can hold a reference for the binding's whole lifetime.
   */
  @NonNull
  public final com.prirevik.fd.widget.PriceRangeView vPrice;

  /**
   * The subclass passes the views from slots 1 to 6 in this order. Four arguments share the
   * FDFontTextView type, so the compiler cannot catch a reordering.
   */
  protected ItemFilterPricerangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExtend,
      FDFontTextView llPrice,
      FDFontTextView tvContent,
      FDFontTextView tvMax,
      FDFontTextView tvMin,
      com.prirevik.fd.widget.PriceRangeView vPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.llPrice = llPrice;
    this.tvContent = tvContent;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.vPrice = vPrice;
  }

  @NonNull
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterPricerangeBinding>inflateInternal(inflater, R.layout.item_filter_pricerange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPricerangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, with no parent layout params.
    return ViewDataBinding.<ItemFilterPricerangeBinding>inflateInternal(inflater, R.layout.item_filter_pricerange, null, false, component);
  }

  public static ItemFilterPricerangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPricerangeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_filter_pricerange. A binding of another type makes the cast
    // throw ClassCastException.
    return (ItemFilterPricerangeBinding)bind(component, view, R.layout.item_filter_pricerange);
  }
}
