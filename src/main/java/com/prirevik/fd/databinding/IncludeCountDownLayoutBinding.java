/*
 * Declares the binding for R.layout.include_count_down_layout: four FDFontTextView fields for the
 * day, hour, minute and second counters, plus a bindable vm of type NewZoneCountDownVM. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills the fields through the protected constructor. setVm is left to that subclass,
 * and getVm reads the stored mVm.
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
 * Binding for R.layout.include_count_down_layout: one final field per view with an id.
 * IncludeCountDownLayoutBindingImpl sets the fields.
 */
public abstract class IncludeCountDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView countDownDay;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView countDownHours;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView countDownMinute;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView countDownSecond;

  /**
   * Only the subclass's setVm writes this, and getVm returns it as is, so it stays null until a vm
   * is set.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM mVm;

  protected IncludeCountDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView countDownDay,
      com.prirevik.fd.widget.FDFontTextView countDownHours,
      com.prirevik.fd.widget.FDFontTextView countDownMinute,
      com.prirevik.fd.widget.FDFontTextView countDownSecond) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownDay = countDownDay;
    this.countDownHours = countDownHours;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCountDownLayoutBinding>inflateInternal(inflater, R.layout.include_count_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<IncludeCountDownLayoutBinding>inflateInternal(inflater, R.layout.include_count_down_layout, null, false, component);
  }

  @NonNull
  public static IncludeCountDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCountDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of include_count_down_layout, because bind picks
    // the binding class from that layout id.
    return (IncludeCountDownLayoutBinding)bind(component, view, R.layout.include_count_down_layout);
  }
}
