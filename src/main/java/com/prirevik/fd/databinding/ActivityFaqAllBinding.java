/*
 * Declares the views of R.layout.activity_faq_all that callers use, the included title-bar
 * binding, and the bindable variable modle. The concrete subclass passes the views in through the
 * constructor, in a fixed order. The title bar is registered with setContainedBinding as a child
 * of this binding. modle is read through getModle and written through the abstract setModle, which
 * the subclass implements so that a write also schedules a rebind.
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
 * Binding for R.layout.activity_faq_all: one final field per view with an id, plus the bindable variables.
 * ActivityFaqAllBindingImpl sets the fields and implements the setters.
 */
public abstract class ActivityFaqAllBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView answerTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questionAllRv;

  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleName;

  /**
   * This field holds the include's own binding rather than a view; its root lives inside this
   * layout's tree.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final android.widget.FrameLayout touchLayout;

  /**
   * The backing field for the bindable property; writes go through setModle so that listeners are
   * notified.
   */
  @Bindable
  protected java.lang.Object mModle;

  /**
   * Parameters arrive in the subclass's slot order, 1 to 6. Their positions must stay aligned with
   * the casts there.
   */
  protected ActivityFaqAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView answerTv,
      androidx.recyclerview.widget.RecyclerView questionAllRv,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      com.prirevik.fd.widget.FDFontTextView titleName,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar,
      android.widget.FrameLayout touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.questionAllRv = questionAllRv;
    this.refreshLayout = refreshLayout;
    this.titleName = titleName;
    this.titlebar = titlebar;
    // Runs after the assignment so that the include, not an unset final field, is registered as
    // this binding's child.
    setContainedBinding(this.titlebar);
    this.touchLayout = touchLayout;
  }

  /**
   * The subclass stores the value, marks it dirty, announces the change and requests a rebind.
   */
  public abstract void setModle(@Nullable java.lang.Object modle);

  @Nullable
  public java.lang.Object getModle() {
    return mModle;
  }

  @NonNull
  public static ActivityFaqAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal returns under this type.
    return ViewDataBinding.<ActivityFaqAllBinding>inflateInternal(inflater, R.layout.activity_faq_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityFaqAllBinding>inflateInternal(inflater, R.layout.activity_faq_all, null, false, component);
  }

  @NonNull
  public static ActivityFaqAllBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_faq_all tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (ActivityFaqAllBinding)bind(component, view, R.layout.activity_faq_all);
  }
}
