/*
 * Holds the one text view that its layout looks up by id, and offers typed factories that inflate
 * the layout or bind a view inflated from it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout id to
 * ViewDataBinding. The subclass built there fills ftvShipping through the constructor.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.layout_empty_cart_header: the views its callers use, found by id.
 */
public abstract class LayoutEmptyCartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvShipping;

  protected LayoutEmptyCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvShipping = ftvShipping;
  }

  @NonNull
  public static LayoutEmptyCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<LayoutEmptyCartHeaderBinding>inflateInternal(inflater, R.layout.layout_empty_cart_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<LayoutEmptyCartHeaderBinding>inflateInternal(inflater, R.layout.layout_empty_cart_header, null, false, component);
  }

  public static LayoutEmptyCartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyCartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (LayoutEmptyCartHeaderBinding)bind(component, view, R.layout.layout_empty_cart_header);
  }
}
