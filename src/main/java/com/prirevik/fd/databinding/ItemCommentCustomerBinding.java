/*
 * Abstract binding type for the customer comment layout. It holds final references to two tip text
 * views, a title, a SimpleRatingBar and an optional service EditText. The constructor stores
 * whatever views the subclass passes, and the static inflate and bind overloads create that
 * subclass for R.layout.item_comment_customer, using DataBindingUtil's default component when none
 * is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_comment_customer: the views its callers use, found by id.
 */
public abstract class ItemCommentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvGeneral;

  @NonNull
  public final FDFontTextView tvNeedShowTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * Read through this reference to get the user's rating, since the binding does not store it
   * anywhere else.
   */
  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar ratingbar;

  /**
   * Callers read the typed text directly from this field; the binding does not store it.
   */
  @NonNull
  public final android.widget.EditText etServiceOptional;

  /**
   * Parameter order follows the subclass's slots 1 to 5 (tvGeneral through etServiceOptional). The
   * assignments below run in another order, which does not matter since each writes a separate
   * final field.
   */
  protected ItemCommentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvGeneral,
      FDFontTextView tvNeedShowTips,
      com.prirevik.fd.widget.FDFontTextView tvTitle,
      com.prirevik.fd.widget.SimpleRatingBar ratingbar,
      android.widget.EditText etServiceOptional) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ratingbar = ratingbar;
    this.etServiceOptional = etServiceOptional;
    this.tvGeneral = tvGeneral;
    this.tvNeedShowTips = tvNeedShowTips;
  }

  @NonNull
  public static ItemCommentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return ViewDataBinding.<ItemCommentCustomerBinding>inflateInternal(inflater, R.layout.item_comment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ItemCommentCustomerBinding>inflateInternal(inflater, R.layout.item_comment_customer, null, false, component);
  }

  public static ItemCommentCustomerBinding bind(@NonNull View view) {
    // view must be the root of this layout, or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id over the existing view.
    return (ItemCommentCustomerBinding)bind(component, view, R.layout.item_comment_customer);
  }
}
