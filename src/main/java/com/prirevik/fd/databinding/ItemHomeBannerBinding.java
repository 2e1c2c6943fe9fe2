/*
 * Exposes the Banner of R.layout.item_home_banner as a final field and provides the usual ways to
 * get a binding for that layout: inflate, with or without a parent, and bind on an existing root.
 * Every overload without a component argument forwards to its component form with
 * DataBindingUtil.getDefaultComponent(). That form then calls into ViewDataBinding with the layout
 * id.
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
 * Binding for R.layout.item_home_banner: the views its callers use, found by id.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide;
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes the view it found at slot 1 of its mapped array.
    this.vpHomeBannerGuide = vpHomeBannerGuide;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the returned root is detached, and the caller adds it.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of the given root view; the view must have been inflated from
    // item_home_banner for the cast to hold.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
