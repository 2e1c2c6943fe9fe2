/*
 * Supplies ItemAllIssueSecondSubjectBinding instances for item_all_issue_second_subject. It
 * exposes no view fields or variables, so callers work with getRoot(). The two inflate paths pass
 * the layout id to ViewDataBinding.inflateInternal, and bind hands an existing root plus the same
 * id to the base bind, casting the result to this type.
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

/**
 * Binding for R.layout.item_all_issue_second_subject: the views its callers use, found by id.
 */
public abstract class ItemAllIssueSecondSubjectBinding extends ViewDataBinding {
  protected ItemAllIssueSecondSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count passes through unchanged; the concrete binding uses 0, so nothing
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent lends layout parameters; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemAllIssueSecondSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_second_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemAllIssueSecondSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_second_subject, null, false, component);
  }

  public static ItemAllIssueSecondSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllIssueSecondSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be a root inflated from this layout; the cast trusts that the id resolves to
    // this binding type.
    return (ItemAllIssueSecondSubjectBinding)bind(component, view, R.layout.item_all_issue_second_subject);
  }
}
