/*
 * Types the binding for R.layout.item_home_banner_v4 around its single Banner field. It has the
 * same shape as the item_home_banner binding but is tied to the v4 layout id. inflate and bind
 * create or look up the binding through ViewDataBinding, and the overloads without a component
 * forward with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_home_banner_v4: one final field per view with an id.
 * ItemHomeBannerV4BindingImpl sets the fields.
 */
public abstract class ItemHomeBannerV4Binding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide;

  /**
   * Protected, so only a subclass that has already located the Banner can build the binding; the
   * field cannot change afterwards.
   */
  protected ItemHomeBannerV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
  }

  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false uses the parent only to
    // produce layout params.
    return ViewDataBinding.<ItemHomeBannerV4Binding>inflateInternal(inflater, R.layout.item_home_banner_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerV4Binding>inflateInternal(inflater, R.layout.item_home_banner_v4, null, false, component);
  }

  @NonNull
  public static ItemHomeBannerV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated item_home_banner_v4 root.
    return (ItemHomeBannerV4Binding)bind(component, view, R.layout.item_home_banner_v4);
  }
}
