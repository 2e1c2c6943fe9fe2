/*
 * Declares the typed handle for an item_issue_child row: a touch LinearLayout, a title TextView
 * and a separator view, all fixed at construction. It also holds an IssueChildData module whose
 * setter is left to ItemIssueChildBindingImpl. Each inflate overload without a component fills in
 * DataBindingUtil's default component before calling the deprecated overload that names the
 * layout. bind wraps a view that is already inflated.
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
 * Binding for R.layout.item_issue_child: one final field per view with an id and the layout's variables.
 * ItemIssueChildBindingImpl sets the fields.
 */
public abstract class ItemIssueChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout touchLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View separateLine;

  /**
   * Null until setModule runs; the implementing class reads it in executeBindings to fill tvTitle.
   */
  @Bindable
  protected com.prirevik.fd.bean.IssueChildData mModule;

  protected ItemIssueChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout touchLayout,
      android.widget.TextView tvTitle,
      android.view.View separateLine) {
    // ItemIssueChildBindingImpl passes 0 here, so no observable field of the module is tracked and
    // the title changes only when setModule runs again.
    super(_bindingComponent, _root, _localFieldCount);
    this.touchLayout = touchLayout;
    this.tvTitle = tvTitle;
    this.separateLine = separateLine;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.IssueChildData module);

  @Nullable
  public com.prirevik.fd.bean.IssueChildData getModule() {
    return mModule;
  }

  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null component falls back to no custom binding adapters for this inflation.
    return ViewDataBinding.<ItemIssueChildBinding>inflateInternal(inflater, R.layout.item_issue_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return ViewDataBinding.<ItemIssueChildBinding>inflateInternal(inflater, R.layout.item_issue_child, null, false, component);
  }

  @NonNull
  public static ItemIssueChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIssueChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_issue_child, cast to this type.
    return (ItemIssueChildBinding)bind(component, view, R.layout.item_issue_child);
  }
}
