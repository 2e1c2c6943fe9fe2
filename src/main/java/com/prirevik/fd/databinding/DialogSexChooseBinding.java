/*
 * Declares the three id'd views of R.layout.dialog_sex_choose and the static factories that
 * inflate or attach that layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_sex_choose, and the result is cast to this type. The overloads without a
 * component first fill in DataBindingUtil.getDefaultComponent().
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_sex_choose: the views its callers use, found by id.
 */
public abstract class DialogSexChooseBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addToCartBtn;

  @NonNull
  public final View outsideView;

  @NonNull
  public final com.fd.timerpick.lib.WheelView sizeChooseWl;

  /**
   * Each view arrives already cast by the subclass from its bindings array, and the fields are
   * never reassigned afterwards.
   */
  protected DialogSexChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addToCartBtn,
      View outsideView,
      com.fd.timerpick.lib.WheelView sizeChooseWl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.outsideView = outsideView;
    this.sizeChooseWl = sizeChooseWl;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved against one.
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, null, false, component);
  }

  public static DialogSexChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_sex_choose inflation, since the lookup is keyed by
    // that layout id.
    return (DialogSexChooseBinding)bind(component, view, R.layout.dialog_sex_choose);
  }
}
