/*
 * Typed handle for the empty order list layout: it exposes the face image and a bindable click
 * handler of type OrderStatusListPL.EmptyClickEvent. The handler lives in mOrderClick, which the
 * subclass's setOrderClick writes and getOrderClick reads back. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.k_orderlist_empty_view_layout, and the
 * short forms use DataBindingUtil's default component.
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
 * Binding for R.layout.k_orderlist_empty_view_layout: the views its callers use, found by id.
 */
public abstract class KOrderlistEmptyViewLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps by R.id.depressed_face_img; final for the binding's
   * life.
   */
  @NonNull
  public final android.widget.ImageView depressedFaceImg;

  @Bindable
  protected com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent mOrderClick;

  protected KOrderlistEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView depressedFaceImg) {
    // The local field count comes from the subclass, which passes 0 because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedFaceImg = depressedFaceImg;
  }

  /**
   * Abstract so the concrete binding can also flag the change and schedule a rebind alongside
   * storing it.
   */
  public abstract void setOrderClick(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent orderClick);

  @Nullable
  public com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent getOrderClick() {
    // Returns the handler as last set, null included.
    return mOrderClick;
  }

  @NonNull
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component reaches any binding adapters of the new binding; null means none.
    return ViewDataBinding.<KOrderlistEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KOrderlistEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.k_orderlist_empty_view_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; pass its root view.
   */
  public static KOrderlistEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KOrderlistEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from k_orderlist_empty_view_layout.
    return (KOrderlistEmptyViewLayoutBinding)bind(component, view, R.layout.k_orderlist_empty_view_layout);
  }
}
