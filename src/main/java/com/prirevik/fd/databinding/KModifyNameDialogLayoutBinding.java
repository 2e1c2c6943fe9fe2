/*
 * Lets callers inflate or bind the rename dialog layout and reach its four id-mapped views: an
 * edit field, a clickable view named right, and two FDFontTextView texts. A
 * DialogFactory.DlgModule variable is stored through the abstract setModule and read with
 * getModule. The concrete binding uses that module to handle clicks on right. Overloads without a
 * component pass DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Binding for R.layout.k_modify_name_dialog_layout: one final field per view with an id.
 * KModifyNameDialogLayoutBindingImpl sets the fields.
 */
public abstract class KModifyNameDialogLayoutBinding extends ViewDataBinding {
  /**
   * No text or listener is bound to this field, so callers read and write its content directly.
   */
  @NonNull
  public final android.widget.EditText nameEdit;

  /**
   * Typed as a plain View; the concrete binding attaches its click listener on the first bind.
   */
  @NonNull
  public final android.view.View right;

  /**
   * Like tip below, this view is not written by executeBindings, so callers set its text.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView text;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tip;

  /**
   * The Bindable annotation lets notifyPropertyChanged(BR.module) reach callbacks. The click
   * handler reads this field at click time.
   */
  @Bindable
  protected com.prirevik.fd.utils.DialogFactory.DlgModule mModule;

  /**
   * The views arrive in the order of the id slots 1 to 4 used by the concrete binding.
   */
  protected KModifyNameDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText nameEdit,
      android.view.View right,
      com.prirevik.fd.widget.FDFontTextView text,
      com.prirevik.fd.widget.FDFontTextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.right = right;
    this.text = text;
    this.tip = tip;
  }

  /**
   * The implementation stores the module and requests a rebind; it does not reattach the listener.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule module);

  @Nullable
  public com.prirevik.fd.utils.DialogFactory.DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KModifyNameDialogLayoutBinding>inflateInternal(inflater, R.layout.k_modify_name_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KModifyNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view detached for the caller, for example a dialog,
    // to place.
    return ViewDataBinding.<KModifyNameDialogLayoutBinding>inflateInternal(inflater, R.layout.k_modify_name_dialog_layout, null, false, component);
  }

  @NonNull
  public static KModifyNameDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KModifyNameDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts it.
    return (KModifyNameDialogLayoutBinding)bind(component, view, R.layout.k_modify_name_dialog_layout);
  }
}
