/*
 * Typed handle for the search header layout that exposes its total text view. Static factories
 * inflate R.layout.k_search_head_layout or attach to a view already inflated from it, and the
 * short forms use DataBindingUtil's default component.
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
 * Binding for R.layout.k_search_head_layout: the views its callers use, found by id.
 */
public abstract class KSearchHeadLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to R.id.total; no pass in the concrete binding writes its text,
   * so callers set it directly.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView total;

  /**
   * The subclass passes 0 local fields because it observes nothing.
   */
  protected KSearchHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.total = total;
  }

  @NonNull
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component reaches the binding's adapters; null means none.
    return ViewDataBinding.<KSearchHeadLayoutBinding>inflateInternal(inflater, R.layout.k_search_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KSearchHeadLayoutBinding>inflateInternal(inflater, R.layout.k_search_head_layout, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; pass its root view.
   */
  public static KSearchHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from k_search_head_layout.
    return (KSearchHeadLayoutBinding)bind(component, view, R.layout.k_search_head_layout);
  }
}
