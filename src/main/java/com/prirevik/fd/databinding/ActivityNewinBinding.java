/*
 * Holds typed references to the views of the activity_newin layout and to the nested binding of
 * its title bar include, and carries two bindable variables: a line-list flag and banner data.
 * Subclasses implement the two setters, and the getters here return whatever a setter last stored,
 * or null before that. Each static inflate or bind overload ends in ViewDataBinding with
 * R.layout.activity_newin. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.MiddleData;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNewinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  /**
   * Observable flag bound to the layout; it stays null until setIsLineList is called, and
   * getIsLineList returns this same reference.
   */
  @Bindable
  protected ObservableBoolean mIsLineList;

  @Bindable
  protected MiddleData mBannerInfo;

  protected ActivityNewinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flContainer, RelativeLayout idStickynavlayoutTopview,
      CoordinatorLayout rootLayout, IncludeTitleBackWithCartBinding titlebar) {
    // The local field count tells the base class how many observable fields this binding can
    // listen to; the concrete subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flContainer = flContainer;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
    // Registers the title bar binding as contained in this one, so its rebind requests are routed
    // through this binding instead of running on their own.
    setContainedBinding(this.titlebar);
  }

  public abstract void setIsLineList(@Nullable ObservableBoolean isLineList);

  @Nullable
  public ObservableBoolean getIsLineList() {
    return mIsLineList;
  }

  public abstract void setBannerInfo(@Nullable MiddleData bannerInfo);

  @Nullable
  public MiddleData getBannerInfo() {
    return mBannerInfo;
  }

  @NonNull
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_newin under root, attaching only when attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<ActivityNewinBinding>inflateInternal(inflater, R.layout.activity_newin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the inflated hierarchy has no parent until the caller
    // adds binding.getRoot() somewhere.
    return ViewDataBinding.<ActivityNewinBinding>inflateInternal(inflater, R.layout.activity_newin, null, false, component);
  }

  public static ActivityNewinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using the activity_newin layout id and
    // casts it to this type.
    return (ActivityNewinBinding)bind(component, view, R.layout.activity_newin);
  }
}
