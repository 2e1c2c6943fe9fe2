/*
 * Base binding for fragment_categorysortcommon that holds seven of the layout's views in public
 * final fields, plus the vm variable of type CategorySortCommonViewModel. The subclass constructor
 * resolves the views from its bindings array and passes them here in slot order. setVm is
 * implemented by the subclass, which stores the value in mVm for getVm to read back. The static
 * factories inflate the layout or attach to an inflated root, and the non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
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
 * Binding for R.layout.fragment_categorysortcommon: one final field per view with an id, plus the bindable variables.
 * FragmentCategorysortcommonBindingImpl sets the fields and implements the setters.
 */
public abstract class FragmentCategorysortcommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final android.widget.LinearLayout llSort;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.ImageView triangleImg1;

  @NonNull
  public final android.widget.ImageView triangleImg2;

  /**
   * The subclass casts slot 6 to FDFontTextView, so the layout's tv_category element must be of
   * that class.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCategory;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSort;

  @Bindable
  protected com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel mVm;

  /**
   * The seven views arrive in the order of slots 1 to 7 of the subclass's bindings array.
   */
  protected FragmentCategorysortcommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCategory,
      android.widget.LinearLayout llSort,
      android.widget.RelativeLayout rlContainer,
      android.widget.ImageView triangleImg1,
      android.widget.ImageView triangleImg2,
      com.prirevik.fd.widget.FDFontTextView tvCategory,
      com.prirevik.fd.widget.FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategory = llCategory;
    this.llSort = llSort;
    this.rlContainer = rlContainer;
    this.triangleImg1 = triangleImg1;
    this.triangleImg2 = triangleImg2;
    this.tvCategory = tvCategory;
    this.tvSort = tvSort;
  }

  /**
   * FragmentCategorysortcommonBindingImpl stores the value in mVm, marks bit 0x1 dirty, announces
   * BR.vm and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel getVm() {
    // Returns whatever setVm last stored, including null.
    return mVm;
  }

  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategorysortcommonBinding>inflateInternal(inflater, R.layout.fragment_categorysortcommon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root is left detached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentCategorysortcommonBinding>inflateInternal(inflater, R.layout.fragment_categorysortcommon, null, false, component);
  }

  @NonNull
  public static FragmentCategorysortcommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategorysortcommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so view should be the root of an inflated
    // fragment_categorysortcommon.
    return (FragmentCategorysortcommonBinding)bind(component, view, R.layout.fragment_categorysortcommon);
  }
}
