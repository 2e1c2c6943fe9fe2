/*
 * Wraps the lucky-draw low-points dialog layout as six typed view fields and provides static ways
 * to obtain that wrapper. The two inflate paths create the views from
 * R.layout.dialog_lucky_draw_lack_point_layout, and the two bind paths attach to views that
 * already exist. Both go through ViewDataBinding, which instantiates the concrete subclass that
 * supplies the views. No bindable variable is declared, so callers work only through the view
 * fields, for example to set texts or click listeners on notNow and okOperation.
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
 * Binding for R.layout.dialog_lucky_draw_lack_point_layout: one final field per view with an id.
 * DialogLuckyDrawLackPointLayoutBindingImpl sets the fields.
 */
public abstract class DialogLuckyDrawLackPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView notNow;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView okOperation;

  @NonNull
  public final android.widget.LinearLayout rlCenterContent;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleTv;

  /**
   * The subclass supplies each view already cast to the declared type. A mismatch with the layout
   * fails there, not in this constructor.
   */
  protected DialogLuckyDrawLackPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.prirevik.fd.widget.FDFontTextView notNow,
      com.prirevik.fd.widget.FDFontTextView okOperation,
      android.widget.LinearLayout rlCenterContent,
      android.widget.RelativeLayout rlContainer,
      com.prirevik.fd.widget.FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.notNow = notNow;
    this.okOperation = okOperation;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on each call, not cached in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root immediately or whether root
    // only supplies layout params.
    return ViewDataBinding.<DialogLuckyDrawLackPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_lack_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so any layout params on the root come only from the layout file.
    return ViewDataBinding.<DialogLuckyDrawLackPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_lack_point_layout, null, false, component);
  }

  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (DialogLuckyDrawLackPointLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_lack_point_layout);
  }
}
