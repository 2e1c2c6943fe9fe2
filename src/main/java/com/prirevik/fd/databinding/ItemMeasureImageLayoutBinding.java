/*
 * Declares the typed handle for the measure-image item layout. It holds nineteen public final view
 * fields: seven ImageViews and twelve FDFontTextViews. It also offers static factories that either
 * inflate the layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_measure_image_layout. The library
 * then builds the concrete subclass, which passes each view found by id into the protected
 * constructor. The layout declares no variables, so the class exposes views only and has no
 * setters or getters.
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
 * Binding for R.layout.item_measure_image_layout: one final field per view with an id.
 * ItemMeasureImageLayoutBindingImpl sets the fields.
 */
public abstract class ItemMeasureImageLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and marked NonNull, so callers can use
   * them without null checks once a factory returns.
   */
  @NonNull
  public final android.widget.ImageView ivDot1;

  @NonNull
  public final android.widget.ImageView ivDot2;

  @NonNull
  public final android.widget.ImageView ivDot3;

  @NonNull
  public final android.widget.ImageView ivDot4;

  @NonNull
  public final android.widget.ImageView ivDot5;

  @NonNull
  public final android.widget.ImageView ivDot6;

  @NonNull
  public final android.widget.ImageView ivMeasure;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc2;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc3;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc4;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc5;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDesc6;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb2;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb3;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb4;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb5;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLb6;

  /**
   * The parameter order decides which view lands in which field, so the subclass must pass views
   * in exactly this order. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemMeasureImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDot1,
      android.widget.ImageView ivDot2,
      android.widget.ImageView ivDot3,
      android.widget.ImageView ivDot4,
      android.widget.ImageView ivDot5,
      android.widget.ImageView ivDot6,
      android.widget.ImageView ivMeasure,
      com.prirevik.fd.widget.FDFontTextView tvDesc1,
      com.prirevik.fd.widget.FDFontTextView tvDesc2,
      com.prirevik.fd.widget.FDFontTextView tvDesc3,
      com.prirevik.fd.widget.FDFontTextView tvDesc4,
      com.prirevik.fd.widget.FDFontTextView tvDesc5,
      com.prirevik.fd.widget.FDFontTextView tvDesc6,
      com.prirevik.fd.widget.FDFontTextView tvLb1,
      com.prirevik.fd.widget.FDFontTextView tvLb2,
      com.prirevik.fd.widget.FDFontTextView tvLb3,
      com.prirevik.fd.widget.FDFontTextView tvLb4,
      com.prirevik.fd.widget.FDFontTextView tvLb5,
      com.prirevik.fd.widget.FDFontTextView tvLb6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivMeasure = ivMeasure;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvLb1 = tvLb1;
    this.tvLb2 = tvLb2;
    this.tvLb3 = tvLb3;
    this.tvLb4 = tvLb4;
    this.tvLb5 = tvLb5;
    this.tvLb6 = tvLb6;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library built for
    // it, typed through the generic argument.
    return ViewDataBinding.<ItemMeasureImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemMeasureImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_image_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemMeasureImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_measure_image_layout.
    return (ItemMeasureImageLayoutBinding)bind(component, view, R.layout.item_measure_image_layout);
  }
}
