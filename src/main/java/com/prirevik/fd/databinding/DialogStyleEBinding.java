/*
 * Binds the dialog_style_e layout, whose views include an EditText (editTxt) and a tipsTxt
 * alongside the title, content, left and right texts, and holds one DlgModule for the layout's
 * expressions. inflate and bind route through the data binding library with this layout id. The
 * concrete subclass passes all ten views to the constructor and implements setModule. Typed text
 * is not mirrored into any field here, so it has to be read from editTxt.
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
 * Binding for R.layout.dialog_style_e: one final field per view with an id, plus the bindable variables.
 * DialogStyleEBindingImpl sets the fields and implements the setters.
 */
public abstract class DialogStyleEBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView contentTxt;

  /**
   * The only view here that is not an FDFontTextView, LinearLayout or plain View.
   */
  @NonNull
  public final android.widget.EditText editTxt;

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

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tipsTxt;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleTxt;

  /**
   * Null until setModule is called; getModule returns exactly this reference.
   */
  @Bindable
  protected com.prirevik.fd.utils.DialogFactory.DlgModule mModule;

  /**
   * Five of the ten views are FDFontTextView, so a misordered call still compiles yet binds the
   * wrong view to each field.
   */
  protected DialogStyleEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      com.prirevik.fd.widget.FDFontTextView contentTxt,
      android.widget.EditText editTxt,
      com.prirevik.fd.widget.FDFontTextView leftTxt,
      android.view.View line1,
      android.view.View lineMid,
      android.view.View lineVertical,
      com.prirevik.fd.widget.FDFontTextView rightTxt,
      com.prirevik.fd.widget.FDFontTextView tipsTxt,
      com.prirevik.fd.widget.FDFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentTxt = contentTxt;
    this.editTxt = editTxt;
    this.leftTxt = leftTxt;
    this.line1 = line1;
    this.lineMid = lineMid;
    this.lineVertical = lineVertical;
    this.rightTxt = rightTxt;
    this.tipsTxt = tipsTxt;
    this.titleTxt = titleTxt;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule module);

  @Nullable
  public com.prirevik.fd.utils.DialogFactory.DlgModule getModule() {
    return mModule;
  }

  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new tree to root immediately.
    return ViewDataBinding.<DialogStyleEBinding>inflateInternal(inflater, R.layout.dialog_style_e, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root-less inflation: layout_ attributes on the layout's top view have no parent to be
    // resolved against, and the caller adds getRoot() itself.
    return ViewDataBinding.<DialogStyleEBinding>inflateInternal(inflater, R.layout.dialog_style_e, null, false, component);
  }

  @NonNull
  public static DialogStyleEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStyleEBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library hands back the base ViewDataBinding.
    return (DialogStyleEBinding)bind(component, view, R.layout.dialog_style_e);
  }
}
