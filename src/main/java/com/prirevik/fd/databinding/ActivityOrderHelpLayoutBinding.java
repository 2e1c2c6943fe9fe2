/*
 * Declares the typed view references for the order help form, its labels, edit fields, selection
 * image, submit text and included title bar, plus the bindable module adapter that supplies the
 * form's state and click handling. A concrete subclass fills every field from views located in the
 * inflated layout and implements setModule. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.activity_order_help_layout, the non-deprecated ones passing
 * the default component from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderhelp.OrderHelpAty;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityOrderHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView firstSubjectEt;

  @NonNull
  public final FDFontTextView firstSubjectTitle;

  @NonNull
  public final EditText goodsIdEt;

  @NonNull
  public final FDFontTextView goodsIdTitle;

  @NonNull
  public final EditText helpEmailEdit;

  @NonNull
  public final FDFontTextView helpEmailTitle;

  @NonNull
  public final EditText helpMessageEdit;

  @NonNull
  public final EditText helpNameEdit;

  @NonNull
  public final FDFontTextView helpNameTitle;

  @NonNull
  public final EditText helpPhoneEdit;

  @NonNull
  public final FDFontTextView helpPhoneTitle;

  @NonNull
  public final ImageView helpPrimarySelImg;

  @NonNull
  public final FDFontTextView helpSubmitTextview;

  @NonNull
  public final EditText orderNumberEdit;

  @NonNull
  public final FDFontTextView orderNumberTitle;

  @NonNull
  public final EditText reasonSubjectEt;

  @NonNull
  public final FDFontTextView reasonSubjectTitle;

  @NonNull
  public final FDFontTextView secondSubjectEt;

  @NonNull
  public final FDFontTextView secondSubjectTitle;

  /**
   * Backs getModule; stays null until setModule is called, and the subclass's setModule also
   * schedules a rebind so the form reflects the new adapter.
   */
  @Bindable
  protected OrderHelpAty.ModuleAdapter mModule;

  /**
   * Binding of the included title bar, nested so it is rebound along with this one.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding uiSearchBar;

  @NonNull
  public final FDFontTextView writeMsgTitle;

  /**
   * Receives views already located in the layout; the views are passed by position, so the
   * argument order must match the subclass's super call.
   */
  protected ActivityOrderHelpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView firstSubjectEt, FDFontTextView firstSubjectTitle,
      EditText goodsIdEt, FDFontTextView goodsIdTitle, EditText helpEmailEdit,
      FDFontTextView helpEmailTitle, EditText helpMessageEdit, EditText helpNameEdit,
      FDFontTextView helpNameTitle, EditText helpPhoneEdit, FDFontTextView helpPhoneTitle,
      ImageView helpPrimarySelImg, FDFontTextView helpSubmitTextview, EditText orderNumberEdit,
      FDFontTextView orderNumberTitle, EditText reasonSubjectEt,
      FDFontTextView reasonSubjectTitle, FDFontTextView secondSubjectEt,
      FDFontTextView secondSubjectTitle, IncludeNativeTitleBarBinding uiSearchBar,
      FDFontTextView writeMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSubjectEt = firstSubjectEt;
    this.firstSubjectTitle = firstSubjectTitle;
    this.goodsIdEt = goodsIdEt;
    this.goodsIdTitle = goodsIdTitle;
    this.helpEmailEdit = helpEmailEdit;
    this.helpEmailTitle = helpEmailTitle;
    this.helpMessageEdit = helpMessageEdit;
    this.helpNameEdit = helpNameEdit;
    this.helpNameTitle = helpNameTitle;
    this.helpPhoneEdit = helpPhoneEdit;
    this.helpPhoneTitle = helpPhoneTitle;
    this.helpPrimarySelImg = helpPrimarySelImg;
    this.helpSubmitTextview = helpSubmitTextview;
    this.orderNumberEdit = orderNumberEdit;
    this.orderNumberTitle = orderNumberTitle;
    this.reasonSubjectEt = reasonSubjectEt;
    this.reasonSubjectTitle = reasonSubjectTitle;
    this.secondSubjectEt = secondSubjectEt;
    this.secondSubjectTitle = secondSubjectTitle;
    this.uiSearchBar = uiSearchBar;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.uiSearchBar);
    this.writeMsgTitle = writeMsgTitle;
  }

  /**
   * Implementations store the adapter and mark its bindings dirty; null is accepted, leaving texts
   * empty, optional rows hidden and click listeners removed.
   */
  public abstract void setModule(@Nullable OrderHelpAty.ModuleAdapter Module);

  @Nullable
  public OrderHelpAty.ModuleAdapter getModule() {
    return mModule;
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and creates the binding in one step, with the given component.
    return ViewDataBinding.<ActivityOrderHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_order_help_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ActivityOrderHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_order_help_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout maps to this binding class.
    return (ActivityOrderHelpLayoutBinding)bind(bindingComponent, view, R.layout.activity_order_help_layout);
  }
}
