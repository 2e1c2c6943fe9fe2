/*
 * Exposes the six id-bearing views of R.layout.dialog_checkout_cpf_error, namely a pay button, an
 * edit field, a close image and three text views, along with one bindable CheckoutCpfErrorVM
 * variable. The static factories inflate the layout or attach to an existing root, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor stores only
 * views. The view model arrives later through the abstract setVm, which a subclass implements by
 * writing mVm, the field that getVm returns.
 */
package com.prirevik.fd.databinding;

import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM;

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
 * Binding for R.layout.dialog_checkout_cpf_error: one final field per view with an id, plus the bindable variables.
 * DialogCheckoutCpfErrorBindingImpl sets the fields and implements the setters.
 */
public abstract class DialogCheckoutCpfErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView textCpfError;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected CheckoutCpfErrorVM mVm;

  /**
   * The view arguments follow field order and must match the casts the subclass applies to its
   * mapBindings array.
   */
  protected DialogCheckoutCpfErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPay,
      androidx.appcompat.widget.AppCompatEditText editContent,
      android.widget.ImageView ivClose,
      android.widget.TextView textCpfError,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.editContent = editContent;
    this.ivClose = ivClose;
    this.textCpfError = textCpfError;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value into mVm; null is accepted, as the annotation shows.
   */
  public abstract void setVm(@Nullable CheckoutCpfErrorVM vm);

  /**
   * mVm starts as null, so callers must handle null until a subclass has assigned it.
   */
  @Nullable
  public CheckoutCpfErrorVM getVm() {
    return mVm;
  }

  /**
   * A non-null root with attachToRoot true receives the inflated view; with false, root only lends
   * layout params.
   */
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_checkout_cpf_error and returns the binding created for its
    // root.
    return ViewDataBinding.<DialogCheckoutCpfErrorBinding>inflateInternal(inflater, R.layout.dialog_checkout_cpf_error, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutCpfErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckoutCpfErrorBinding>inflateInternal(inflater, R.layout.dialog_checkout_cpf_error, null, false, component);
  }

  /**
   * The view must be the root of a dialog_checkout_cpf_error layout, since the result is cast to
   * this class.
   */
  @NonNull
  public static DialogCheckoutCpfErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutCpfErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the lookup builds for this view.
    return (DialogCheckoutCpfErrorBinding)bind(component, view, R.layout.dialog_checkout_cpf_error);
  }
}
