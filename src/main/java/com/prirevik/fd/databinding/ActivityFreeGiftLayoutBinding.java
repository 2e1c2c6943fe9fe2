/*
 * Defines the typed view handles and the view-model field for the activity_free_gift_layout
 * layout, together with static factories that inflate it or attach to an existing view. A subclass
 * supplies setVm, and getVm returns the stored model. The factories that take no component fall
 * back to DataBindingUtil's default component and then pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected FreeGiftVM mVm;

  protected ActivityFreeGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Registers the included title-bar binding as a child of this binding.
    setContainedBinding(this.titleBar);
  }

  public abstract void setVm(@Nullable FreeGiftVM vm);

  @Nullable
  public FreeGiftVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.activity_free_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.activity_free_gift_layout, null, false, component);
  }

  @NonNull
  public static ActivityFreeGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast fails if the view belongs to a
    // different layout.
    return (ActivityFreeGiftLayoutBinding)bind(component, view, R.layout.activity_free_gift_layout);
  }
}
