/*
 * Holds the five view fields of R.layout.item_filter_type and the static factories that create the
 * binding. The inflate overloads delegate to ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads wrap views that are already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). ItemFilterTypeBindingImpl supplies the
 * field values, taken from the mapped view array.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_filter_type: the views its callers use, found by id.
 */
public abstract class ItemFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final FDFontTextView tvSelectCount;

  /**
   * The order of the view parameters matches the casts of slots 1 to 5 in
   * ItemFilterTypeBindingImpl. A reorder would put mismatched views into the fields.
   */
  protected ItemFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExtend,
      RecyclerView recyclerView,
      FDFontTextView tvContent,
      FDFontTextView tvName,
      FDFontTextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the overload that takes a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_type under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view tree with no parent and leaves it unattached.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, null, false, component);
  }

  public static ItemFilterTypeBinding bind(@NonNull View view) {
    // Unlike the other factories, this one and its overload carry no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_filter_type.
    return (ItemFilterTypeBinding)bind(component, view, R.layout.item_filter_type);
  }
}
