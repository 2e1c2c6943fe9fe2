/*
 * Wraps the item_checkin_day_point layout, which has four views: two FDFontTextView labels, a
 * RelativeLayout container and an ImageView. It also declares one bindable input, a CycleArray
 * called mModle. The abstract setModle is where the concrete binding receives the CycleArray, and
 * getModle reads the stored field back. The inflate and bind overloads resolve the default
 * component and then call ViewDataBinding with this layout id.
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
 * Binding for R.layout.item_checkin_day_point: one final field per view with an id, plus the bindable variables.
 * ItemCheckinDayPointBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemCheckinDayPointBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsDay;

  @NonNull
  public final android.widget.RelativeLayout pointsDayContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsGetTxt;

  @NonNull
  public final android.widget.ImageView pointsImg;

  /**
   * getModle returns this field directly. The field holds whatever value the concrete setModle
   * stored.
   */
  @Bindable
  protected com.prirevik.fd.bean.CycleArray mModle;

  /**
   * The four views arrive in field order, and each final field is assigned once right after super.
   */
  protected ItemCheckinDayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView pointsDay,
      android.widget.RelativeLayout pointsDayContainer,
      com.prirevik.fd.widget.FDFontTextView pointsGetTxt,
      android.widget.ImageView pointsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsDay = pointsDay;
    this.pointsDayContainer = pointsDayContainer;
    this.pointsGetTxt = pointsGetTxt;
    this.pointsImg = pointsImg;
  }

  /**
   * This setter is abstract, so the concrete binding controls whether and how a CycleArray updates
   * the views.
   */
  public abstract void setModle(@Nullable com.prirevik.fd.bean.CycleArray modle);

  @Nullable
  public com.prirevik.fd.bean.CycleArray getModle() {
    return mModle;
  }

  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root, which supplies layout params, and the view is attached
    // only if attachToRoot is true.
    return ViewDataBinding.<ItemCheckinDayPointBinding>inflateInternal(inflater, R.layout.item_checkin_day_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload reaches inflateInternal with a null root and attachToRoot false, so the
    // returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckinDayPointBinding>inflateInternal(inflater, R.layout.item_checkin_day_point, null, false, component);
  }

  @NonNull
  public static ItemCheckinDayPointBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from item_checkin_day_point.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckinDayPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id is resolved through ViewDataBinding.bind and then cast.
    return (ItemCheckinDayPointBinding)bind(component, view, R.layout.item_checkin_day_point);
  }
}
