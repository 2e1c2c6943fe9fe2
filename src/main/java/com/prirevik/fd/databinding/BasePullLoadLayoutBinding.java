/*
 * Exposes the fifteen id-bearing views of the base_pull_load_layout resource as final fields, plus
 * typed inflate and bind entry points. The concrete subclass looks up the views and passes them to
 * the protected constructor, which stores them in parameter order. The short inflate and bind
 * overloads take DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. Callers then read the fields directly instead of calling
 * findViewById.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.base_pull_load_layout: the views its callers use, found by id.
 */
public abstract class BasePullLoadLayoutBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id homeroot.
   */
  @NonNull
  public final android.widget.FrameLayout homeroot;

  /**
   * The ConstraintLayout with id tips_layout.
   */
  @NonNull
  public final ConstraintLayout tipsLayout;

  /**
   * The LinearLayout with id view_top_filter.
   */
  @NonNull
  public final android.widget.LinearLayout viewTopFilter;

  /**
   * llFilter1 to llFilter4 are four LinearLayouts, while only three tvFilterN and ivFilterN pairs
   * are declared.
   */
  @NonNull
  public final android.widget.LinearLayout llFilter1;

  @NonNull
  public final android.widget.LinearLayout llFilter2;

  @NonNull
  public final android.widget.LinearLayout llFilter3;

  @NonNull
  public final android.widget.LinearLayout llFilter4;

  /**
   * tvFilter1, tvFilter2 and tvFilter3 share the FDFontTextView type, so the constructor's order
   * is the only thing that keeps them apart.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFilter1;

  /**
   * ivFilter1 to ivFilter3 are plain ImageViews, one per numbered text view.
   */
  @NonNull
  public final android.widget.ImageView ivFilter1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFilter2;

  @NonNull
  public final android.widget.ImageView ivFilter2;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFilter3;

  @NonNull
  public final android.widget.ImageView ivFilter3;

  /**
   * The FDFontTextView with id tv_filter, separate from the three numbered ones.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFilter;

  /**
   * The FDFontTextView with id tv_select_count.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSelectCount;

  /**
   * The subclass must pass the views in exactly this order; many parameters share a type, so a
   * swap still compiles and puts the wrong view in a field.
   */
  protected BasePullLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout homeroot,
      ConstraintLayout tipsLayout,
      android.widget.LinearLayout viewTopFilter,
      android.widget.LinearLayout llFilter1,
      android.widget.LinearLayout llFilter2,
      android.widget.LinearLayout llFilter3,
      android.widget.LinearLayout llFilter4,
      com.prirevik.fd.widget.FDFontTextView tvFilter1,
      android.widget.ImageView ivFilter1,
      com.prirevik.fd.widget.FDFontTextView tvFilter2,
      android.widget.ImageView ivFilter2,
      com.prirevik.fd.widget.FDFontTextView tvFilter3,
      android.widget.ImageView ivFilter3,
      com.prirevik.fd.widget.FDFontTextView tvFilter,
      com.prirevik.fd.widget.FDFontTextView tvSelectCount) {
    // The super call comes first, and only then are the final fields assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeroot = homeroot;
    this.tipsLayout = tipsLayout;
    this.viewTopFilter = viewTopFilter;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.tvFilter1 = tvFilter1;
    this.ivFilter1 = ivFilter1;
    this.tvFilter2 = tvFilter2;
    this.ivFilter2 = ivFilter2;
    this.tvFilter3 = tvFilter3;
    this.ivFilter3 = ivFilter3;
    this.tvFilter = tvFilter;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component, possibly null, instead of the default.
   */
  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree is returned detached.
   */
  @NonNull
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePullLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasePullLoadLayoutBinding>inflateInternal(inflater, R.layout.base_pull_load_layout, null, false, component);
  }

  /**
   * The view must be the root of a base_pull_load_layout tree, because that layout id drives the
   * lookup.
   */
  public static BasePullLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePullLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePullLoadLayoutBinding)bind(component, view, R.layout.base_pull_load_layout);
  }
}
