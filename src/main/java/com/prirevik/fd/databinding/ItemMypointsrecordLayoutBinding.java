/*
 * Typed binding for a points-record list item: three TextViews found by id plus two bindable
 * variables, a PointsRecordViewModel and a PointsRecordListItem. The setters are abstract so the
 * subclass can flag a rebind when either value changes; the getters here just return the stored
 * fields. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.item_mypointsrecord_layout.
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
 * Binding for R.layout.item_mypointsrecord_layout: the views its callers use, found by id.
 */
public abstract class ItemMypointsrecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only the subclass setter writes this field; getVm and the rebind read it back.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.points.PointsRecordViewModel mVm;

  @Bindable
  protected com.prirevik.fd.bean.PointsRecordListItem mData;

  /**
   * Views arrive as points, time, title, so the subclass passes its slots in that order rather
   * than in slot order.
   */
  protected ItemMypointsrecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPoints, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.points.PointsRecordViewModel vm);

  /**
   * Returns null until setVm is called, or after setVm(null).
   */
  @Nullable
  public com.prirevik.fd.kotlin.module.points.PointsRecordViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.prirevik.fd.bean.PointsRecordListItem data);

  /**
   * Returns null until setData is called.
   */
  @Nullable
  public com.prirevik.fd.bean.PointsRecordListItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMypointsrecordLayoutBinding>inflateInternal(inflater, R.layout.item_mypointsrecord_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attach, so the caller adds the returned root view to a parent.
    return ViewDataBinding.<ItemMypointsrecordLayoutBinding>inflateInternal(inflater, R.layout.item_mypointsrecord_layout, null, false, component);
  }

  public static ItemMypointsrecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMypointsrecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mypointsrecord_layout.
    return (ItemMypointsrecordLayoutBinding)bind(component, view, R.layout.item_mypointsrecord_layout);
  }
}
