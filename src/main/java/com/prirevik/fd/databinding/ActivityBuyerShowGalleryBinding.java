/*
 * Gives typed access to the list, scroll-to-top button, refresh container, title bar and upload
 * button of the buyer-show gallery layout. Instances are made by inflating
 * R.layout.activity_buyer_show_gallery or by binding an existing view. Each overload ends in
 * inflateInternal or the base bind with that id. A subclass supplies the views, and the
 * constructor links the included title bar as a child binding.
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
 * Binding for R.layout.activity_buyer_show_gallery: one final field per view with an id.
 * ActivityBuyerShowGalleryBindingImpl sets the fields.
 */
public abstract class ActivityBuyerShowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView galleryRv;

  /**
   * Each field is final and filled only by the constructor, so it refers to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final android.widget.ImageButton ivToTop;

  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title-bar layout; its own views are reached through it.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final android.widget.Button uploadStyleBtn;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass the five views in
   * this order.
   */
  protected ActivityBuyerShowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView galleryRv,
      android.widget.ImageButton ivToTop,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar,
      android.widget.Button uploadStyleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryRv = galleryRv;
    this.ivToTop = ivToTop;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    // Registers the title bar as contained in this binding, so its rebind requests are forwarded
    // here. None of the assignments reads another, so this may sit between them.
    setContainedBinding(this.titlebar);
    this.uploadStyleBtn = uploadStyleBtn;
  }

  /**
   * Default-component overload. attachToRoot decides whether the root joins root or only takes its
   * layout parameters.
   */
  @NonNull
  public static ActivityBuyerShowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerShowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowGalleryBinding>inflateInternal(inflater, R.layout.activity_buyer_show_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached and without container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyerShowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowGalleryBinding>inflateInternal(inflater, R.layout.activity_buyer_show_gallery, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the result of the base bind is cast
   * to this type.
   */
  @NonNull
  public static ActivityBuyerShowGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one, and otherwise behaves like the
   * overload above.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyerShowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyerShowGalleryBinding)bind(component, view, R.layout.activity_buyer_show_gallery);
  }
}
