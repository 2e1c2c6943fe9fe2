/*
 * Abstract binding for a FAQ search result entry with three FDFontTextView references:
 * frequentlyTv, resultAnswer and resultQuestion. They are final and set once from the constructor
 * arguments. It declares no bindable variables. The static inflate and bind factories pass the
 * layout id to ViewDataBinding and cast the result back to this type, and the overloads without a
 * component use DataBindingUtil's default.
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
 * Binding for R.layout.item_faq_search_result_detail: the views its callers use, found by id.
 */
public abstract class ItemFaqSearchResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView frequentlyTv;

  @NonNull
  public final FDFontTextView resultAnswer;

  @NonNull
  public final FDFontTextView resultQuestion;

  /**
   * The arguments come in the order frequentlyTv, resultAnswer, resultQuestion, which must match
   * the slots a subclass reads from its binding array.
   */
  protected ItemFaqSearchResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView frequentlyTv,
      FDFontTextView resultAnswer,
      FDFontTextView resultQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequentlyTv = frequentlyTv;
    this.resultAnswer = resultAnswer;
    this.resultQuestion = resultQuestion;
  }

  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root, typed by the
    // type argument.
    return ViewDataBinding.<ItemFaqSearchResultDetailBinding>inflateInternal(inflater, R.layout.item_faq_search_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return ViewDataBinding.<ItemFaqSearchResultDetailBinding>inflateInternal(inflater, R.layout.item_faq_search_result_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; no new views are created.
   */
  public static ItemFaqSearchResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqSearchResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so this cast holds.
    return (ItemFaqSearchResultDetailBinding)bind(component, view, R.layout.item_faq_search_result_detail);
  }
}
