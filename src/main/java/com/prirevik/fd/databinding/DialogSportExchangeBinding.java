/*
 * Declares the eight id'd views of R.layout.dialog_sport_exchange as final fields, plus static
 * factories that inflate or attach that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to a sibling. That sibling calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_sport_exchange, then casts the
 * result. Fields are set only in the protected constructor.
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
 * Binding for R.layout.dialog_sport_exchange: view fields in constructor order, as DialogSportExchangeBindingImpl passes them.
 */
public abstract class DialogSportExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDCoin;

  @NonNull
  public final FDFontTextView tvPoints;

  @NonNull
  public final FDFontTextView tvSure;

  @NonNull
  public final FDFontTextView tvTips;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSureBottom;

  /**
   * Four FDFontTextViews, two ImageViews and two Views share types, so reordering parameters
   * within one type still compiles but assigns views to the wrong fields; for example, vBg would
   * receive vSureBottom's view.
   */
  protected DialogSportExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivDCoin,
      FDFontTextView tvPoints,
      FDFontTextView tvSure,
      FDFontTextView tvTips,
      FDFontTextView tvTitle,
      View vBg,
      View vSureBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDCoin = ivDCoin;
    this.tvPoints = tvPoints;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vSureBottom = vSureBottom;
  }

  @NonNull
  public static DialogSportExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true the view is also
    // added to root.
    return ViewDataBinding.<DialogSportExchangeBinding>inflateInternal(inflater, R.layout.dialog_sport_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSportExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<DialogSportExchangeBinding>inflateInternal(inflater, R.layout.dialog_sport_exchange, null, false, component);
  }

  public static DialogSportExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_sport_exchange inflation, since the lookup is keyed
    // by that layout id.
    return (DialogSportExchangeBinding)bind(component, view, R.layout.dialog_sport_exchange);
  }
}
