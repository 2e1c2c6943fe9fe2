/*
 * Gives typed access to the id-bearing views of the dialog_style_a layout and holds the DlgModule
 * that the layout's expressions read. Callers get an instance from an inflate or bind overload,
 * each of which ends in the data binding library with this layout id. The concrete subclass hands
 * the views to the constructor and implements setModule. The view fields are final, so only the
 * module changes over the binding's life.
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
 * Binding for R.layout.dialog_style_a: one final field per view with an id, plus the bindable variables.
 * DialogStyleABindingImpl sets the fields and implements the setters.
 */
public abstract class DialogStyleABinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView contentTxt;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView leftTxt;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View lineMid;

  @NonNull
  public final android.view.View lineVertical;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView rightTxt;

  @Bindable
  protected com.prirevik.fd.utils.DialogFactory.DlgModule mModule;

  /**
   * Views are matched by position only: contentTxt, leftTxt and rightTxt share one type, so
   * swapping arguments still compiles but puts text into the wrong view.
   */
  protected DialogStyleABinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      com.prirevik.fd.widget.FDFontTextView contentTxt,
      com.prirevik.fd.widget.FDFontTextView leftTxt,
      android.view.View line1,
      android.view.View lineMid,
      android.view.View lineVertical,
      com.prirevik.fd.widget.FDFontTextView rightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule module);

  @Nullable
  public com.prirevik.fd.utils.DialogFactory.DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleABinding>inflateInternal(inflater, R.layout.dialog_style_a, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container or
    // window itself.
    return ViewDataBinding.<DialogStyleABinding>inflateInternal(inflater, R.layout.dialog_style_a, null, false, component);
  }

  @NonNull
  public static DialogStyleABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleABinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStyleABinding)bind(component, view, R.layout.dialog_style_a);
  }
}
