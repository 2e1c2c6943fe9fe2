/*
 * Inflates or binds R.layout.item_common_might_like_title and returns it as this binding type. The
 * overloads without a component get DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass this layout id to ViewDataBinding. No view fields or variables
 * are declared, so the constructor only forwards its arguments.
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
 * Binding for R.layout.item_common_might_like_title: the views its callers use, found by id.
 */
public abstract class ItemCommonMightLikeTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to the base class; the implementation passes 0.
   */
  protected ItemCommonMightLikeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemCommonMightLikeTitleBinding>inflateInternal(inflater, R.layout.item_common_might_like_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ItemCommonMightLikeTitleBinding>inflateInternal(inflater, R.layout.item_common_might_like_title, null, false, component);
  }

  public static ItemCommonMightLikeTitleBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonMightLikeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_common_might_like_title.
    return (ItemCommonMightLikeTitleBinding)bind(component, view, R.layout.item_common_might_like_title);
  }
}
