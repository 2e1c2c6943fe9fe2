/*
 * Abstract binding for the FAQ search result title, holding two FDFontTextView references:
 * searchResultTv and yourSearchTv. Both are final and set once from the constructor. There are no
 * bindable variables. The static inflate and bind factories look up the concrete binding by layout
 * id and cast it to this type, and the short overloads pass DataBindingUtil's default component.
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
 * Binding for R.layout.item_faq_search_result_title: one final field per view with an id.
 * ItemFaqSearchResultTitleBindingImpl sets the fields.
 */
public abstract class ItemFaqSearchResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView searchResultTv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView yourSearchTv;

  /**
   * The arguments come in the order searchResultTv, yourSearchTv, matching the slots a subclass
   * reads from its binding array.
   */
  protected ItemFaqSearchResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView searchResultTv,
      com.prirevik.fd.widget.FDFontTextView yourSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultTv = searchResultTv;
    this.yourSearchTv = yourSearchTv;
  }

  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root gives only layout parameters and the title is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by the layout id and returns the binding created for the new root.
    return ViewDataBinding.<ItemFaqSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_faq_search_result_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root.
    return ViewDataBinding.<ItemFaqSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_faq_search_result_title, null, false, component);
  }

  @NonNull
  public static ItemFaqSearchResultTitleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is made, so the result can be cast to this type.
    return (ItemFaqSearchResultTitleBinding)bind(component, view, R.layout.item_faq_search_result_title);
  }
}
