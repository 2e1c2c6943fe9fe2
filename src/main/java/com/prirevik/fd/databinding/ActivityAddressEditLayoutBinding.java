/*
 * Gives typed access to three views of the address-edit layout, either by inflating
 * R.layout.activity_address_edit_layout or by attaching to a view already inflated from it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with that
 * fixed layout id. A subclass supplies the actual views through the protected constructor.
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
import com.prirevik.fd.widget.RtlTextView;

/**
 * Binding for R.layout.activity_address_edit_layout: view fields in constructor order, as ActivityAddressEditLayoutBindingImpl passes them.
 */
public abstract class ActivityAddressEditLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so after inflate or bind a caller
   * always reads the view found in that layout.
   */
  @NonNull
  public final FDFontTextView addNewAddressTextview;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RtlTextView getPointsFlagTv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored as given,
   * without checks.
   */
  protected ActivityAddressEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addNewAddressTextview,
      RelativeLayout contentContainer,
      RtlTextView getPointsFlagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressTextview = addNewAddressTextview;
    this.contentContainer = contentContainer;
    this.getPointsFlagTv = getPointsFlagTv;
  }

  /**
   * Uses the process-wide default DataBindingComponent. As with LayoutInflater, attachToRoot
   * decides whether the new root is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attach off, so the returned root is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is passed on, and the
   * deprecated overload casts the base bind result to this type.
   */
  public static ActivityAddressEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressEditLayoutBinding)bind(component, view, R.layout.activity_address_edit_layout);
  }
}
