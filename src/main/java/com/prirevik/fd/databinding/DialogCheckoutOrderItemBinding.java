/*
 * Gives typed handles to five views of R.layout.dialog_checkout_order_item: a ConstraintLayout, an
 * ImageView, a plain View, a RecyclerView and an FDFontTextView. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument reads DataBindingUtil's default component and forwards to the overload that takes one,
 * which hands the layout id to ViewDataBinding. The view fields are final, so a binding keeps
 * pointing at the views it was built with for its whole life.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_checkout_order_item: view fields in constructor order, as DialogCheckoutOrderItemBindingImpl passes them.
 */
public abstract class DialogCheckoutOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderItemsContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView rvOrderItemsContainer;

  @NonNull
  public final FDFontTextView tvOrderItemsTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, as Java requires of
   * a super call, then stores each view exactly as passed, with no null check of its own.
   */
  protected DialogCheckoutOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderItemsContainer,
      ImageView ivClose,
      View outsideView,
      RecyclerView rvOrderItemsContainer,
      FDFontTextView tvOrderItemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderItemsContainer = clOrderItemsContainer;
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.rvOrderItemsContainer = rvOrderItemsContainer;
    this.tvOrderItemsTitle = tvOrderItemsTitle;
  }

  @NonNull
  public static DialogCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent, and it is forwarded either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with a non-null root and attachToRoot true, the inflated layout
    // is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCheckoutOrderItemBinding>inflateInternal(inflater, R.layout.dialog_checkout_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogCheckoutOrderItemBinding>inflateInternal(inflater, R.layout.dialog_checkout_order_item, null, false, component);
  }

  public static DialogCheckoutOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckoutOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the base bind
    // builds the binding class that matches the given layout id.
    return (DialogCheckoutOrderItemBinding)bind(component, view, R.layout.dialog_checkout_order_item);
  }
}
