/*
 * Declares the typed handle for the empty-cart header layout. It exposes two views as final fields
 * and has no bindable variables. The static inflate and bind overloads all end in ViewDataBinding
 * with this layout id, and the concrete subclass supplies the two views through the protected
 * constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.native_emptycart_head_layout: view fields in constructor order, as NativeEmptycartHeadLayoutBindingImpl passes them.
 */
public abstract class NativeEmptycartHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView flashSaleText;

  @NonNull
  public final RelativeLayout flashSaleTitle;

  /**
   * Views arrive in the order flashSaleText, then flashSaleTitle. Both fields are final, so they
   * keep the same views for the life of the binding.
   */
  protected NativeEmptycartHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView flashSaleText,
      RelativeLayout flashSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleText = flashSaleText;
    this.flashSaleTitle = flashSaleTitle;
  }

  /**
   * Passes the default component to the deprecated four-argument overload. With attachToRoot true,
   * the layout is added to root as well as bound.
   */
  @NonNull
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeEmptycartHeadLayoutBinding>inflateInternal(inflater, R.layout.native_emptycart_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view itself.
   */
  @NonNull
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NativeEmptycartHeadLayoutBinding>inflateInternal(inflater, R.layout.native_emptycart_head_layout, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, for example one inflated with a plain
   * LayoutInflater, and does not inflate again.
   */
  public static NativeEmptycartHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeEmptycartHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for the given
    // layout id.
    return (NativeEmptycartHeadLayoutBinding)bind(component, view, R.layout.native_emptycart_head_layout);
  }
}
