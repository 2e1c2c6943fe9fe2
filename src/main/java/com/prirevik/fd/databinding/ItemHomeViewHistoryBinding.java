/*
 * Declares the views of the view history item layout that callers reach: a title text, a recycler
 * list, a root view and a timer frame. It also holds the static entry points that inflate the
 * layout or bind an already inflated view. Every entry point ends in ViewDataBinding, which builds
 * the concrete binding for this layout id. The overloads without a component pass
 * DataBindingUtil's default one.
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
 * Binding for R.layout.item_home_view_history: one final field per view with an id.
 * ItemHomeViewHistoryBindingImpl sets the fields.
 */
public abstract class ItemHomeViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView flashSaleTitleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View rootViewHistory;

  @NonNull
  public final android.widget.FrameLayout timerContainer;

  /**
   * _localFieldCount is how many observables the concrete binding watches; the Impl passes 0. The
   * view fields are final and set once here.
   */
  protected ItemHomeViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView flashSaleTitleTv,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View rootViewHistory,
      android.widget.FrameLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleTitleTv = flashSaleTitleTv;
    this.recyclerView = recyclerView;
    this.rootViewHistory = rootViewHistory;
    this.timerContainer = timerContainer;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewHistoryBinding>inflateInternal(inflater, R.layout.item_home_view_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewHistoryBinding>inflateInternal(inflater, R.layout.item_home_view_history, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from R.layout.item_home_view_history, such as
   * a list item's root.
   */
  @NonNull
  public static ItemHomeViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeViewHistoryBinding)bind(component, view, R.layout.item_home_view_history);
  }
}
