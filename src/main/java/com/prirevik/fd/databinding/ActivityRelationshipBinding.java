/*
 * Declares the views of R.layout.activity_relationship that callers use, each final and set once
 * in the constructor. They are three buttons, a RecyclerView, a number text view, and the included
 * title bar held as a binding of its own. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They delegate to
 * ViewDataBinding.inflateInternal or bind with this layout id and return the result typed to this
 * class. The subclass maps these views from the view tree and supplies them in constructor order.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.activity_relationship: the views its callers use, found by id.
 */
public abstract class ActivityRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAll;

  @NonNull
  public final android.widget.Button btnPending;

  @NonNull
  public final android.widget.Button btnSuccessed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvNum;

  protected ActivityRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAll,
      android.widget.Button btnPending,
      android.widget.Button btnSuccessed,
      RecyclerView recyclerView,
      IncludeNativeTitleBarBinding titlebar,
      FDFontTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnPending = btnPending;
    this.btnSuccessed = btnSuccessed;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    // Registers the title bar binding as a child of this one, so its rebind requests go through
    // this binding instead of being scheduled on their own. It reads the field, so the assignment
    // above must come first.
    setContainedBinding(this.titlebar);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationshipBinding>inflateInternal(inflater, R.layout.activity_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<ActivityRelationshipBinding>inflateInternal(inflater, R.layout.activity_relationship, null, false, component);
  }

  public static ActivityRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRelationshipBinding)bind(component, view, R.layout.activity_relationship);
  }
}
