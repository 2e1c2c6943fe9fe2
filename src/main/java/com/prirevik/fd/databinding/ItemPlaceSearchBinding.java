/*
 * Holds the three views of the place search item and offers static factories that either inflate
 * that layout or wrap a view tree already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind helper with R.layout.item_place_search, which builds
 * the concrete binding and passes the located views to the constructor below. The shorter
 * overloads only add DataBindingUtil's default binding component and then delegate.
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
 * Binding for R.layout.item_place_search: one final field per view with an id.
 * ItemPlaceSearchBindingImpl sets the fields.
 */
public abstract class ItemPlaceSearchBinding extends ViewDataBinding {
  /**
   * Final and marked non-null, so each view is set once at construction and callers read it
   * directly instead of looking it up by id.
   */
  @NonNull
  public final android.widget.ImageView locationIcon;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView searchResultTv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView searchResultTv2;

  /**
   * Stores the views exactly as passed and does no lookup of its own, so the caller must supply
   * them in this parameter order.
   */
  protected ItemPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView locationIcon,
      com.prirevik.fd.widget.FDFontTextView searchResultTv,
      com.prirevik.fd.widget.FDFontTextView searchResultTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.searchResultTv = searchResultTv;
    this.searchResultTv2 = searchResultTv2;
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; root is
   * also used to resolve the XML root's layout params.
   */
  @NonNull
  public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceSearchBinding>inflateInternal(inflater, R.layout.item_place_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceSearchBinding>inflateInternal(inflater, R.layout.item_place_search, null, false, component);
  }

  @NonNull
  public static ItemPlaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree was inflated from R.layout.item_place_search.
    return (ItemPlaceSearchBinding)bind(component, view, R.layout.item_place_search);
  }
}
