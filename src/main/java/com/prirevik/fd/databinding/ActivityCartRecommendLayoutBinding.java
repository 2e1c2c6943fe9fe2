/*
 * Abstract binding for activity_cart_recommend_layout. It exposes four final fields: a
 * FrameLayout, a TabLayout, an RtlViewPager, and the binding of the included native title bar. The
 * subclass hands these in through the protected constructor, which also links the title bar
 * binding as a child. The static inflate and bind overloads produce an instance for
 * R.layout.activity_cart_recommend_layout, and they fill in DataBindingUtil.getDefaultComponent()
 * where no component is given.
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
 * Binding for R.layout.activity_cart_recommend_layout: one final field per view with an id.
 * ActivityCartRecommendLayoutBindingImpl sets the fields.
 */
public abstract class ActivityCartRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * titleBar is a child binding, not a view, so the included layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titleBar;

  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager viewPager;

  protected ActivityCartRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootContainer,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titleBar,
      com.prirevik.fd.widget.RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    // This must follow the titleBar assignment. It registers this binding as the container of the
    // title bar binding, so the child's rebind requests go through this one.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.activity_cart_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's layout parameters from the XML are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityCartRecommendLayoutBinding>inflateInternal(inflater, R.layout.activity_cart_recommend_layout, null, false, component);
  }

  @NonNull
  public static ActivityCartRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_cart_recommend_layout inflation for the returned
    // binding to be of this type.
    return (ActivityCartRecommendLayoutBinding)bind(component, view, R.layout.activity_cart_recommend_layout);
  }
}
