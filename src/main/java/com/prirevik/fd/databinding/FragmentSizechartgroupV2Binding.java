/*
 * Exposes typed fields for the second size chart group layout: a cart ConstraintLayout, a cart
 * count text view, a back ImageView, a title text view and a TabLayout. It declares no bindable
 * variables. The static inflate and bind methods default the component through
 * DataBindingUtil.getDefaultComponent() when none is given. They then hand
 * R.layout.fragment_sizechartgroup_v2 to ViewDataBinding and cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.fragment_sizechartgroup_v2: the views its callers use, found by id.
 */
public abstract class FragmentSizechartgroupV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cartBagLayout;

  @NonNull
  public final FDFontTextView cartCountTv;

  @NonNull
  public final ImageView goBackIv;

  @NonNull
  public final FDFontTextView titleBarLayout;

  @NonNull
  public final TabLayout tlTab;

  /**
   * The five views arrive from bindings slots 1 to 5 in this order and are stored unchanged.
   */
  protected FragmentSizechartgroupV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cartBagLayout,
      FDFontTextView cartCountTv,
      ImageView goBackIv,
      FDFontTextView titleBarLayout,
      TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBagLayout = cartBagLayout;
    this.cartCountTv = cartCountTv;
    this.goBackIv = goBackIv;
    this.titleBarLayout = titleBarLayout;
    this.tlTab = tlTab;
  }

  @NonNull
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form. When attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sizechartgroup_v2 and types the returned binding as this class.
    return ViewDataBinding.<FragmentSizechartgroupV2Binding>inflateInternal(inflater, R.layout.fragment_sizechartgroup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizechartgroupV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller attaches the root view.
    return ViewDataBinding.<FragmentSizechartgroupV2Binding>inflateInternal(inflater, R.layout.fragment_sizechartgroup_v2, null, false, component);
  }

  public static FragmentSizechartgroupV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_sizechartgroup_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizechartgroupV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_sizechartgroup_v2.
    return (FragmentSizechartgroupV2Binding)bind(component, view, R.layout.fragment_sizechartgroup_v2);
  }
}
