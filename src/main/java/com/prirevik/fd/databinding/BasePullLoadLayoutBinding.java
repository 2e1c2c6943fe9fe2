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
 * Binding for R.layout.base_pull_load_layout: the views its callers use, found by id.
 */
public abstract class BasePullLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View homeroot;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final View viewTopFilter;

  protected BasePullLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeroot,
      ConstraintLayout tipsLayout,
      View viewTopFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeroot = homeroot;
    this.tipsLayout = tipsLayout;
    this.viewTopFilter = viewTopFilter;
  }

  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, null, false, component);
  }

  public static BasePullLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePullLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePullLoadLayoutBinding)bind(component, view, R.layout.base_pull_load_layout);
  }
}
