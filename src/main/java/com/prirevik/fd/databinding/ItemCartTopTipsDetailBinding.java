/*
 * Exposes one cart tip line as two image views and a text view, each reached by id, with no
 * bindable variables. Callers obtain it through inflate or bind, both of which hand this layout's
 * id to the data binding runtime. The runtime builds ItemCartTopTipsDetailBindingImpl, which
 * passes the three views to the constructor here to be stored in final fields.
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
 * Binding for R.layout.item_cart_top_tips_detail: one final field per view with an id.
 * ItemCartTopTipsDetailBindingImpl sets the fields.
 */
public abstract class ItemCartTopTipsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivTipsIcon;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTips;

  protected ItemCartTopTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivTipsIcon,
      com.prirevik.fd.widget.FDFontTextView tvTips) {
    // The count of observable fields is passed up unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopTipsDetailBinding>inflateInternal(inflater, R.layout.item_cart_top_tips_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartTopTipsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view, and the root
    // element's layout parameters are ignored in that case.
    return ViewDataBinding.<ItemCartTopTipsDetailBinding>inflateInternal(inflater, R.layout.item_cart_top_tips_detail, null, false, component);
  }

  @NonNull
  public static ItemCartTopTipsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartTopTipsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the runtime mapping this
    // layout id to this class.
    return (ItemCartTopTipsDetailBinding)bind(component, view, R.layout.item_cart_top_tips_detail);
  }
}
