/*
 * Gives typed access to the six views of the item_categorysort_head_layout layout: two
 * LinearLayout rows, two ImageView triangles and two FDFontTextView labels. A caller gets an
 * instance in one of two ways: inflate builds a new view tree, and bind wraps a tree that already
 * exists. In both cases the concrete constructor fills the final view fields once, so they keep
 * pointing at the same views for the binding's whole life. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() through to the deprecated overloads, which
 * call into ViewDataBinding.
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
 * Binding for R.layout.item_categorysort_head_layout: one final field per view with an id.
 * ItemCategorysortHeadLayoutBindingImpl sets the fields.
 */
public abstract class ItemCategorysortHeadLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, and no variables are declared, so this binding
   * carries views only.
   */
  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final android.widget.LinearLayout llSort;

  @NonNull
  public final android.widget.ImageView triangleImg1;

  @NonNull
  public final android.widget.ImageView triangleImg2;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCategory;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSort;

  /**
   * The views arrive already found in the layout, in the same order as the fields.
   * _localFieldCount is the number of observable fields that ViewDataBinding should track for this
   * binding.
   */
  protected ItemCategorysortHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCategory,
      android.widget.LinearLayout llSort,
      android.widget.ImageView triangleImg1,
      android.widget.ImageView triangleImg2,
      com.prirevik.fd.widget.FDFontTextView tvCategory,
      com.prirevik.fd.widget.FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategory = llCategory;
    this.llSort = llSort;
    this.triangleImg1 = triangleImg1;
    this.triangleImg2 = triangleImg2;
    this.tvCategory = tvCategory;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded, so a DataBindingComponent registered with
    // DataBindingUtil.setDefaultComponent also applies to this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and wraps the result. When attachToRoot is
    // false, root only supplies layout params and the view is returned detached.
    return ViewDataBinding.<ItemCategorysortHeadLayoutBinding>inflateInternal(inflater, R.layout.item_categorysort_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The path runs through inflate(inflater, component) into inflateInternal with a null root and
    // attachToRoot false. The returned view therefore has no parent and no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorysortHeadLayoutBinding>inflateInternal(inflater, R.layout.item_categorysort_head_layout, null, false, component);
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding bind(@NonNull View view) {
    // Expects the root of a view tree that was inflated from item_categorysort_head_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorysortHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id, and the result is cast
    // to this type.
    return (ItemCategorysortHeadLayoutBinding)bind(component, view, R.layout.item_categorysort_head_layout);
  }
}
