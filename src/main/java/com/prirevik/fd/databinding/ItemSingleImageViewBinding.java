/*
 * Typed factory methods for the binding of R.layout.item_single_image_view. The inflate overloads
 * that take no component look up DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal.
 * bind works the same way through ViewDataBinding.bind and casts the result to this type.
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
 * Binding for R.layout.item_single_image_view: the views its callers use, found by id.
 */
public abstract class ItemSingleImageViewBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so it only forwards its arguments to ViewDataBinding.
   */
  protected ItemSingleImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSingleImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root before the binding is returned.
    return ViewDataBinding.<ItemSingleImageViewBinding>inflateInternal(inflater, R.layout.item_single_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflated root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleImageViewBinding>inflateInternal(inflater, R.layout.item_single_image_view, null, false, component);
  }

  public static ItemSingleImageViewBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_single_image_view.
    return (ItemSingleImageViewBinding)bind(component, view, R.layout.item_single_image_view);
  }
}
