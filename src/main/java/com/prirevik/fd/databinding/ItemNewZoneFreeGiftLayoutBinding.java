/*
 * Exposes the ten id'd views of a free-gift row and a bindable slot for its view model, with
 * factories that inflate the layout or attach to an existing root. Inflation and binding both go
 * through ViewDataBinding. The library resolves the layout id to a concrete subclass, whose
 * constructor collects the views and hands them to this class's constructor in a fixed order. Once
 * built, the row is filled by calling setVm; getVm returns the stored model.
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
 * Binding for R.layout.item_new_zone_free_gift_layout: one final field per view with an id, plus the bindable variables.
 * ItemNewZoneFreeGiftLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemNewZoneFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView freeGiftFlag;

  @NonNull
  public final android.widget.ImageView freeGiftIcon;

  /**
   * Typed as a plain View, so only View methods are available here without a cast; the same holds
   * for imageViewBarrier and space.
   */
  @NonNull
  public final android.view.View goodsContainerLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.view.View imageViewBarrier;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView name;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView received;

  @NonNull
  public final android.view.View space;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView subtitle;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  @Bindable
  protected com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM mVm;

  /**
   * Order matters because several parameters share a type. For example, swapping name and title,
   * both FDFontTextView, compiles without error yet fills each field with the other view.
   */
  protected ItemNewZoneFreeGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView freeGiftFlag,
      android.widget.ImageView freeGiftIcon,
      android.view.View goodsContainerLayout,
      android.widget.ImageView imageView,
      android.view.View imageViewBarrier,
      com.prirevik.fd.widget.FDFontTextView name,
      com.prirevik.fd.widget.FDFontTextView received,
      android.view.View space,
      com.prirevik.fd.widget.FDFontTextView subtitle,
      com.prirevik.fd.widget.FDFontTextView title) {
    // The base constructor takes the binding component, the root view and the count of observed
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeGiftFlag = freeGiftFlag;
    this.freeGiftIcon = freeGiftIcon;
    this.goodsContainerLayout = goodsContainerLayout;
    this.imageView = imageView;
    this.imageViewBarrier = imageViewBarrier;
    this.name = name;
    this.received = received;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract: storing the model and scheduling the view update belong to the subclass.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null when the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this exact layout id and returns the binding created for its root,
    // so the generic type and the layout id must match.
    return ViewDataBinding.<ItemNewZoneFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_free_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root's layout parameters from XML are not applied; rows added to a
    // list later may then lose their width or height settings.
    return ViewDataBinding.<ItemNewZoneFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_free_gift_layout, null, false, component);
  }

  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewZoneFreeGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view is not the root of this layout, because the library's result is cast to
    // this type.
    return (ItemNewZoneFreeGiftLayoutBinding)bind(component, view, R.layout.item_new_zone_free_gift_layout);
  }
}
