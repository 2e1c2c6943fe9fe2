/*
 * Declares the abstract binding for R.layout.fragment_mine_v5. It holds seven final view fields
 * that FragmentMineV5BindingImpl fills from its bindings array in constructor-parameter order. The
 * static inflate and bind overloads route through ViewDataBinding.inflateInternal or bind with
 * this layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). Each
 * field keeps the same view object for the life of the binding.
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
 * Binding for R.layout.fragment_mine_v5: one final field per view with an id.
 * FragmentMineV5BindingImpl sets the fields.
 */
public abstract class FragmentMineV5Binding extends ViewDataBinding {
  /**
   * Typed as FDFontTextView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvGuidGroupCount;

  /**
   * Must be an FDSmartRefreshLayout in the layout; the subclass's cast enforces this at
   * construction.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView found under this id, assigned once and never replaced.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAccountContent;

  @NonNull
  public final android.widget.ImageView topBgIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShippingBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTipsPoints;

  /**
   * Kept as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final android.view.View viewGuideBg;

  /**
   * Parameter order must match the bindings slots the subclass passes (1 through 7). Because
   * tvShippingBtn, tvTipsPoints and ftvGuidGroupCount share one type, a swapped slot would compile
   * and bind the wrong view silently.
   */
  protected FragmentMineV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView ftvGuidGroupCount,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvAccountContent,
      android.widget.ImageView topBgIv,
      com.prirevik.fd.widget.FDFontTextView tvShippingBtn,
      com.prirevik.fd.widget.FDFontTextView tvTipsPoints,
      android.view.View viewGuideBg) {
    // Stores the root and sets up tracking for _localFieldCount observable fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvGuidGroupCount = ftvGuidGroupCount;
    this.refreshLayout = refreshLayout;
    this.rvAccountContent = rvAccountContent;
    this.topBgIv = topBgIv;
    this.tvShippingBtn = tvShippingBtn;
    this.tvTipsPoints = tvTipsPoints;
    this.viewGuideBg = viewGuideBg;
  }

  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters come from the
    // application-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_v5 and returns the binding the library creates for it;
    // attachToRoot decides whether the view joins the given parent.
    return ViewDataBinding.<FragmentMineV5Binding>inflateInternal(inflater, R.layout.fragment_mine_v5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are dropped by LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always uses a null parent and attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.<FragmentMineV5Binding>inflateInternal(inflater, R.layout.fragment_mine_v5, null, false, component);
  }

  @NonNull
  public static FragmentMineV5Binding bind(@NonNull View view) {
    // Looks up or creates the binding for an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view belongs to a layout whose binding is a different type.
    return (FragmentMineV5Binding)bind(component, view, R.layout.fragment_mine_v5);
  }
}
