/*
 * Declares the typed view fields and static factories for R.layout.item_filter_type_adapter. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads funnel
 * into ViewDataBinding.bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). The five view fields are final and are set once by the
 * constructor. ItemFilterTypeAdapterBindingImpl passes in those views, found by id.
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
 * Binding for R.layout.item_filter_type_adapter: one final field per view with an id.
 * ItemFilterTypeAdapterBindingImpl sets the fields.
 */
public abstract class ItemFilterTypeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivExtend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSelectCount;

  /**
   * The view parameters are positional. ItemFilterTypeAdapterBindingImpl passes mapped slots 1 to
   * 5 in exactly this order, so reordering the parameters here would assign the wrong view to each
   * field.
   */
  protected ItemFilterTypeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExtend,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prirevik.fd.widget.FDFontTextView tvContent,
      com.prirevik.fd.widget.FDFontTextView tvName,
      com.prirevik.fd.widget.FDFontTextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemFilterTypeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_type_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The root view therefore gets no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ItemFilterTypeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_type_adapter, null, false, component);
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTypeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast relies on the layout id
    // selecting this binding type.
    return (ItemFilterTypeAdapterBinding)bind(component, view, R.layout.item_filter_type_adapter);
  }
}
