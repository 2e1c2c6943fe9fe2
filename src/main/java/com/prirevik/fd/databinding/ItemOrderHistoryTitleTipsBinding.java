/*
 * Exposes the single title text view of the order history tips item, plus inflate and bind entry
 * points for its layout. It has no bindable variables, so callers write text straight to titleTv.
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
 * Binding for R.layout.item_order_history_title_tips: view fields in constructor order, as ItemOrderHistoryTitleTipsBindingImpl passes them.
 */
public abstract class ItemOrderHistoryTitleTipsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView titleTv;

  /**
   * Forwards the local field count and stores the one view the subclass hands over.
   */
  protected ItemOrderHistoryTitleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers of the common form need not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with this layout's id.
    return ViewDataBinding.<ItemOrderHistoryTitleTipsBinding>inflateInternal(inflater, R.layout.item_order_history_title_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must add getRoot() to its container.
    return ViewDataBinding.<ItemOrderHistoryTitleTipsBinding>inflateInternal(inflater, R.layout.item_order_history_title_tips, null, false, component);
  }

  public static ItemOrderHistoryTitleTipsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryTitleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this class.
    return (ItemOrderHistoryTitleTipsBinding)bind(component, view, R.layout.item_order_history_title_tips);
  }
}
