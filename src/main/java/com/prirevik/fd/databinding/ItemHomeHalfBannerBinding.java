/*
 * Wraps the half banner home item, whose only id'd view is the RecyclerView holding the banners.
 * inflate creates the layout through the data binding library, and bind wraps an existing root of
 * it. The concrete subclass assigns the field once, in its constructor, and the component-less
 * overloads use DataBindingUtil's default component.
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
 * Binding for R.layout.item_home_half_banner: the views its callers use, found by id.
 */
public abstract class ItemHomeHalfBannerBinding extends ViewDataBinding {
  /**
   * Final, and assigned once per binding instance by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView halfBannerContainer;

  /**
   * Only subclasses call this, passing the RecyclerView already cast from the array mapBindings
   * fills.
   */
  protected ItemHomeHalfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView halfBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfBannerContainer = halfBannerContainer;
  }

  @NonNull
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_half_banner; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemHomeHalfBannerBinding>inflateInternal(inflater, R.layout.item_home_half_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root has no layout params from a container.
    return ViewDataBinding.<ItemHomeHalfBannerBinding>inflateInternal(inflater, R.layout.item_home_half_banner, null, false, component);
  }

  public static ItemHomeHalfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_half_banner inflation for the cast to hold.
    return (ItemHomeHalfBannerBinding)bind(component, view, R.layout.item_home_half_banner);
  }
}
