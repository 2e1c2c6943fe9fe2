/*
 * Declares the typed view references for the order list screen: an alignment line, the included
 * simple title bar's nested binding, a filter tab layout and an RtlViewPager, with no bindable
 * variables. The static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.activity_order_list, the non-deprecated ones supplying DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final IncludeSimpleTitleBarBinding includeTitleBar;

  @NonNull
  public final FDFilterTopTabLayout tabContainer;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Views arrive already located in the layout and in the order the subclass passes them; each
   * field is final and set once here.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, IncludeSimpleTitleBarBinding includeTitleBar,
      FDFilterTopTabLayout tabContainer, RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.includeTitleBar = includeTitleBar;
    // Nesting the title bar binding routes its rebind requests through this one.
    setContainedBinding(this.includeTitleBar);
    this.tabContainer = tabContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view inflated from activity_order_list, since the result is cast to this
    // class.
    return (ActivityOrderListBinding)bind(bindingComponent, view, R.layout.activity_order_list);
  }
}
