/*
 * Typed handle for the order advert layout: one text view field plus static factories that either
 * inflate the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding with R.layout.k_order_advert_layout, so DataBindingUtil's mapping for that
 * layout id decides the concrete instance returned. The short overloads only fill in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.k_order_advert_layout: one final field per view with an id.
 * KOrderAdvertLayoutBindingImpl sets the fields.
 */
public abstract class KOrderAdvertLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass maps to R.id.advert_text, so
   * it is the same view for the binding's whole life.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView advertText;

  /**
   * _localFieldCount is the number of observed slots the superclass reserves; the concrete advert
   * binding passes 0 because it observes nothing.
   */
  protected KOrderAdvertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView advertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertText = advertText;
  }

  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is handed to the new binding for binding adapters that need one; null means none.
    return ViewDataBinding.<KOrderAdvertLayoutBinding>inflateInternal(inflater, R.layout.k_order_advert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false gives the same unparented result as the one-argument overload.
    return ViewDataBinding.<KOrderAdvertLayoutBinding>inflateInternal(inflater, R.layout.k_order_advert_layout, null, false, component);
  }

  @NonNull
  public static KOrderAdvertLayoutBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from this layout; the view passed must be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KOrderAdvertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from k_order_advert_layout, since the inner
    // bind picks the binding class by that id.
    return (KOrderAdvertLayoutBinding)bind(component, view, R.layout.k_order_advert_layout);
  }
}
