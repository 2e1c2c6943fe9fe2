/*
 * Holds typed references for layout activity_k_my_coupon: a TabLayout with an RtlViewPager, a
 * LinearLayout, an FDFontTextView and an included title bar of type
 * IncludeNativeTitleBarAdapterBinding. The protected constructor stores the views passed in by an
 * implementation class and registers the title bar as a contained binding. The component-free
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which hand this layout's id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityKMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flashContent;

  @NonNull
  public final FDFontTextView shopNowTextview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final RtlViewPager viewpager;

  protected ActivityKMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flashContent, FDFontTextView shopNowTextview, TabLayout tabLayout,
      IncludeNativeTitleBarAdapterBinding titlebar, RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashContent = flashContent;
    this.shopNowTextview = shopNowTextview;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    // From here on, ViewDataBinding routes the title bar's rebind requests through this binding.
    setContainedBinding(this.titlebar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityKMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityKMyCouponBinding>inflateInternal(inflater, R.layout.activity_k_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityKMyCouponBinding>inflateInternal(inflater, R.layout.activity_k_my_coupon, null, false, component);
  }

  public static ActivityKMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the layout id selects the binding class that ViewDataBinding builds
    // for the view, which the cast expects to be this type.
    return (ActivityKMyCouponBinding)bind(component, view, R.layout.activity_k_my_coupon);
  }
}
