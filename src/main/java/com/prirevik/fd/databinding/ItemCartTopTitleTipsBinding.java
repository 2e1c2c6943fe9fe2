/*
 * Exposes the cart's title tips row as two image views reached by id, with no bindable variables.
 * Callers get it through inflate or bind, both of which give this layout's id to the data binding
 * runtime. The runtime builds ItemCartTopTitleTipsBindingImpl, which passes both views to the
 * constructor here.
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

/**
 * Binding for R.layout.item_cart_top_title_tips: the views its callers use, found by id.
 */
public abstract class ItemCartTopTitleTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllSelectedFlag;

  @NonNull
  public final ImageView ivBtnDelAll;

  protected ItemCartTopTitleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllSelectedFlag,
      ImageView ivBtnDelAll) {
    // The count of observable fields is passed up unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllSelectedFlag = ivAllSelectedFlag;
    this.ivBtnDelAll = ivBtnDelAll;
  }

  @NonNull
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopTitleTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_title_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view, and
    // LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<ItemCartTopTitleTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_title_tips, null, false, component);
  }

  public static ItemCartTopTitleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartTopTitleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the runtime mapping this
    // layout id to this class.
    return (ItemCartTopTitleTipsBinding)bind(component, view, R.layout.item_cart_top_title_tips);
  }
}
