/*
 * Declares the RecyclerView handle and the vm variable for R.layout.item_home_catgory_new_layout,
 * plus factories. Overloads without a component pass DataBindingUtil's default component to the
 * long forms. Those let ViewDataBinding inflate or bind the layout and cast the result. The
 * subclass implements setVm, which stores mVm and triggers the rebind that copies vm's adapter
 * into recyclerView.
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
 * Binding for R.layout.item_home_catgory_new_layout: the views its callers use, found by id.
 */
public abstract class ItemHomeCatgoryNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Null until setVm is called; the subclass reads it on each rebind to pick up the adapter.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM mVm;
  protected ItemHomeCatgoryNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeCatgoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCatgoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemHomeCatgoryNewLayoutBinding>inflateInternal(inflater, R.layout.item_home_catgory_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCatgoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCatgoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCatgoryNewLayoutBinding>inflateInternal(inflater, R.layout.item_home_catgory_new_layout, null, false, component);
  }

  public static ItemHomeCatgoryNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCatgoryNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemHomeCatgoryNewLayoutBinding)bind(component, view, R.layout.item_home_catgory_new_layout);
  }
}
