/*
 * Abstract binding for item_discount_head_layout holding two LinearLayouts, a sort label and an
 * ObservableBoolean variable named isLineList. The static inflate and bind overloads fill in the
 * default component and pass R.layout.item_discount_head_layout to ViewDataBinding. A subclass's
 * constructor fixes the views; the abstract setIsLineList writes the variable and getIsLineList
 * reads it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_discount_head_layout: the views its callers use, found by id.
 */
public abstract class ItemDiscountHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final FDFontTextView tvSort;

  /**
   * Holds the ObservableBoolean object itself, so a caller that keeps the reference can change its
   * value in place. It is null until assigned.
   */
  @Bindable
  protected ObservableBoolean mIsLineList;

  /**
   * Views are assigned by position: llColumn, llSort, then tvSort.
   */
  protected ItemDiscountHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llColumn,
      LinearLayout llSort,
      FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llColumn = llColumn;
    this.llSort = llSort;
    this.tvSort = tvSort;
  }

  /**
   * This is abstract: storing the value and reacting to its changes belong to the concrete
   * subclass. Null is allowed.
   */
  public abstract void setIsLineList(@Nullable ObservableBoolean isLineList);

  @Nullable
  public ObservableBoolean getIsLineList() {
    return mIsLineList;
  }

  @NonNull
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated header.
    return ViewDataBinding.<ItemDiscountHeadLayoutBinding>inflateInternal(inflater, R.layout.item_discount_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountHeadLayoutBinding>inflateInternal(inflater, R.layout.item_discount_head_layout, null, false, component);
  }

  public static ItemDiscountHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_discount_head_layout.
    return (ItemDiscountHeadLayoutBinding)bind(component, view, R.layout.item_discount_head_layout);
  }
}
