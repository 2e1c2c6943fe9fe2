/*
 * Typed entry points for the fragment_points_win layout. The inflate overloads build a new view
 * tree together with its binding, and bind attaches a binding to a tree that was already inflated
 * from this layout. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the ones that take it explicitly. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_points_win.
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
 * Binding for R.layout.fragment_points_win: the views its callers use, found by id.
 */
public abstract class FragmentPointsWinBinding extends ViewDataBinding {
  /**
   * There are no view fields, so a subclass passes only the component, the root and its count of
   * observed fields.
   */
  protected FragmentPointsWinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<FragmentPointsWinBinding>inflateInternal(inflater, R.layout.fragment_points_win, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPointsWinBinding>inflateInternal(inflater, R.layout.fragment_points_win, null, false, component);
  }

  public static FragmentPointsWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_points_win, because the binding is
    // chosen by the layout id passed here.
    return (FragmentPointsWinBinding)bind(component, view, R.layout.fragment_points_win);
  }
}
