/*
 * Exposes the views of R.layout.activity_favorite as final fields: a ConstraintLayout, a plain
 * View, a FrameLayout and the title bar binding of an include. Callers get an instance from
 * inflate or bind, and each passes the layout id to the data binding library. The library creates
 * the concrete subclass, which hands the views it found to the protected constructor.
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
 * Binding for R.layout.activity_favorite: one final field per view with an id.
 * ActivityFavoriteBindingImpl sets the fields.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.view.View emptyFragment;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  /**
   * Each argument must come from the same inflated tree; titlebar is a child binding, not a view.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.view.View emptyFragment,
      android.widget.FrameLayout flContainer,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.emptyFragment = emptyFragment;
    this.flContainer = flContainer;
    this.titlebar = titlebar;
    // Registers the title bar binding as a child of this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id through the library and returns the binding created for it.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and root-element layout
    // parameters are not resolved.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_favorite.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
