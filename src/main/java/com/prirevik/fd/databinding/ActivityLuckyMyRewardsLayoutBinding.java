/*
 * Declares the binding for the my-rewards screen. Public fields give direct access to the
 * container, list, refresh layout, included title bar and title text, and mVm holds the
 * LuckyMyRewardsVM that subclasses set through setVm. The static inflate and bind methods create
 * or attach a binding for activity_lucky_my_rewards_layout, and the shorter overloads pass the
 * default binding component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityLuckyMyRewardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title bar layout rather than a plain view, so its own bindings run as
   * a child of this one.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvTitle;

  @Bindable
  protected LuckyMyRewardsVM mVm;

  protected ActivityLuckyMyRewardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout, IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvTitle) {
    // _localFieldCount sizes the table of observed fields kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    // Links the title bar to this binding as its container, so the title bar's rebinds are driven
    // through this binding.
    setContainedBinding(this.titlebar);
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable LuckyMyRewardsVM vm);

  @Nullable
  public LuckyMyRewardsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.activity_lucky_my_rewards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own root view is returned unattached.
    return ViewDataBinding.<ActivityLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.activity_lucky_my_rewards_layout, null, false, component);
  }

  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyMyRewardsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from activity_lucky_my_rewards_layout; the layout id
    // selects the matching binding, which is then cast to this type.
    return (ActivityLuckyMyRewardsLayoutBinding)bind(component, view, R.layout.activity_lucky_my_rewards_layout);
  }
}
