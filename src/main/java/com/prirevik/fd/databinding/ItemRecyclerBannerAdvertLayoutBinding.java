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
 * Binding for R.layout.item_recycler_banner_advert_layout: one final field per view with an id.
 * ItemRecyclerBannerAdvertLayoutBindingImpl sets the fields.
 */
public abstract class ItemRecyclerBannerAdvertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootContainer;

  @NonNull
  public final com.prirevik.fd.widget.KTextSwitcherView advertTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemRecyclerBannerAdvertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootContainer,
      com.prirevik.fd.widget.KTextSwitcherView advertTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.advertTextView = advertTextView;
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root is used only for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerBannerAdvertLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_banner_advert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRecyclerBannerAdvertLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_banner_advert_layout, null, false, component);
  }

  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerBannerAdvertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding created for it is of
    // this type.
    return (ItemRecyclerBannerAdvertLayoutBinding)bind(component, view, R.layout.item_recycler_banner_advert_layout);
  }
}
