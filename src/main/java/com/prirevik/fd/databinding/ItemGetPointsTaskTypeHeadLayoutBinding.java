/*
 * Exposes the task-type header layout: a text view for the group name, a divider view, and a
 * PointsListResult data variable. The inflate and bind overloads create or wrap the views and
 * return the binding typed for this layout. ItemGetPointsTaskTypeHeadLayoutBindingImpl supplies
 * the views to the constructor and implements setData, which stores the value in mData and
 * schedules the views to be refreshed.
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
 * Binding for R.layout.item_get_points_task_type_head_layout: one final field per view with an id and the layout's variables.
 * ItemGetPointsTaskTypeHeadLayoutBindingImpl sets the fields.
 */
public abstract class ItemGetPointsTaskTypeHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTaskTypeName;

  @NonNull
  public final android.view.View vDivider;

  @Bindable
  protected com.prirevik.fd.bean.PointsListResult mData;

  protected ItemGetPointsTaskTypeHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvTaskTypeName,
      android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskTypeName = tvTaskTypeName;
    this.vDivider = vDivider;
  }

  /**
   * The subclass stores the value, raises BR.data and requests a rebind. Null is allowed; it
   * clears the name text and leaves the divider showing.
   */
  public abstract void setData(@Nullable com.prirevik.fd.bean.PointsListResult data);

  @Nullable
  public com.prirevik.fd.bean.PointsListResult getData() {
    // Returns whatever was last set, or null before the first setData.
    return mData;
  }

  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGetPointsTaskTypeHeadLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the views without a parent and unattached; the caller places getRoot() into its own
    // container.
    return ViewDataBinding.<ItemGetPointsTaskTypeHeadLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_head_layout, null, false, component);
  }

  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGetPointsTaskTypeHeadLayoutBinding)bind(component, view, R.layout.item_get_points_task_type_head_layout);
  }
}
