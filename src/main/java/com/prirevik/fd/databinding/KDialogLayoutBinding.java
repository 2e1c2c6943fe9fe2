/*
 * Declares the typed binding for the dialog layout. It holds public final references to ten views,
 * each handed in once through the constructor, and one nullable module variable. Callers get an
 * instance from the static inflate or bind methods. Those methods pass R.layout.k_dialog_layout to
 * the data binding library, adding the default binding component when the caller gives none, and
 * the setter is left to a subclass.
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
 * Binding for R.layout.k_dialog_layout: one final field per view with an id, plus the bindable variables.
 * KDialogLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class KDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView left;

  @NonNull
  public final android.view.View line4;

  @NonNull
  public final android.view.View lineVertical;

  @NonNull
  public final android.widget.RelativeLayout loginDialog;

  @NonNull
  public final android.view.View midLine;

  @NonNull
  public final android.widget.RelativeLayout r1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView right;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titlecontent;

  /**
   * Holds the module value, which getModule returns as is; it is null until something assigns it.
   */
  @Bindable
  protected com.prirevik.fd.utils.DialogFactory.DlgModule mModule;

  /**
   * Called by the subclass with views it has already found. Every view field is final and assigned
   * once here, so a binding never switches to other views after construction. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected KDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonLayout,
      com.prirevik.fd.widget.FDFontTextView left,
      android.view.View line4,
      android.view.View lineVertical,
      android.widget.RelativeLayout loginDialog,
      android.view.View midLine,
      android.widget.RelativeLayout r1,
      com.prirevik.fd.widget.FDFontTextView right,
      com.prirevik.fd.widget.FDFontTextView title,
      com.prirevik.fd.widget.FDFontTextView titlecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.left = left;
    this.line4 = line4;
    this.lineVertical = lineVertical;
    this.loginDialog = loginDialog;
    this.midLine = midLine;
    this.r1 = r1;
    this.right = right;
    this.title = title;
    this.titlecontent = titlecontent;
  }

  /**
   * Left abstract, so storing the value and scheduling a rebind are the subclass's job; null is an
   * accepted value.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule module);

  @Nullable
  public com.prirevik.fd.utils.DialogFactory.DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload. With attachToRoot
    // false, root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One of the two places where the layout id enters inflation; the parentless overload below
    // repeats it, so both must stay in step.
    return ViewDataBinding.<KDialogLayoutBinding>inflateInternal(inflater, R.layout.k_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KDialogLayoutBinding>inflateInternal(inflater, R.layout.k_dialog_layout, null, false, component);
  }

  @NonNull
  public static KDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one. The view is expected
    // to be the root of the dialog layout, whose id is passed along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a general binding, so the result is cast to this class.
    return (KDialogLayoutBinding)bind(component, view, R.layout.k_dialog_layout);
  }
}
