/*
 * Exposes eight views of the fragment_filter_adapter layout as final fields: two
 * ConstraintLayouts, an ImageView, an FDSmartRefreshLayout, a RecyclerView and three
 * FDFontTextViews. inflate passes the layout id to ViewDataBinding.inflateInternal, and bind wraps
 * a view already inflated from that layout. In both cases the library builds the generated
 * subclass, whose constructor supplies the views in declaration order. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_filter_adapter: one final field per view with an id.
 * FragmentFilterAdapterBindingImpl sets the fields.
 */
public abstract class FragmentFilterAdapterBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnApply;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as FDSmartRefreshLayout, so callers get that class's methods through this field.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout ivRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvProductCount;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes its mapped slots; two
   * views of the same type swapped there would not fail a cast.
   */
  protected FragmentFilterAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnApply,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivClose,
      com.prirevik.fd.widget.FDSmartRefreshLayout ivRefresh,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prirevik.fd.widget.FDFontTextView tvProductCount,
      com.prirevik.fd.widget.FDFontTextView tvTitle) {
    // The local field count is only forwarded to ViewDataBinding, where it sizes the
    // watched-observable list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
    this.tvProductCount = tvProductCount;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false leaves attaching to the caller.
   */
  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here; the layout id picks both the layout and the binding
    // class.
    return ViewDataBinding.<FragmentFilterAdapterBinding>inflateInternal(inflater, R.layout.fragment_filter_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterAdapterBinding>inflateInternal(inflater, R.layout.fragment_filter_adapter, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  @NonNull
  public static FragmentFilterAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (FragmentFilterAdapterBinding)bind(component, view, R.layout.fragment_filter_adapter);
  }
}
