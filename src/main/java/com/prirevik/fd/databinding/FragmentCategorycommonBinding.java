/*
 * Base binding for fragment_categorycommon that exposes the layout's one id'd view, a
 * RecyclerView, as a public final field set by the subclass constructor. The static factories get
 * the layout either by inflating it or by attaching to an already-inflated root. The plain
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component explicitly.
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
 * Binding for R.layout.fragment_categorycommon: the views its callers use, found by id.
 */
public abstract class FragmentCategorycommonBinding extends ViewDataBinding {
  /**
   * Holds the view with id recyclerView, taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * FragmentCategorycommonBindingImpl passes 0.
   */
  protected FragmentCategorycommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCategorycommonBinding>inflateInternal(inflater, R.layout.fragment_categorycommon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view stays detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentCategorycommonBinding>inflateInternal(inflater, R.layout.fragment_categorycommon, null, false, component);
  }

  public static FragmentCategorycommonBinding bind(@NonNull View view) {
    // The default component is null unless the app set one, so this binds with no component by
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategorycommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, so view should be the root of an
    // inflated fragment_categorycommon.
    return (FragmentCategorycommonBinding)bind(component, view, R.layout.fragment_categorycommon);
  }
}
