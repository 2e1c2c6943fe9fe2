/*
 * Exposes typed references to the issue-list screen's views for layout activity_issue_all: a
 * RecyclerView and an included title bar with its own binding. The static inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins, which pass this layout's resource id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ActivityIssueAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueListRv;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected ActivityIssueAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueListRv, IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueListRv = issueListRv;
    this.titlebar = titlebar;
    // Registers the included title-bar binding as a child of this one, so ViewDataBinding routes
    // the title bar's rebind requests through this binding.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityIssueAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueAllBinding>inflateInternal(inflater, R.layout.activity_issue_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityIssueAllBinding>inflateInternal(inflater, R.layout.activity_issue_all, null, false, component);
  }

  public static ActivityIssueAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // holds as long as that id maps to this type.
    return (ActivityIssueAllBinding)bind(component, view, R.layout.activity_issue_all);
  }
}
