/*
 * Exposes the task row layout: an icon, a title, points and tips text, an action text view and a
 * bottom line. It also holds two variables, the task data and a click handler of
 * MyRewardsActivity.ClickProxy. Callers inflate or bind it, then set both variables;
 * ItemGetPointsTaskTypeItemLayoutBindingImpl stores each in its protected field and schedules a
 * rebind, and the getters return what was stored.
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
 * Binding for R.layout.item_get_points_task_type_item_layout: one final field per view with an id and the layout's variables.
 * ItemGetPointsTaskTypeItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemGetPointsTaskTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskIcon;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTaskGo;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTaskPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTaskTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTaskTitle;

  @NonNull
  public final android.view.View vLine;

  /**
   * Read by executeBindings to fill the row's views, and by the action view's listener at tap
   * time.
   */
  @Bindable
  protected com.prirevik.fd.bean.PointsListResultData mData;

  /**
   * Only the listener reads this, when the action view is tapped, so replacing it takes effect on
   * the next tap without redrawing any view.
   */
  @Bindable
  protected com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick;

  protected ItemGetPointsTaskTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskIcon,
      com.prirevik.fd.widget.FDFontTextView tvTaskGo,
      com.prirevik.fd.widget.FDFontTextView tvTaskPoints,
      com.prirevik.fd.widget.FDFontTextView tvTaskTips,
      com.prirevik.fd.widget.FDFontTextView tvTaskTitle,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskPoints = tvTaskPoints;
    this.tvTaskTips = tvTaskTips;
    this.tvTaskTitle = tvTaskTitle;
    this.vLine = vLine;
  }

  /**
   * Null is accepted; the subclass then clears the texts, hides the tips and shows the row as not
   * completed.
   */
  public abstract void setData(@Nullable com.prirevik.fd.bean.PointsListResultData data);

  @Nullable
  public com.prirevik.fd.bean.PointsListResultData getData() {
    return mData;
  }

  /**
   * Null is accepted; taps are then ignored until a handler is set.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click);

  @Nullable
  public com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGetPointsTaskTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Variant without a parent: the root is not attached, and no parent's layout params are
    // applied to it.
    return ViewDataBinding.<ItemGetPointsTaskTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_get_points_task_type_item_layout, null, false, component);
  }

  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGetPointsTaskTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_get_points_task_type_item_layout.
    return (ItemGetPointsTaskTypeItemLayoutBinding)bind(component, view, R.layout.item_get_points_task_type_item_layout);
  }
}
