/*
 * Exposes the item_home_secondary_navigation layout's ImageView and RecyclerView as final fields.
 * It also provides static ways to inflate the layout or bind an existing root. The factories
 * without a component forward to deprecated overloads with DataBindingUtil.getDefaultComponent().
 * Those overloads hand the layout id to ViewDataBinding, which creates the concrete binding whose
 * constructor fills the fields.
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
 * Binding for R.layout.item_home_secondary_navigation: one final field per view with an id.
 * ItemHomeSecondaryNavigationBindingImpl sets the fields.
 */
public abstract class ItemHomeSecondaryNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondaryNavRv;

  /**
   * Only subclasses call this, passing the views they found; because the fields are final, these
   * references stay fixed for the binding's life.
   */
  protected ItemHomeSecondaryNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      androidx.recyclerview.widget.RecyclerView secondaryNavRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondaryNavRv = secondaryNavRv;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with false,
   * root is only used to build its layout parameters.
   */
  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSecondaryNavigationBinding>inflateInternal(inflater, R.layout.item_home_secondary_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSecondaryNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemHomeSecondaryNavigationBinding>inflateInternal(inflater, R.layout.item_home_secondary_navigation, null, false, component);
  }

  @NonNull
  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view) {
    // view should be the root of an item_home_secondary_navigation inflation; the component passed
    // along is whatever default was set with DataBindingUtil, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSecondaryNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the layout the view was inflated from.
    return (ItemHomeSecondaryNavigationBinding)bind(component, view, R.layout.item_home_secondary_navigation);
  }
}
