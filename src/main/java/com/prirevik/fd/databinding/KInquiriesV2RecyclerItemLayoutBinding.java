/*
 * Gives callers typed access to the V2 inquiry row layout. It exposes ten view fields, including
 * the ticket container and header, the text field, the add-picture button, the uploaded-images
 * list and the submit label. It also holds two bindable values, text and visibility. Each inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind, called with
 * R.layout.k_inquiries_v2_recycler_item_layout, using DataBindingUtil's default component when
 * none is given. The subclass passes the ten mapped views to the constructor and implements both
 * setters.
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
 * Binding for R.layout.k_inquiries_v2_recycler_item_layout: one final field per view with an id, plus the bindable variables.
 * KInquiriesV2RecyclerItemLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class KInquiriesV2RecyclerItemLayoutBinding extends ViewDataBinding {
  /**
   * The fields are declared in a different order from the constructor's assignments; each is
   * matched by parameter name, so declaration order has no effect.
   */
  @NonNull
  public final android.widget.LinearLayout llTicketContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvOpenOrClose;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUnread;

  /**
   * Typed Object, so the setter accepts any value; getText returns it as stored, null until set.
   */
  @Bindable
  protected java.lang.Object mText;

  /**
   * ViewDataBinding is not a View, so setVisibility(Object) changes no view's visibility; it only
   * stores this value.
   */
  @Bindable
  protected java.lang.Object mVisibility;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTicketIds;

  @NonNull
  public final android.widget.LinearLayout llTicket;

  @NonNull
  public final android.widget.EditText edit;

  @NonNull
  public final android.widget.ImageView ivAddPictureButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUploadedImages;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvConfirmAndSubmit;

  /**
   * The parameter order is the contract with the subclass, which passes mapped slots 1 through 10
   * in exactly this order.
   */
  protected KInquiriesV2RecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTicketContainer,
      com.prirevik.fd.widget.FDFontTextView tvOpenOrClose,
      com.prirevik.fd.widget.FDFontTextView tvUnread,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      com.prirevik.fd.widget.FDFontTextView tvTicketIds,
      android.widget.LinearLayout llTicket,
      android.widget.EditText edit,
      android.widget.ImageView ivAddPictureButton,
      androidx.recyclerview.widget.RecyclerView rvUploadedImages,
      com.prirevik.fd.widget.FDFontTextView tvConfirmAndSubmit) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTicketIds = tvTicketIds;
    this.llTicket = llTicket;
    this.edit = edit;
    this.ivAddPictureButton = ivAddPictureButton;
    this.rvUploadedImages = rvUploadedImages;
    this.tvConfirmAndSubmit = tvConfirmAndSubmit;
    this.llTicketContainer = llTicketContainer;
    this.tvOpenOrClose = tvOpenOrClose;
    this.tvUnread = tvUnread;
  }

  /**
   * In the shown subclass, this sets dirty bit 0x1 and requests a rebind without notifying
   * property listeners.
   */
  public abstract void setText(@Nullable java.lang.Object text);

  @Nullable
  public java.lang.Object getText() {
    return mText;
  }

  public abstract void setVisibility(@Nullable java.lang.Object visibility);

  @Nullable
  public java.lang.Object getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters.
    return ViewDataBinding.<KInquiriesV2RecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row with no parent and no parent layout parameters.
    return ViewDataBinding.<KInquiriesV2RecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_layout, null, false, component);
  }

  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from this
    // layout.
    return (KInquiriesV2RecyclerItemLayoutBinding)bind(component, view, R.layout.k_inquiries_v2_recycler_item_layout);
  }
}
