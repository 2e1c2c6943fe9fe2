/*
 * Abstract binding for the FAQ title row. It holds one text view reference, titleViewAll, fixed in
 * the constructor, and two bindable variables: a Faq value and a MyQuestionClickEvent handler. A
 * subclass implements the setters for those variables, and the getters return what was last
 * stored. The static inflate and bind factories resolve the concrete binding by the layout id and
 * cast it to this type.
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
 * Binding for R.layout.item_faq_title: the views its callers use, found by id.
 */
public abstract class ItemFaqTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleViewAll;

  /**
   * Only the subclass's setModle writes this field. getModle returns it as stored, or null before
   * the first call.
   */
  @Bindable
  protected com.prirevik.fd.bean.Faq mModle;

  /**
   * Stored by the subclass's setClick; null until that call.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent mClick;

  /**
   * The single view argument comes from the subclass's binding array and is stored unchanged.
   */
  protected ItemFaqTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView titleViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleViewAll = titleViewAll;
  }

  public abstract void setModle(@Nullable com.prirevik.fd.bean.Faq modle);

  @Nullable
  public com.prirevik.fd.bean.Faq getModle() {
    return mModle;
  }

  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root.
    return ViewDataBinding.<ItemFaqTitleBinding>inflateInternal(inflater, R.layout.item_faq_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<ItemFaqTitleBinding>inflateInternal(inflater, R.layout.item_faq_title, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout instead of inflating anew.
   */
  public static ItemFaqTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is created, so the cast to this type holds.
    return (ItemFaqTitleBinding)bind(component, view, R.layout.item_faq_title);
  }
}
