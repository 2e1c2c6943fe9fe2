/*
 * Holds typed references to the seven views of the k_dialog_invitation_code layout: an EditText,
 * four text views, a RelativeLayout and a plain View. The constructor only stores each argument in
 * a final field. Every static inflate and bind overload ends in inflateInternal or bind with this
 * layout's id, substituting DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.k_dialog_invitation_code: view fields in constructor order, as KDialogInvitationCodeBindingImpl passes them.
 */
public abstract class KDialogInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final FDFontTextView leftTxt;

  /**
   * Typed only as View, so code that needs a subclass must cast it.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final FDFontTextView rightTxt;

  @NonNull
  public final FDFontTextView tip;

  @NonNull
  public final FDFontTextView title;

  /**
   * Argument order matters: leftTxt, rightTxt, tip and title are all FDFontTextView, so swapping
   * any two still compiles but points each field at the wrong view.
   */
  protected KDialogInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialogEdit,
      FDFontTextView leftTxt,
      View line4,
      RelativeLayout r1,
      FDFontTextView rightTxt,
      FDFontTextView tip,
      FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEdit = dialogEdit;
    this.leftTxt = leftTxt;
    this.line4 = line4;
    this.r1 = r1;
    this.rightTxt = rightTxt;
    this.tip = tip;
    // Only references are kept; no text or listener is set here.
    this.title = title;
  }

  @NonNull
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call; with attachToRoot true the root is
    // added to the given parent.
    return ViewDataBinding.<KDialogInvitationCodeBinding>inflateInternal(inflater, R.layout.k_dialog_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the returned root has no container layout params.
    return ViewDataBinding.<KDialogInvitationCodeBinding>inflateInternal(inflater, R.layout.k_dialog_invitation_code, null, false, component);
  }

  public static KDialogInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KDialogInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this class.
    return (KDialogInvitationCodeBinding)bind(component, view, R.layout.k_dialog_invitation_code);
  }
}
