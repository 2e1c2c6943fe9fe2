/*
 * Declares the typed handle for the recycler_flashsale_viewmore_item layout. It exposes one price
 * text view as a final field and one bindable Goods named module. The subclass supplies the view
 * and implements setModule, while getModule reads the stored Goods back. Instances are made by the
 * inflate overloads or by bind on an existing view, all routed through ViewDataBinding with this
 * layout id.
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
 * Binding for R.layout.recycler_flashsale_viewmore_item: one final field per view with an id, plus the bindable variables.
 * RecyclerFlashsaleViewmoreItemBindingImpl sets the fields and implements the setters.
 */
public abstract class RecyclerFlashsaleViewmoreItemBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView flashSaleSellingPrice;

  /**
   * Null until setModule runs; getModule returns it as stored.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * Takes the single view after the three base values.
   */
  protected RecyclerFlashsaleViewmoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView flashSaleSellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleSellingPrice = flashSaleSellingPrice;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  /**
   * Passes the default component. With attachToRoot true, the item is added to root as well as
   * bound, and with false a non-null root only shapes its layout params.
   */
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerFlashsaleViewmoreItemBinding>inflateInternal(inflater, R.layout.recycler_flashsale_viewmore_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the item's root layout_ attributes are not turned into layout params at
   * inflation.
   */
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerFlashsaleViewmoreItemBinding>inflateInternal(inflater, R.layout.recycler_flashsale_viewmore_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one recycled in a list, without
   * inflating again.
   */
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFlashsaleViewmoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast for this layout id.
    return (RecyclerFlashsaleViewmoreItemBinding)bind(component, view, R.layout.recycler_flashsale_viewmore_item);
  }
}
