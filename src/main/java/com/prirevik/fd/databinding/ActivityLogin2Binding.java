/*
 * Exposes the activity_login2 layout's birthday-tips text, tab strip and ViewPager as typed
 * fields. The title bar is held as a child binding rather than as a view. The inflate and bind
 * overloads all resolve to R.layout.activity_login2, and the binding library then fills these
 * fields through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.activity_login2: the views its callers use, found by id.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView cvBirthdayTips;

  /**
   * A child binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView cvBirthdayTips,
      IncludeNativeTitleBarBinding titlebar,
      TabLayout tlTab,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBirthdayTips = cvBirthdayTips;
    this.titlebar = titlebar;
    // Makes this binding the title bar's container, so rebinds the child requests go through the
    // parent; it must follow the assignment because it reads the field.
    setContainedBinding(this.titlebar);
    this.tlTab = tlTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout params until the caller attaches it.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_login2 and maps it without inflating again.
   */
  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
