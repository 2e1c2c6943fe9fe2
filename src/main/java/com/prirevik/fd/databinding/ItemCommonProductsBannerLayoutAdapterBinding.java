/*
 * Declares the single ad image view and the imgUrl variable of the
 * item_common_products_banner_layout_adapter layout, plus the inflate and bind entry points.
 * ItemCommonProductsBannerLayoutAdapterBindingImpl passes the view into the constructor and
 * implements setImgUrl. That setter stores the value in mImgUrl, marks it dirty, notifies
 * observers and requests a rebind, and getImgUrl reads the same field back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_common_products_banner_layout_adapter: the views its callers use, found by id.
 */
public abstract class ItemCommonProductsBannerLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductAdBanner;

  /**
   * Typed Object, so any image source the caller chooses can be stored; nothing here narrows the
   * type.
   */
  @Bindable
  protected Object mImgUrl;

  /**
   * ivProductAdBanner comes from index 1 of the array mapped by the Impl.
   */
  protected ItemCommonProductsBannerLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductAdBanner = ivProductAdBanner;
  }

  public abstract void setImgUrl(@Nullable Object imgUrl);

  /**
   * Null until setImgUrl, or setVariable with BR.imgUrl, stores a value.
   */
  @Nullable
  public Object getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_common_products_banner_layout_adapter. root gives layout parameters
    // and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the view detached for the caller to add.
    return ViewDataBinding.<ItemCommonProductsBannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_banner_layout_adapter, null, false, component);
  }

  public static ItemCommonProductsBannerLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsBannerLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id and casts the result to this type.
    return (ItemCommonProductsBannerLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_banner_layout_adapter);
  }
}
