/*
 * Lets callers inflate or bind the reply item layout, which exposes no view fields and no
 * variables. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads with a component. Those overloads pass
 * R.layout.k_inquiries_v2_recycler_item_reply_layout to ViewDataBinding's inflateInternal or bind.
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
 * Binding for R.layout.k_inquiries_v2_recycler_item_reply_layout: the views its callers use, found by id.
 */
public abstract class KInquiriesV2RecyclerItemReplyLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding passes 0 observed local fields.
   */
  protected KInquiriesV2RecyclerItemReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KInquiriesV2RecyclerItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemReplyLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesV2RecyclerItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemReplyLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_reply_layout, null, false, component);
  }

  /**
   * Uses the default component to find or build the binding for an existing view of this layout.
   */
  public static KInquiriesV2RecyclerItemReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KInquiriesV2RecyclerItemReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this layout's binding type.
    return (KInquiriesV2RecyclerItemReplyLayoutBinding)bind(component, view, R.layout.k_inquiries_v2_recycler_item_reply_layout);
  }
}
