/*
 * Holds a TextView, a SeekBar and a SnapRecyclerView from item_guess_price_top_layout as final
 * fields. It offers static factories that inflate the layout or bind an existing view to it. Every
 * factory reaches ViewDataBinding with R.layout.item_guess_price_top_layout, supplying
 * DataBindingUtil's default component when the caller gives none.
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

/**
 * Binding for R.layout.item_guess_price_top_layout: the views its callers use, found by id.
 */
public abstract class ItemGuessPriceTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView choosePriceView;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final com.prirevik.fd.widget.recyclerview.SnapRecyclerView snapRecyclerView;

  /**
   * Views are assigned once, in declared order. Each parameter has a distinct type, so a call with
   * a swapped order does not compile.
   */
  protected ItemGuessPriceTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView choosePriceView, android.widget.SeekBar seekBar,
      com.prirevik.fd.widget.recyclerview.SnapRecyclerView snapRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePriceView = choosePriceView;
    this.seekBar = seekBar;
    this.snapRecyclerView = snapRecyclerView;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGuessPriceTopLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ItemGuessPriceTopLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from item_guess_price_top_layout, using the default component.
   */
  public static ItemGuessPriceTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuessPriceTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be of this type.
    return (ItemGuessPriceTopLayoutBinding)bind(component, view, R.layout.item_guess_price_top_layout);
  }
}
