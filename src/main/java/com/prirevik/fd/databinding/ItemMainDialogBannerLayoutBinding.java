/*
 * Provides typed access to item_main_dialog_banner_layout, exposing its single ImageView and no
 * bindable variables. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument substitute DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_main_dialog_banner_layout: the views its callers use, found by id.
 */
public abstract class ItemMainDialogBannerLayoutBinding extends ViewDataBinding {
  /**
   * The image view found through its id, set once in the constructor.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass supplies the image view after locating it in the inflated tree.
   */
  protected ItemMainDialogBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root given, attachToRoot true adds the new tree to it, while false only uses the root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainDialogBannerLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemMainDialogBannerLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_banner_layout, null, false, component);
  }

  public static ItemMainDialogBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDialogBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating, then narrows the type with a
    // cast.
    return (ItemMainDialogBannerLayoutBinding)bind(component, view, R.layout.item_main_dialog_banner_layout);
  }
}
