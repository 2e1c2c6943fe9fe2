/*
 * Declares the binding for the activity_categorycommon_layout screen. It holds final references to
 * that screen's views and to the included title bar binding, plus two bindable variables: the
 * filter-state ObservableBoolean and the click handler. Every static inflate and bind overload
 * ends in inflateInternal or the base bind with the same layout id, and casts the result to this
 * type, which a concrete subclass supplies. Subclasses implement both setters so that storing a
 * variable also schedules a rebind. The getters only return the last value a setter stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel;

/**
 * Abstract so the setter and rebind logic can live in the subclass; the constructor here only
 * stores views the subclass has already located.
 */
public abstract class ActivityCategorycommonLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;
  @NonNull
  public final LinearLayout filterContainer;
  @NonNull
  public final ImageView filterImg;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView filterTitle;
  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;
  @NonNull
  public final View line;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory;
  @NonNull
  public final LinearLayout rootContainer;
  @NonNull
  public final LinearLayout sortContainer;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView sortText;
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;
  @NonNull
  public final ImageView triangleImg;
  /**
   * Backing field for getHasFilterParams, protected so the subclass setter can store into it; it
   * may be null, and the concrete binding then treats the filter state as false.
   */
  @Bindable
  protected ObservableBoolean mHasFilterParams;
  /**
   * Handler for the sort and filter taps; it may be null, and the concrete binding then ignores
   * those taps.
   */
  @Bindable
  protected KCategoryCommonModel.CategoryCommonClick mClick;
  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 2.
   */
  protected ActivityCategorycommonLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
      LinearLayout filterContainer, ImageView filterImg,
      com.prirevik.fd.widget.FDFontTextView filterTitle, RelativeLayout idStickynavlayoutTopview,
      View line, androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory,
      LinearLayout rootContainer, LinearLayout sortContainer,
      com.prirevik.fd.widget.FDFontTextView sortText, IncludeNativeTitleBarBinding titlebar,
      ImageView triangleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.filterContainer = filterContainer;
    this.filterImg = filterImg;
    this.filterTitle = filterTitle;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.line = line;
    this.rootCategory = rootCategory;
    this.rootContainer = rootContainer;
    this.sortContainer = sortContainer;
    this.sortText = sortText;
    this.titlebar = titlebar;
    // Registers the included title bar as a child of this binding, so the two are rebound together
    // rather than as separate roots.
    setContainedBinding(this.titlebar);
    this.triangleImg = triangleImg;
  }
  public abstract void setHasFilterParams(@Nullable ObservableBoolean hasFilterParams);
  @Nullable
  public ObservableBoolean getHasFilterParams() {
    return mHasFilterParams;
  }
  public abstract void setClick(@Nullable KCategoryCommonModel.CategoryCommonClick click);
  @Nullable
  public KCategoryCommonModel.CategoryCommonClick getClick() {
    return mClick;
  }
  @NonNull
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCategorycommonLayoutBinding)inflateInternal(inflater, R.layout.activity_categorycommon_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCategorycommonLayoutBinding)inflateInternal(inflater, R.layout.activity_categorycommon_layout, null, false, component);
  }
  @NonNull
  public static ActivityCategorycommonLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_categorycommon_layout, since the layout id
    // used below is fixed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated Use
   * {@link #bind(android.view.View)} .
   */
  @Deprecated
  public static ActivityCategorycommonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base bind creates for this layout id, cast to this type.
    return (ActivityCategorycommonLayoutBinding)bind(component, view, R.layout.activity_categorycommon_layout);
  }
}
