/*
 * Gives typed entry points for the resend screen's layout binding: two inflate paths build the
 * views from R.layout.activity_login_resend, and two bind paths wrap a view tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and every
 * path ends in the library's inflateInternal or bind, which create the generated subclass. The
 * class declares no view fields, so callers reach the views only through getRoot().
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
 * Binding for R.layout.activity_login_resend: the views its callers use, found by id.
 */
public abstract class ActivityLoginResendBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityLoginResendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginResendBinding>inflateInternal(inflater, R.layout.activity_login_resend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityLoginResendBinding>inflateInternal(inflater, R.layout.activity_login_resend, null, false, component);
  }

  public static ActivityLoginResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginResendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_login_resend.
    return (ActivityLoginResendBinding)bind(component, view, R.layout.activity_login_resend);
  }
}
