/*
 * Exposes the nine id'd views of a shipping row, three titled blocks each with a flag image and
 * text, plus a divider. It also holds one bindable model and provides factories that inflate the
 * layout or bind a root that already exists. Creation always passes through the data binding
 * library, which constructs the concrete subclass. That subclass delivers the views to the
 * constructor below in a fixed order. setVm, implemented by the subclass, feeds the model in, and
 * getVm returns it.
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
 * Binding for R.layout.item_new_zone_shipping_layout: one final field per view with an id, plus the bindable variables.
 * ItemNewZoneShippingLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemNewZoneShippingLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; unlike the other fields it is neither a text view nor an image.
   */
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView freeShippingContent;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView freeShippingFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView freeShippingTitle;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView singleWorryFreeContent;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView singleWorryFreeFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView worryFreeContent;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView worryFreeFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView worryFreeTitle;

  @Bindable
  protected com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM mVm;

  /**
   * There are five FDFontTextView and three RtlImageView parameters, so order is the only guard.
   * For instance, passing worryFreeFlag where freeShippingFlag belongs compiles and swaps the two
   * images.
   */
  protected ItemNewZoneShippingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerView,
      com.prirevik.fd.widget.FDFontTextView freeShippingContent,
      com.prirevik.fd.widget.RtlImageView freeShippingFlag,
      com.prirevik.fd.widget.FDFontTextView freeShippingTitle,
      com.prirevik.fd.widget.FDFontTextView singleWorryFreeContent,
      com.prirevik.fd.widget.RtlImageView singleWorryFreeFlag,
      com.prirevik.fd.widget.FDFontTextView worryFreeContent,
      com.prirevik.fd.widget.RtlImageView worryFreeFlag,
      com.prirevik.fd.widget.FDFontTextView worryFreeTitle) {
    // The superclass records the component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.freeShippingContent = freeShippingContent;
    this.freeShippingFlag = freeShippingFlag;
    this.freeShippingTitle = freeShippingTitle;
    this.singleWorryFreeContent = singleWorryFreeContent;
    this.singleWorryFreeFlag = singleWorryFreeFlag;
    this.worryFreeContent = worryFreeContent;
    this.worryFreeFlag = worryFreeFlag;
    this.worryFreeTitle = worryFreeTitle;
  }

  /**
   * The subclass implements this and decides which views change when the model is set.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id and the generic type name the same layout, so the returned binding is of this
    // type.
    return ViewDataBinding.<ItemNewZoneShippingLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_shipping_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneShippingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are ignored and the view is left
    // detached.
    return ViewDataBinding.<ItemNewZoneShippingLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_shipping_layout, null, false, component);
  }

  @NonNull
  public static ItemNewZoneShippingLayoutBinding bind(@NonNull View view) {
    // Binds a root view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneShippingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view has to be this layout's root.
    return (ItemNewZoneShippingLayoutBinding)bind(component, view, R.layout.item_new_zone_shipping_layout);
  }
}
