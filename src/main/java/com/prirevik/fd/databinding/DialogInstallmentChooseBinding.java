/*
 * Exposes the installment dialog's confirm button, wheel picker and outside area, along with the
 * static factories for this binding. inflate creates a tree from
 * R.layout.dialog_installment_choose, and bind wraps a tree that exists already. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Binding for R.layout.dialog_installment_choose: the views its callers use, found by id.
 */
public abstract class DialogInstallmentChooseBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnConfirmInstallment;

  /**
   * Typed as WheelView from the com.fd.timerpick.lib package; the subclass casts slot 2 to this
   * type.
   */
  @NonNull
  public final com.fd.timerpick.lib.WheelView installmentChooseWl;

  /**
   * A plain View, so only generic View methods such as listeners and visibility are reachable
   * through this field.
   */
  @NonNull
  public final View outsideView;

  /**
   * Each parameter has a distinct type, so a misordered call here fails to compile rather than
   * wiring the wrong view.
   */
  protected DialogInstallmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnConfirmInstallment,
      com.fd.timerpick.lib.WheelView installmentChooseWl,
      View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmInstallment = btnConfirmInstallment;
    this.installmentChooseWl = installmentChooseWl;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogInstallmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<DialogInstallmentChooseBinding>inflateInternal(inflater, R.layout.dialog_installment_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstallmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInstallmentChooseBinding>inflateInternal(inflater, R.layout.dialog_installment_choose, null, false, component);
  }

  public static DialogInstallmentChooseBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout without creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstallmentChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view using the layout id, and
    // the result is cast to this type.
    return (DialogInstallmentChooseBinding)bind(component, view, R.layout.dialog_installment_choose);
  }
}
