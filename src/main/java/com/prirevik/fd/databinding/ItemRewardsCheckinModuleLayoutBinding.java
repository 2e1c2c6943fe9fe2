/*
 * Exposes the four views of the rewards check-in module layout and one bindable variable, a
 * MyRewardsActivity.ClickProxy, alongside static inflate and bind helpers keyed to that layout id.
 * The helpers take DataBindingUtil's default component and forward to ViewDataBinding, which
 * returns the concrete binding. setClick is abstract, so the concrete class decides how a new
 * proxy reaches the views, while getClick only reads the protected mClick field.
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
 * Binding for R.layout.item_rewards_checkin_module_layout: one final field per view with an id, plus the bindable variables.
 * ItemRewardsCheckinModuleLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemRewardsCheckinModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnCheckIn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpandContainer;

  @NonNull
  public final android.widget.FrameLayout flFakeAnimContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckInInfoContainer;

  @Bindable
  protected com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick;

  protected ItemRewardsCheckinModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnCheckIn,
      androidx.constraintlayout.widget.ConstraintLayout clExpandContainer,
      android.widget.FrameLayout flFakeAnimContainer,
      androidx.recyclerview.widget.RecyclerView rvCheckInInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.clExpandContainer = clExpandContainer;
    this.flFakeAnimContainer = flFakeAnimContainer;
    this.rvCheckInInfoContainer = rvCheckInInfoContainer;
  }

  /**
   * Abstract so the concrete binding chooses how a new proxy is applied to the views; the
   * parameter may be null.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click);

  @Nullable
  public com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsCheckinModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_checkin_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<ItemRewardsCheckinModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_checkin_module_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsCheckinModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given root through ViewDataBinding by this layout id and casts
    // it to this type.
    return (ItemRewardsCheckinModuleLayoutBinding)bind(component, view, R.layout.item_rewards_checkin_module_layout);
  }
}
