/*
 * Declares the typed handle for shipaddr_empty_view_layout. It exposes no view fields and one
 * bindable ClickEvent named click. The subclass implements setClick, and getClick reads mClick
 * back, which is null until set. Instances come from the inflate overloads or from bind on an
 * existing view, routed through ViewDataBinding with this layout id.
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
import com.prirevik.fd.utils.ClickEvent;

/**
 * Binding for R.layout.shipaddr_empty_view_layout: view fields in constructor order, as ShipaddrEmptyViewLayoutBindingImpl passes them.
 */
public abstract class ShipaddrEmptyViewLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ClickEvent mClick;

  /**
   * Takes only the three base values because the binding holds no view references. Callers reach
   * the views through getRoot.
   */
  protected ShipaddrEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    return mClick;
  }

  /**
   * Passes the default component. With attachToRoot true, the layout is also added to root.
   */
  @NonNull
  public static ShipaddrEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipaddrEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShipaddrEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.shipaddr_empty_view_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ShipaddrEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipaddrEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShipaddrEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.shipaddr_empty_view_layout, null, false, component);
  }

  /**
   * Binds an existing view from this layout, and the result is cast from ViewDataBinding.
   */
  public static ShipaddrEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipaddrEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShipaddrEmptyViewLayoutBinding)bind(component, view, R.layout.shipaddr_empty_view_layout);
  }
}
