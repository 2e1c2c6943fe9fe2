/*
 * Exposes the views of dialog_style_b, among them a titleTxt, and carries one DlgModule variable
 * for the layout's expressions. The static factories inflate or bind the layout through the data
 * binding library, and the concrete subclass supplies the views in constructor order. setModule is
 * abstract here; getModule only reads back the protected field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory.DlgModule;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_style_b: view fields in constructor order, as DialogStyleBBindingImpl passes them.
 */
public abstract class DialogStyleBBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FDFontTextView contentTxt;

  @NonNull
  public final FDFontTextView leftTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineMid;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final FDFontTextView rightTxt;

  @NonNull
  public final FDFontTextView titleTxt;

  /**
   * Null until setModule runs; protected so the concrete subclass's setter can write it directly.
   */
  @Bindable
  protected DlgModule mModule;

  /**
   * Four of the eight views are FDFontTextView, so argument order is the only thing tying each one
   * to its field.
   */
  protected DialogStyleBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer,
      FDFontTextView contentTxt,
      FDFontTextView leftTxt,
      View line1,
      View lineMid,
      View lineVertical,
      FDFontTextView rightTxt,
      FDFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
    this.titleTxt = titleTxt;
  }

  public abstract void setModule(@Nullable DlgModule module);

  @Nullable
  public DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller still adds the view.
    return ViewDataBinding.<DialogStyleBBinding>inflateInternal(inflater, R.layout.dialog_style_b, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleBBinding>inflateInternal(inflater, R.layout.dialog_style_b, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from dialog_style_b, using the default
   * component.
   */
  public static DialogStyleBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleBBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the ViewDataBinding base type, hence the cast.
    return (DialogStyleBBinding)bind(component, view, R.layout.dialog_style_b);
  }
}
