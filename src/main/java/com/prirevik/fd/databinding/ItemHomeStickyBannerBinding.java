/*
 * Exposes the single ImageView of item_home_sticky_banner as a final field and offers static
 * factories to inflate the layout or bind an existing root view. Factories without a component
 * forward to deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads pass
 * R.layout.item_home_sticky_banner to ViewDataBinding, which creates the concrete binding.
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
 * Binding for R.layout.item_home_sticky_banner: the views its callers use, found by id.
 */
public abstract class ItemHomeStickyBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  /**
   * Subclass constructors pass the ImageView they located; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemHomeStickyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * With attachToRoot true, the new view is added to root when root is non-null; with false, root
   * is only borrowed for layout parameters.
   */
  @NonNull
  public static ItemHomeStickyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStickyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStickyBannerBinding>inflateInternal(inflater, R.layout.item_home_sticky_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStickyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller places binding.getRoot()
    // itself.
    return ViewDataBinding.<ItemHomeStickyBannerBinding>inflateInternal(inflater, R.layout.item_home_sticky_banner, null, false, component);
  }

  public static ItemHomeStickyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStickyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_home_sticky_banner yields a binding of this type for the
    // cast.
    return (ItemHomeStickyBannerBinding)bind(component, view, R.layout.item_home_sticky_banner);
  }
}
