/*
 * Exposes the single RecyclerView of the get-points task module layout as a final field, with
 * static helpers that inflate the layout or bind an existing root. The overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated forms.
 * Those forms pass this layout's id to ViewDataBinding, so the library builds the matching
 * binding. The layout declares no variables, so there are no setters or getters.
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
 * Binding for R.layout.item_rewards_get_points_task_module_layout: one final field per view with an id.
 * ItemRewardsGetPointsTaskModuleLayoutBindingImpl sets the fields.
 */
public abstract class ItemRewardsGetPointsTaskModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGetPointsTask;

  /**
   * Only the RecyclerView is taken, and the final field is set once here. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ItemRewardsGetPointsTaskModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvGetPointsTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGetPointsTask = rvGetPointsTask;
  }

  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsGetPointsTaskModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_get_points_task_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and the caller adds it to
    // a view group itself.
    return ViewDataBinding.<ItemRewardsGetPointsTaskModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_get_points_task_module_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsGetPointsTaskModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated root through ViewDataBinding by layout id and
    // casts it to this type.
    return (ItemRewardsGetPointsTaskModuleLayoutBinding)bind(component, view, R.layout.item_rewards_get_points_task_module_layout);
  }
}
