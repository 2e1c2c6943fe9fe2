/*
 * Exposes the single id'd view of a new-arrival grid item, resizeBean, together with factories for
 * that layout. Any of the factories yields a concrete subclass that the data binding library picks
 * from the layout id. No view model is declared, so the binding only gives callers direct access
 * to the view.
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
 * Binding for R.layout.item_newarrival_grid_layout: the views its callers use, found by id.
 */
public abstract class ItemNewarrivalGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View resizeBean;

  /**
   * resizeBean arrives as a plain View, so callers must cast it to use anything beyond View
   * methods.
   */
  protected ItemNewarrivalGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View resizeBean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resizeBean = resizeBean;
  }

  @NonNull
  public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, if any, supplies layout parameters for the inflated root.
    return ViewDataBinding.<ItemNewarrivalGridLayoutBinding>inflateInternal(inflater, R.layout.item_newarrival_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewarrivalGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemNewarrivalGridLayoutBinding>inflateInternal(inflater, R.layout.item_newarrival_grid_layout, null, false, component);
  }

  public static ItemNewarrivalGridLayoutBinding bind(@NonNull View view) {
    // For a root view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewarrivalGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root, because the result is cast to this type.
    return (ItemNewarrivalGridLayoutBinding)bind(component, view, R.layout.item_newarrival_grid_layout);
  }
}
