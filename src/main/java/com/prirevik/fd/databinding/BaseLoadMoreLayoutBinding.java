/*
 * Gives callers typed entry points for the base_load_more_layout resource. The inflate overloads
 * create a fresh view tree, and the bind overloads attach to one that already exists. The short
 * overloads pick up DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding to build the concrete subclass. No view fields are
 * declared here, so the views are reached through getRoot().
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
 * Binding for R.layout.base_load_more_layout: the views its callers use, found by id.
 */
public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the observable-field count chosen by the subclass; this type adds no state of its
   * own.
   */
  protected BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout params.
   */
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component, which may be null, replaces the default one for this binding.
   */
  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and uses no parent layout params.
   */
  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, null, false, component);
  }

  /**
   * The view has to be the root of a base_load_more_layout tree, since that layout id is what the
   * lookup uses.
   */
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoadMoreLayoutBinding)bind(component, view, R.layout.base_load_more_layout);
  }
}
