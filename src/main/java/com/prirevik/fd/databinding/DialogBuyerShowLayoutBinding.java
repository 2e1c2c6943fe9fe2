/*
 * Holds typed references to the nine id-bearing views of R.layout.dialog_buyer_show_layout and
 * offers the static entry points that create or attach a binding for that layout. Every inflate
 * and bind overload ends in a ViewDataBinding call that carries this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. The constructor only stores views that a subclass has already looked up, and because the
 * fields are final they stay the same for the binding's life.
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
 * Binding for R.layout.dialog_buyer_show_layout: one final field per view with an id.
 * DialogBuyerShowLayoutBindingImpl sets the fields.
 */
public abstract class DialogBuyerShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group bottomGroup;

  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final android.view.View leftSwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View rightSwitch;

  @NonNull
  public final android.widget.RelativeLayout rlCenterContent;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleTv;

  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager viewPager;

  /**
   * The view arguments arrive in field order, built by the subclass from its mapBindings array;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogBuyerShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group bottomGroup,
      android.view.View closeView,
      android.view.View leftSwitch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View rightSwitch,
      android.widget.RelativeLayout rlCenterContent,
      android.widget.RelativeLayout rlContainer,
      com.prirevik.fd.widget.FDFontTextView titleTv,
      com.prirevik.fd.widget.RtlViewPager viewPager) {
    // The base class must be set up first, because the final fields below can only be assigned
    // once, inside this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.closeView = closeView;
    this.leftSwitch = leftSwitch;
    this.recyclerView = recyclerView;
    this.rightSwitch = rightSwitch;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout params for the new view.
   */
  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, cast to
    // this class.
    return ViewDataBinding.<DialogBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.dialog_buyer_show_layout, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.dialog_buyer_show_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_buyer_show_layout, because the result is cast
   * to this class.
   */
  @NonNull
  public static DialogBuyerShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyerShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup choose the binding class that matches this view.
    return (DialogBuyerShowLayoutBinding)bind(component, view, R.layout.dialog_buyer_show_layout);
  }
}
