/*
 * Holds typed references to the issue-detail screen's views for layout activity_issue_detail: a
 * RecyclerView, two Buttons, five FDFontTextView labels and an included title-bar binding. The
 * protected constructor only stores what the implementation class passes in and registers the
 * title bar as a contained binding. The static inflate and bind overloads create or attach the
 * binding. Those without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants that take one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityIssueDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView firstIssueEt;

  @NonNull
  public final FDFontTextView questionNoticeTitle;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final Button resolvedBtn;

  @NonNull
  public final FDFontTextView secondIssueEt;

  @NonNull
  public final FDFontTextView secondSubjectTitle;

  @NonNull
  public final FDFontTextView selIssueTitle;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Parameters come in alphabetical field order, not slot order; the implementation class picks
   * each one from its own slot.
   */
  protected ActivityIssueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView firstIssueEt, FDFontTextView questionNoticeTitle, RecyclerView questionRv,
      Button resolvedBtn, FDFontTextView secondIssueEt, FDFontTextView secondSubjectTitle,
      FDFontTextView selIssueTitle, Button submitBtn, IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIssueEt = firstIssueEt;
    this.questionNoticeTitle = questionNoticeTitle;
    this.questionRv = questionRv;
    this.resolvedBtn = resolvedBtn;
    this.secondIssueEt = secondIssueEt;
    this.secondSubjectTitle = secondSubjectTitle;
    this.selIssueTitle = selIssueTitle;
    this.submitBtn = submitBtn;
    this.titlebar = titlebar;
    // Makes the title bar report to this binding, so ViewDataBinding routes its rebind requests
    // through this one.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<ActivityIssueDetailBinding>inflateInternal(inflater, R.layout.activity_issue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ActivityIssueDetailBinding>inflateInternal(inflater, R.layout.activity_issue_detail, null, false, component);
  }

  public static ActivityIssueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the view must come from
    // activity_issue_detail for the cast to hold.
    return (ActivityIssueDetailBinding)bind(component, view, R.layout.activity_issue_detail);
  }
}
