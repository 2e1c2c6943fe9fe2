/*
 * Declares the binding for R.layout.item_home_buyer_show_item_layout: a generic View for the image
 * and the FrameLayout around it, plus one bindable variable, img, typed as Object. The concrete
 * subclass locates both views and implements setImg, and getImg returns the stored field. Static
 * inflate and bind give callers a binding for this layout id, passing
 * DataBindingUtil.getDefaultComponent() when they give no component.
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
 * Binding for R.layout.item_home_buyer_show_item_layout: one final field per view with an id, plus the bindable variables.
 * ItemHomeBuyerShowItemLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemHomeBuyerShowItemLayoutBinding extends ViewDataBinding {
  /**
   * Declared as View rather than ImageView, so callers must cast before using image methods.
   */
  @NonNull
  public final android.view.View imageView;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * Typed as Object, so any value can be passed to setImg; nothing here checks its type.
   */
  @Bindable
  protected java.lang.Object mImg;

  protected ItemHomeBuyerShowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View imageView,
      android.widget.FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * getImg returns mImg, so an implementation has to write that field for the getter to reflect
   * the new image; null is accepted.
   */
  public abstract void setImg(@Nullable java.lang.Object img);

  @Nullable
  public java.lang.Object getImg() {
    return mImg;
  }

  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBuyerShowItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root is returned detached.
    return ViewDataBinding.<ItemHomeBuyerShowItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_buyer_show_item_layout, null, false, component);
  }

  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBuyerShowItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBuyerShowItemLayoutBinding)bind(component, view, R.layout.item_home_buyer_show_item_layout);
  }
}
