/*
 * Gives callers typed access to the views of R.layout.activity_faq_search_result: a RecyclerView,
 * an FDSmartRefreshLayout, an AppCompatEditText, a ConstraintLayout and the binding of an included
 * title bar. Instances come from the static inflate and bind methods, and each passes that layout
 * id to the data binding library. The library then creates the concrete subclass, which hands the
 * views it found to the protected constructor. The fields are final, so they point at the same
 * views for the binding's whole life.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.activity_faq_search_result: the views its callers use, found by id.
 */
public abstract class ActivityFaqSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqSearchResultRv;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1. Each view argument must be the instance found in the inflated tree, since
   * the final fields cannot be reassigned later.
   */
  protected ActivityFaqSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqSearchResultRv,
      FDSmartRefreshLayout refreshLayout,
      AppCompatEditText searchEdit,
      ConstraintLayout searchLayout,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqSearchResultRv = faqSearchResultRv;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titlebar = titlebar;
    // Links the title bar's binding to this one, so its rebind requests are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the app-wide default component and delegates to the four-argument form. With
    // attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library creates
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityFaqSearchResultBinding>inflateInternal(inflater, R.layout.activity_faq_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters written on the layout's
    // root element have no parent to be resolved against.
    return ViewDataBinding.<ActivityFaqSearchResultBinding>inflateInternal(inflater, R.layout.activity_faq_search_result, null, false, component);
  }

  public static ActivityFaqSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library returning the
    // binding made for R.layout.activity_faq_search_result.
    return (ActivityFaqSearchResultBinding)bind(component, view, R.layout.activity_faq_search_result);
  }
}
