/*
 * Typed access to the reason-content cancel row. The inflate overloads inflate
 * R.layout.item_order_cancel_reason_content_layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing root of that layout. Each result is cast to this type. The
 * non-deprecated overloads differ from the deprecated ones only in fetching
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for R.layout.item_order_cancel_reason_content_layout: one final field per view with an id.
 * ItemOrderCancelReasonContentLayoutBindingImpl sets the fields.
 */
public abstract class ItemOrderCancelReasonContentLayoutBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the subclass casts slot 1 of its mapped views, the view with id
   * R.id.recycler_view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemOrderCancelReasonContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The subclass passes 0 here, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, decides the inflated view's layout params; with attachToRoot true the view
    // is added to root as well.
    return ViewDataBinding.<ItemOrderCancelReasonContentLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_reason_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    // against and the view is left for the caller to attach.
    return ViewDataBinding.<ItemOrderCancelReasonContentLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_reason_content_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCancelReasonContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the mapper's result will not match this cast.
    return (ItemOrderCancelReasonContentLayoutBinding)bind(component, view, R.layout.item_order_cancel_reason_content_layout);
  }
}
