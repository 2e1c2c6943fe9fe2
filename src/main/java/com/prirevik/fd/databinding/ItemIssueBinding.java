/*
 * Declares the typed handle for an item_issue row. It holds the child RecyclerView and the touch
 * ConstraintLayout, fixed at construction, and an IssueData model whose setter the generated
 * subclass implements. The inflate overloads without a component fill in DataBindingUtil's default
 * component and then call the deprecated overloads, which name the layout. bind wraps an already
 * inflated view the same way.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.IssueData;

/**
 * Binding for R.layout.item_issue: the views its callers use, found by id.
 */
public abstract class ItemIssueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueChildRv;

  @NonNull
  public final ConstraintLayout touchLayout;

  @Bindable
  protected IssueData mModle;

  protected ItemIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueChildRv,
      ConstraintLayout touchLayout) {
    // The local field count passes straight through; ItemIssueBindingImpl passes 0, so no
    // observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.issueChildRv = issueChildRv;
    this.touchLayout = touchLayout;
  }

  public abstract void setModle(@Nullable IssueData modle);

  @Nullable
  public IssueData getModle() {
    return mModle;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIssueBinding>inflateInternal(inflater, R.layout.item_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return ViewDataBinding.<ItemIssueBinding>inflateInternal(inflater, R.layout.item_issue, null, false, component);
  }

  public static ItemIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_issue, cast to this type.
    return (ItemIssueBinding)bind(component, view, R.layout.item_issue);
  }
}
