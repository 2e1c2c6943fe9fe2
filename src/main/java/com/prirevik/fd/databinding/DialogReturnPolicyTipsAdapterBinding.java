/*
 * Declares the typed handle for the dialog_return_policy_tips_adapter layout, which exposes the
 * title text, the close image and the outside view as final fields. Callers either inflate the
 * layout through the static inflate overloads or wrap an inflated view with bind. The short
 * overloads fill in the default component and call the deprecated forms, which pass
 * R.layout.dialog_return_policy_tips_adapter to the library.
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
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_return_policy_tips_adapter: the views its callers use, found by id.
 */
public abstract class DialogReturnPolicyTipsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvTitleTips;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View; only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View outsideView;

  /**
   * The arguments come in the order of the subclass's slots 1 to 3: title tips, close, outside
   * view.
   */
  protected DialogReturnPolicyTipsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvTitleTips,
      ImageView ivClose,
      View outsideView) {
    // The subclass passes 0 as the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitleTips = ftvTitleTips;
    this.ivClose = ivClose;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<DialogReturnPolicyTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view is detached and gets no layout parameters from a container.
    return ViewDataBinding.<DialogReturnPolicyTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips_adapter, null, false, component);
  }

  public static DialogReturnPolicyTipsAdapterBinding bind(@NonNull View view) {
    // Has no @NonNull annotation on its result, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this layout id to this type.
    return (DialogReturnPolicyTipsAdapterBinding)bind(component, view, R.layout.dialog_return_policy_tips_adapter);
  }
}
