/*
 * Declares the views of R.layout.activity_wire_transfer_confirmation that callers use, each set
 * once in the constructor. They are a LinearLayout container, a text view, and the included title
 * bar held as a binding of its own. Static inflate and bind overloads use DataBindingUtil's
 * default component when none is given. They delegate to ViewDataBinding with this layout id and
 * return the result typed to this class. The subclass maps the views and passes them in
 * constructor order.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.activity_wire_transfer_confirmation: the views its callers use, found by id.
 */
public abstract class ActivityWireTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBankInfoContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvScreenShotButton;

  protected ActivityWireTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBankInfoContainer,
      IncludeNativeTitleBarBinding titlebar,
      FDFontTextView tvScreenShotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBankInfoContainer = llBankInfoContainer;
    this.titlebar = titlebar;
    // Makes the title bar binding a child of this one, so its rebind requests go through this
    // binding. It reads the field, so the assignment above must come first.
    setContainedBinding(this.titlebar);
    this.tvScreenShotButton = tvScreenShotButton;
  }

  @NonNull
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWireTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_wire_transfer_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityWireTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_wire_transfer_confirmation, null, false, component);
  }

  public static ActivityWireTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWireTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view.
    return (ActivityWireTransferConfirmationBinding)bind(component, view, R.layout.activity_wire_transfer_confirmation);
  }
}
