/*
 * Holds the title text view of R.layout.item_home_best_selling_title and offers the standard entry
 * points for that layout: inflate, with or without a parent and an attach choice, and bind on an
 * existing root. No bindable variable is declared, so the binding only serves as a typed view
 * holder. The forms without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the ones that take it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_home_best_selling_title: view fields in constructor order, as ItemHomeBestSellingTitleBindingImpl passes them.
 */
public abstract class ItemHomeBestSellingTitleBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView bestSellingTitleTv;

  protected ItemHomeBestSellingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView bestSellingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field; it is final and set before the constructor returns the binding to any
    // caller.
    this.bestSellingTitleTv = bestSellingTitleTv;
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingTitleBinding>inflateInternal(inflater, R.layout.item_home_best_selling_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemHomeBestSellingTitleBinding>inflateInternal(inflater, R.layout.item_home_best_selling_title, null, false, component);
  }

  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_home_best_selling_title, or the binding found
    // will not match the cast type.
    return (ItemHomeBestSellingTitleBinding)bind(component, view, R.layout.item_home_best_selling_title);
  }
}
