/*
 * Typed access to R.layout.item_common_banner_full, whose one exposed view is the ImageView
 * fullBannerIv. The constructor stores that view once the base class is set up. The static
 * factories inflate the layout or bind an existing root and return this type, using
 * DataBindingUtil's default component when the caller gives none.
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
 * Binding for R.layout.item_common_banner_full: one final field per view with an id.
 * ItemCommonBannerFullBindingImpl sets the fields.
 */
public abstract class ItemCommonBannerFullBinding extends ViewDataBinding {
  /**
   * Final, so it always points at the view found when the binding was created.
   */
  @NonNull
  public final android.widget.ImageView fullBannerIv;

  /**
   * ItemCommonBannerFullBindingImpl passes slot 1 of its mapBindings array here.
   */
  protected ItemCommonBannerFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView fullBannerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullBannerIv = fullBannerIv;
  }

  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root's layout params.
    return ViewDataBinding.<ItemCommonBannerFullBinding>inflateInternal(inflater, R.layout.item_common_banner_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBannerFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the banner's root gets no layout params from a parent.
    return ViewDataBinding.<ItemCommonBannerFullBinding>inflateInternal(inflater, R.layout.item_common_banner_full, null, false, component);
  }

  @NonNull
  public static ItemCommonBannerFullBinding bind(@NonNull View view) {
    // Gets the default component, then calls the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_common_banner_full.
    return (ItemCommonBannerFullBinding)bind(component, view, R.layout.item_common_banner_full);
  }
}
