/*
 * Base binding for the account active entrance item layout, holding its image, container and text
 * views. The static inflate and bind overloads replace a missing component with
 * DataBindingUtil.getDefaultComponent(). They then delegate to ViewDataBinding.inflateInternal or
 * bind with this layout's id. The concrete subclass supplies the three views to the protected
 * constructor, which stores them in the final fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.view_account_active_entrance_item: the views its callers use, found by id.
 */
public abstract class ViewAccountActiveEntranceItemBinding extends ViewDataBinding {
  /**
   * Image view of the entry, passed in from the concrete binding's slot 1.
   */
  @NonNull
  public final ImageView ivActiveEntranceItem;

  /**
   * Container taken from slot 2; it is a different view from the root LinearLayout that the
   * subclass keeps.
   */
  @NonNull
  public final LinearLayout llActiveEntrance;

  /**
   * Label of the entry, an FDFontTextView taken from slot 3.
   */
  @NonNull
  public final FDFontTextView tvActiveEntranceItem;

  protected ViewAccountActiveEntranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveEntranceItem,
      LinearLayout llActiveEntrance,
      FDFontTextView tvActiveEntranceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveEntranceItem = ivActiveEntranceItem;
    this.llActiveEntrance = llActiveEntrance;
    this.tvActiveEntranceItem = tvActiveEntranceItem;
  }

  @NonNull
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAccountActiveEntranceItemBinding>inflateInternal(inflater, R.layout.view_account_active_entrance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ViewAccountActiveEntranceItemBinding>inflateInternal(inflater, R.layout.view_account_active_entrance_item, null, false, component);
  }

  public static ViewAccountActiveEntranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountActiveEntranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the library build the matching binding, which is then cast to
    // this type.
    return (ViewAccountActiveEntranceItemBinding)bind(component, view, R.layout.view_account_active_entrance_item);
  }
}
