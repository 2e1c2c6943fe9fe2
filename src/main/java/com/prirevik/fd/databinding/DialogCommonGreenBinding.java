/*
 * Holds final references to the five identified views of R.layout.dialog_common_green: a
 * ConstraintLayout container and four FDFontTextView views. Callers obtain an instance from the
 * static factories, which either inflate the layout or wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the overloads that hand the layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_common_green: the views its callers use, found by id.
 */
public abstract class DialogCommonGreenBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnBottom;

  @NonNull
  public final FDFontTextView btnTop;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Runs the base constructor first, then stores the views as passed; the subclass supplies them
   * in this parameter order.
   */
  protected DialogCommonGreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnBottom,
      FDFontTextView btnTop,
      ConstraintLayout clDialogContainer,
      FDFontTextView tvContent,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clDialogContainer = clDialogContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one, and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true makes the layout a child of root; with false, root
    // only shapes layout parameters.
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, null, false, component);
  }

  public static DialogCommonGreenBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonGreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_common_green.
    return (DialogCommonGreenBinding)bind(component, view, R.layout.dialog_common_green);
  }
}
