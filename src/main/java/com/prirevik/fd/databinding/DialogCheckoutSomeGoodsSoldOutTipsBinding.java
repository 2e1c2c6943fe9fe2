/*
 * Gives typed handles to the button, close image and three text views of
 * R.layout.dialog_checkout_some_goods_sold_out_tips, plus one bindable variable that holds a
 * CheckoutSomeGoodsSoldOutVM. Callers create the binding through the static inflate or bind
 * factories, which all end in ViewDataBinding with that layout id, and then pass the view model to
 * setVm. The setter is abstract, so the concrete subclass decides what storing a view model does,
 * while getVm only reads back the protected field.
 */
package com.prirevik.fd.databinding;

import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM;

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
 * Binding for R.layout.dialog_checkout_some_goods_sold_out_tips: one final field per view with an id, plus the bindable variables.
 * DialogCheckoutSomeGoodsSoldOutTipsBindingImpl sets the fields and implements the setters.
 */
public abstract class DialogCheckoutSomeGoodsSoldOutTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPay;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvReturnToCart;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected CheckoutSomeGoodsSoldOutVM mVm;

  /**
   * Stores the five views in parameter order, after the base constructor has registered the root
   * and the local field count.
   */
  protected DialogCheckoutSomeGoodsSoldOutTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPay,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent,
      android.widget.TextView tvReturnToCart,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvReturnToCart = tvReturnToCart;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null, per its marker; any rebinding that a new view model triggers is left to the
   * concrete subclass.
   */
  public abstract void setVm(@Nullable CheckoutSomeGoodsSoldOutVM vm);

  @Nullable
  public CheckoutSomeGoodsSoldOutVM getVm() {
    // Reads the field directly, so it returns whatever value a subclass last wrote there, or null
    // if none was written.
    return mVm;
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout becomes a child of root;
    // with false, root only lends layout parameters.
    return ViewDataBinding.<DialogCheckoutSomeGoodsSoldOutTipsBinding>inflateInternal(inflater, R.layout.dialog_checkout_some_goods_sold_out_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogCheckoutSomeGoodsSoldOutTipsBinding>inflateInternal(inflater, R.layout.dialog_checkout_some_goods_sold_out_tips, null, false, component);
  }

  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckoutSomeGoodsSoldOutTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; the base bind is keyed by the layout id
    // passed here.
    return (DialogCheckoutSomeGoodsSoldOutTipsBinding)bind(component, view, R.layout.dialog_checkout_some_goods_sold_out_tips);
  }
}
