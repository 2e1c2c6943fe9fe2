/*
 * Declares the abstract binding for R.layout.fragment_new_zone_layout, exposing a RecyclerView and
 * an ImageView. These are final fields that a subclass sets once through the protected
 * constructor. The static inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads end in ViewDataBinding.bind with the same id. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.fragment_new_zone_layout: the views its callers use, found by id.
 */
public abstract class FragmentNewZoneLayoutBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor argument; null only if the subclass could not find a view with
   * this id.
   */
  @NonNull
  public final RecyclerView contentContainerRv;

  /**
   * Assigned once; the layout's view under this id must be an ImageView for the subclass cast to
   * succeed.
   */
  @NonNull
  public final ImageView ivToTop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
   */
  protected FragmentNewZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentContainerRv,
      ImageView ivToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRv = contentContainerRv;
    this.ivToTop = ivToTop;
  }

  @NonNull
  public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout params whether or not attachToRoot adds the inflated view to
    // it.
    return ViewDataBinding.<FragmentNewZoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater ignores the layout params on the layout's root
    // element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentNewZoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_zone_layout, null, false, component);
  }

  public static FragmentNewZoneLayoutBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a layout whose binding is not this type.
    return (FragmentNewZoneLayoutBinding)bind(component, view, R.layout.fragment_new_zone_layout);
  }
}
