/*
 * Holds final references to each view of the activity_check_in layout and to the included title
 * bar binding; it declares no bindable variables. Every static inflate and bind overload reaches
 * inflateInternal or the base bind with that layout id and casts the result to this type. A
 * concrete subclass builds the instance by passing the located views to the constructor, which
 * only stores them and links the title bar as a child binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView checkinAdTxt;
  @NonNull
  public final Button checkinCheckBtn;
  @NonNull
  public final RecyclerView checkinCheckDaysRv;
  @NonNull
  public final FDFontTextView checkinDayTxt1;
  @NonNull
  public final FDFontTextView checkinDayTxt2;
  @NonNull
  public final FDFontTextView checkinGuide2loginTxt;
  @NonNull
  public final FDFontTextView checkinLoginedTimeRange;
  @NonNull
  public final RelativeLayout checkinRemindLayout;
  @NonNull
  public final Switch checkinRemindSwitch;
  @NonNull
  public final FDFontTextView checkinUnloginTimeRange;
  @NonNull
  public final ScrollView contentContainer;
  @NonNull
  public final RelativeLayout loginTitleLayout;
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;
  @NonNull
  public final RtlImageView unloginBg;
  @NonNull
  public final RelativeLayout unloginTitleLayout;
  /**
   * Stores only what the subclass has already located; _localFieldCount is passed through for the
   * base class's observable tracking.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView checkinAdTxt, Button checkinCheckBtn, RecyclerView checkinCheckDaysRv,
      FDFontTextView checkinDayTxt1, FDFontTextView checkinDayTxt2,
      FDFontTextView checkinGuide2loginTxt, FDFontTextView checkinLoginedTimeRange,
      RelativeLayout checkinRemindLayout, Switch checkinRemindSwitch,
      FDFontTextView checkinUnloginTimeRange, ScrollView contentContainer,
      RelativeLayout loginTitleLayout, IncludeNativeTitleBarBinding titlebar, RtlImageView unloginBg,
      RelativeLayout unloginTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinAdTxt = checkinAdTxt;
    this.checkinCheckBtn = checkinCheckBtn;
    this.checkinCheckDaysRv = checkinCheckDaysRv;
    this.checkinDayTxt1 = checkinDayTxt1;
    this.checkinDayTxt2 = checkinDayTxt2;
    this.checkinGuide2loginTxt = checkinGuide2loginTxt;
    this.checkinLoginedTimeRange = checkinLoginedTimeRange;
    this.checkinRemindLayout = checkinRemindLayout;
    this.checkinRemindSwitch = checkinRemindSwitch;
    this.checkinUnloginTimeRange = checkinUnloginTimeRange;
    this.contentContainer = contentContainer;
    this.loginTitleLayout = loginTitleLayout;
    this.titlebar = titlebar;
    // Registers the title bar as a child binding so it is rebound with this one rather than as its
    // own root.
    setContainedBinding(this.titlebar);
    this.unloginBg = unloginBg;
    this.unloginTitleLayout = unloginTitleLayout;
  }
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the cast matches the binding created for activity_check_in.
    return (ActivityCheckInBinding)inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckInBinding)inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }
  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_check_in layout, since the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #bind(android.view.View)} .
   */
  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base bind creates for activity_check_in, cast to this type.
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
