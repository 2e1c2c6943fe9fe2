/*
 * Declares the typed view fields for R.layout.fragment_filter and the static entry points that
 * create a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). FragmentFilterBindingImpl
 * supplies each view through the constructor, and the fields never change afterwards.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.fragment_filter: the views its callers use, found by id.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnApply;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvProductCount;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * The views arrive in the order of this parameter list; _localFieldCount is the number of
   * observable slots the subclass tracks, 0 for FragmentFilterBindingImpl.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnApply,
      ConstraintLayout clContainer,
      ConstraintLayout clRoot,
      ImageView ivClose,
      ImageView ivRefresh,
      RecyclerView recyclerView,
      FDFontTextView tvProductCount,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
    this.tvProductCount = tvProductCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated root view, but
    // the view is not added to it.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view should be the root of
    // an inflated R.layout.fragment_filter for the cast to hold.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
