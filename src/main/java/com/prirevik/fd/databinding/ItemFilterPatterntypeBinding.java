/*
 * Gives callers the ways to inflate the item_filter_patterntype layout, or attach to one, and get
 * its binding back. Each overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. Every
 * path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. This type exposes no view fields, and the subclass does all the work on the view
 * tree.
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
 * Binding for R.layout.item_filter_patterntype: one final field per view with an id.
 * ItemFilterPatterntypeBindingImpl sets the fields.
 */
public abstract class ItemFilterPatterntypeBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
   * shown passes 0, so nothing is observed.
   */
  protected ItemFilterPatterntypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterPatterntypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPatterntypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent. The
    // binding that comes back is cast to this type.
    return ViewDataBinding.<ItemFilterPatterntypeBinding>inflateInternal(inflater, R.layout.item_filter_patterntype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPatterntypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPatterntypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without parent layout params and
    // detached until a caller adds it.
    return ViewDataBinding.<ItemFilterPatterntypeBinding>inflateInternal(inflater, R.layout.item_filter_patterntype, null, false, component);
  }

  @NonNull
  public static ItemFilterPatterntypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPatterntypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_filter_patterntype layout. If a binding of another type
    // comes back, the cast throws ClassCastException.
    return (ItemFilterPatterntypeBinding)bind(component, view, R.layout.item_filter_patterntype);
  }
}
