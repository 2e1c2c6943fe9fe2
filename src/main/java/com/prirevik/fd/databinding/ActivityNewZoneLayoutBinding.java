/*
 * Declares the typed views of the new-zone screen's layout, a ConstraintLayout and an included
 * title bar, with the static inflate and bind paths that build them. The generated subclass maps
 * both from the view tree and passes them to the constructor, which stores them and links the
 * title bar as a contained binding. Linking lets the title bar's rebind requests run in this
 * binding's pass rather than separately.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.activity_new_zone_layout: the views its callers use, found by id.
 */
public abstract class ActivityNewZoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentLayout;

  /**
   * Binding of an included layout, not a View; its root view is titleBar.getRoot().
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  /**
   * The subclass passes the views in this order; swapping them fails the casts it makes while
   * mapping.
   */
  protected ActivityNewZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentLayout,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.titleBar = titleBar;
    // Called after the field is set, since it registers the stored reference as a child of this
    // binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the subclass registered for
    // activity_new_zone_layout.
    return ViewDataBinding.<ActivityNewZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_new_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityNewZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_new_zone_layout, null, false, component);
  }

  public static ActivityNewZoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from activity_new_zone_layout.
    return (ActivityNewZoneLayoutBinding)bind(component, view, R.layout.activity_new_zone_layout);
  }
}
