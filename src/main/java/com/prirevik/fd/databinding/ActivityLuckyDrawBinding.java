/*
 * Declares the typed view fields and the view-model variable of the lucky draw screen's layout,
 * plus the static inflate and bind paths that create its binding. The generated subclass maps the
 * views and passes them to the constructor, which stores each in a final field and registers the
 * two included layouts as contained bindings, so their rebind requests go through this binding.
 * The view model lives in mVm; setVm is left to the subclass, and getVm returns what was last
 * stored.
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
 * Binding for R.layout.activity_lucky_draw: one final field per view with an id, plus the bindable variables.
 * ActivityLuckyDrawBindingImpl sets the fields and implements the setters.
 */
public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView containerLayout;

  /**
   * This is the binding of an included layout, not a View; its views are reached through its own
   * fields or its getRoot().
   */
  @NonNull
  public final com.prirevik.fd.databinding.LayoutGridPrizeBinding gridLayout;

  @NonNull
  public final android.widget.ImageView luckyBgImage;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView myRewards;

  @NonNull
  public final android.widget.RelativeLayout obtainAwardContainerLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView obtainAwardLayout;

  @NonNull
  public final android.widget.ImageView pointsFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsText;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsValue;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  /**
   * Also an included layout's binding; its root view is titleBar.getRoot().
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titleBar;

  @Bindable
  protected com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM mVm;

  /**
   * Parameter order must match the order in which the subclass passes the mapped views; swapping
   * two arguments of the same type, such as the FDFontTextView ones, still compiles and binds the
   * wrong view.
   */
  protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView containerLayout,
      com.prirevik.fd.databinding.LayoutGridPrizeBinding gridLayout,
      android.widget.ImageView luckyBgImage,
      com.prirevik.fd.widget.FDFontTextView myRewards,
      android.widget.RelativeLayout obtainAwardContainerLayout,
      com.prirevik.fd.widget.FDFontTextView obtainAwardLayout,
      android.widget.ImageView pointsFlag,
      com.prirevik.fd.widget.FDFontTextView pointsText,
      com.prirevik.fd.widget.FDFontTextView pointsValue,
      com.prirevik.fd.widget.FDFontTextView title,
      com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.gridLayout = gridLayout;
    // setContainedBinding links gridLayout to this binding, so its rebind requests run as part of
    // this binding's pass instead of on their own.
    setContainedBinding(this.gridLayout);
    this.luckyBgImage = luckyBgImage;
    this.myRewards = myRewards;
    this.obtainAwardContainerLayout = obtainAwardContainerLayout;
    this.obtainAwardLayout = obtainAwardLayout;
    this.pointsFlag = pointsFlag;
    this.pointsText = pointsText;
    this.pointsValue = pointsValue;
    this.title = title;
    this.titleBar = titleBar;
    // titleBar is linked the same way, after its field is assigned, since the call takes the
    // stored reference.
    setContainedBinding(this.titleBar);
  }

  /**
   * The subclass stores vm in mVm; getVm reads that field back.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM getVm() {
    // Null until setVm has been given a non-null view model.
    return mVm;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds getRoot() to a
    // parent when ready.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the subclass registered for
    // activity_lucky_draw.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
  }

  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_lucky_draw.
    return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
  }
}
