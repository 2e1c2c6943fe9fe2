/*
 * Gives typed handles to five views of the order history content item: two FDFontTextView, an
 * RtlImageView, a RecyclerView and a RelativeLayout. It binds no variables, so callers set view
 * contents directly through these fields. Instances come from the inflate overloads or from bind
 * on an already inflated view, each reaching ViewDataBinding with this layout's id. The subclass
 * passes the views to the constructor in parameter order.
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
 * Binding for R.layout.item_order_history_content: one final field per view with an id.
 * ItemOrderHistoryContentBindingImpl sets the fields.
 */
public abstract class ItemOrderHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView dateTimeTv;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView orderGoodsJumpImg;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout orderRecyclerGoodsParent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView orderSnTv;

  /**
   * The parameter order must match the assignments. Two parameters share the FDFontTextView type,
   * so swapping them would compile yet point fields at the wrong views.
   */
  protected ItemOrderHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView dateTimeTv,
      com.prirevik.fd.widget.RtlImageView orderGoodsJumpImg,
      androidx.recyclerview.widget.RecyclerView orderGoodsRecyclerview,
      android.widget.RelativeLayout orderRecyclerGoodsParent,
      com.prirevik.fd.widget.FDFontTextView orderSnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeTv = dateTimeTv;
    this.orderGoodsJumpImg = orderGoodsJumpImg;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderSnTv = orderSnTv;
  }

  @NonNull
  public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the common case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id.
    return ViewDataBinding.<ItemOrderHistoryContentBinding>inflateInternal(inflater, R.layout.item_order_history_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching. The XML root's layout parameters are
    // therefore not resolved against a container, and the caller adds getRoot() itself.
    return ViewDataBinding.<ItemOrderHistoryContentBinding>inflateInternal(inflater, R.layout.item_order_history_content, null, false, component);
  }

  @NonNull
  public static ItemOrderHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; a binding of another class fails here with ClassCastException.
    return (ItemOrderHistoryContentBinding)bind(component, view, R.layout.item_order_history_content);
  }
}
