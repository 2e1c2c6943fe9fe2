/*
 * Typed access to the web view screen's layout: the included title bar's own binding, the web
 * container view, and a bindable view-model slot. The static inflate and bind helpers all inflate
 * or attach R.layout.activity_fd_web_view through ViewDataBinding's internal entry points,
 * substituting DataBindingUtil's default component when the caller gives none. A concrete subclass
 * supplies setVm and the dirty-flag bookkeeping.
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
import com.prirevik.fd.module.web.FDWebViewVM;
import com.prirevik.fd.widget.web.FDWebContainer;

public abstract class ActivityFdWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final FDWebContainer webView;

  @Bindable
  protected FDWebViewVM mVm;

  protected ActivityFdWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNativeTitleBarAdapterBinding titleBar, FDWebContainer webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding lets this binding's rebinding and lifecycle
    // handling reach the included layout's own binding.
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  /**
   * Abstract so the subclass decides what assigning a model triggers; getVm only reads back
   * whatever mVm holds, null until set.
   */
  public abstract void setVm(@Nullable FDWebViewVM vm);

  @Nullable
  public FDWebViewVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pair follows LayoutInflater rules: with a root and attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityFdWebViewBinding>inflateInternal(inflater, R.layout.activity_fd_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root view gets no layout params from a container until it
    // is added somewhere.
    return ViewDataBinding.<ActivityFdWebViewBinding>inflateInternal(inflater, R.layout.activity_fd_web_view, null, false, component);
  }

  public static ActivityFdWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFdWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_fd_web_view.
    return (ActivityFdWebViewBinding)bind(component, view, R.layout.activity_fd_web_view);
  }
}
