/*
 * Base binding type for the search title bar layout. It holds one final reference per view with an
 * id, filled once by the subclass's constructor, and offers static inflate and bind entry points.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated
 * forms, which call ViewDataBinding's inflateInternal or bind with this layout's id. Callers reach
 * the views through these fields rather than through findViewById.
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
 * Binding for R.layout.include_search_title_bar_adapter: one final field per view with an id.
 * IncludeSearchTitleBarAdapterBindingImpl sets the fields.
 */
public abstract class IncludeSearchTitleBarAdapterBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDSearchEditTextWithDelFunc etSearchContent;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupCartBagAndCount;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCartBag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCartGoodsCount;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCloseFunctionContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRightContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding; each view is assigned exactly once here.
   */
  protected IncludeSearchTitleBarAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDSearchEditTextWithDelFunc etSearchContent,
      androidx.constraintlayout.widget.Group groupCartBagAndCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCartBag,
      com.prirevik.fd.widget.FDFontTextView tvCartGoodsCount,
      android.widget.ImageView ivClose,
      androidx.constraintlayout.widget.ConstraintLayout clCloseFunctionContainer,
      androidx.constraintlayout.widget.ConstraintLayout clRightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightContainer = clRightContainer;
    this.clCloseFunctionContainer = clCloseFunctionContainer;
    this.ivClose = ivClose;
    this.etSearchContent = etSearchContent;
    this.groupCartBagAndCount = groupCartBagAndCount;
    this.ivBack = ivBack;
    this.ivCartBag = ivCartBag;
    this.tvCartGoodsCount = tvCartGoodsCount;
  }

  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<IncludeSearchTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_search_title_bar_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the views come out detached and without any parent layout
    // params.
    return ViewDataBinding.<IncludeSearchTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_search_title_bar_adapter, null, false, component);
  }

  @NonNull
  public static IncludeSearchTitleBarAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchTitleBarAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's generic
    // result to this type.
    return (IncludeSearchTitleBarAdapterBinding)bind(component, view, R.layout.include_search_title_bar_adapter);
  }
}
