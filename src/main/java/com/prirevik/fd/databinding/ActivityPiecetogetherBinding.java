/*
 * Gives typed access to the views of R.layout.activity_piecetogether: a FrameLayout, a
 * LinearLayout, a Material TabLayout and the nested binding of the included title bar, each
 * assigned once in the constructor. Its static inflate and bind methods create the binding for
 * that layout, or attach it to an existing view, through the data binding library. The
 * layout-specific subclass passes in the mapped views.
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
 * Binding for R.layout.activity_piecetogether: one final field per view with an id.
 * ActivityPiecetogetherBindingImpl sets the fields.
 */
public abstract class ActivityPiecetogetherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * This Material Components TabLayout gets no tabs or listeners from this class, so callers must
   * add them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Holds the included title bar's binding rather than its root view.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  protected ActivityPiecetogetherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.widget.LinearLayout llContent,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    // Registers the title bar as a contained binding, so its rebind requests pass through this
    // binding. It runs after assignment because it needs the child.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params, but the view is not
    // added to it.
    return ViewDataBinding.<ActivityPiecetogetherBinding>inflateInternal(inflater, R.layout.activity_piecetogether, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiecetogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<ActivityPiecetogetherBinding>inflateInternal(inflater, R.layout.activity_piecetogether, null, false, component);
  }

  @NonNull
  public static ActivityPiecetogetherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiecetogetherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the layout id selecting
    // this type.
    return (ActivityPiecetogetherBinding)bind(component, view, R.layout.activity_piecetogether);
  }
}
