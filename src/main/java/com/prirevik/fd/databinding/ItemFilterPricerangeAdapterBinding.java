/*
 * Gives callers the ways to inflate or attach the item_filter_pricerange_adapter layout, and
 * exposes six view fields: an ImageView, a LinearLayout, three FDFontTextViews and a
 * PriceRangeView. The subclass finds these views and passes them once to the protected
 * constructor, after which the final fields never change. Overloads without a component fetch the
 * default component and forward, so every path uses the same layout id.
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
 * Binding for R.layout.item_filter_pricerange_adapter: one final field per view with an id.
 * ItemFilterPricerangeAdapterBindingImpl sets the fields.
 */
public abstract class ItemFilterPricerangeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivExtend;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMax;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMin;

  @NonNull
  public final com.prirevik.fd.widget.PriceRangeView vPrice;

  /**
   * The arguments arrive in the order the subclass reads its array slots 1 to 6. Swapping two
   * arguments of the same type, such as tvMax and tvMin, still compiles but wires the wrong views.
   */
  protected ItemFilterPricerangeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExtend,
      android.widget.LinearLayout llPrice,
      com.prirevik.fd.widget.FDFontTextView tvContent,
      com.prirevik.fd.widget.FDFontTextView tvMax,
      com.prirevik.fd.widget.FDFontTextView tvMin,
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
  public static ItemFilterPricerangeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPricerangeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterPricerangeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_pricerange_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPricerangeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPricerangeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the inflated view has no parent layout params until someone adds it to a
    // container.
    return ViewDataBinding.<ItemFilterPricerangeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_pricerange_adapter, null, false, component);
  }

  @NonNull
  public static ItemFilterPricerangeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPricerangeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The cast throws ClassCastException if a different
    // binding type comes back.
    return (ItemFilterPricerangeAdapterBinding)bind(component, view, R.layout.item_filter_pricerange_adapter);
  }
}
