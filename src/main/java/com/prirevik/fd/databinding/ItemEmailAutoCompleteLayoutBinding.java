/*
 * Abstract binding for the email auto-complete row with two view references: a parent LinearLayout
 * and a title FDFontTextView, both final and set once in the constructor. It declares no bindable
 * variables. The static inflate and bind factories pass the layout id to ViewDataBinding and cast
 * the result back to this type. The shorter overloads supply DataBindingUtil's default component.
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
 * Binding for R.layout.item_email_auto_complete_layout: view fields in constructor order, as ItemEmailAutoCompleteLayoutBindingImpl passes them.
 */
public abstract class ItemEmailAutoCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAutoLayoutParent;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * The arguments follow the field order, parent first and then title, and each is stored as
   * given.
   */
  protected ItemEmailAutoCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAutoLayoutParent,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAutoLayoutParent = llAutoLayoutParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailAutoCompleteLayoutBinding>inflateInternal(inflater, R.layout.item_email_auto_complete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the row.
    return ViewDataBinding.<ItemEmailAutoCompleteLayoutBinding>inflateInternal(inflater, R.layout.item_email_auto_complete_layout, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ItemEmailAutoCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding created here an instance of this class, so the cast holds.
    return (ItemEmailAutoCompleteLayoutBinding)bind(component, view, R.layout.item_email_auto_complete_layout);
  }
}
