/*
 * Wraps the item_all_faq_qa layout for FAQ rows. Each inflate and bind factory resolves to a
 * binding created for R.layout.item_all_faq_qa and cast to this type. That binding holds the three
 * id'd views and the QuestionData in mModle. Callers pass the question in through setModle, whose
 * body lives in the subclass, and the views follow the model on the next rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.QuestionData;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_all_faq_qa: the views its callers use, found by id.
 */
public abstract class ItemAllFaqQaBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView answerTv;

  @NonNull
  public final FDFontTextView titleName;

  @NonNull
  public final ConstraintLayout touchLayout;

  /**
   * Current question, read by getModle and by each rebind. It stays null until setModle stores
   * one, and in that state the rebind leaves the answer hidden and both texts null.
   */
  @Bindable
  protected QuestionData mModle;

  protected ItemAllFaqQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView answerTv,
      FDFontTextView titleName,
      ConstraintLayout touchLayout) {
    // The local field count sizes the slots the base class uses to listen to observables reached
    // through the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.titleName = titleName;
    this.touchLayout = touchLayout;
  }

  public abstract void setModle(@Nullable QuestionData modle);

  @Nullable
  public QuestionData getModle() {
    return mModle;
  }

  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemAllFaqQaBinding>inflateInternal(inflater, R.layout.item_all_faq_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ItemAllFaqQaBinding>inflateInternal(inflater, R.layout.item_all_faq_qa, null, false, component);
  }

  public static ItemAllFaqQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFaqQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_all_faq_qa inflation, and the cast relies on that
    // layout id mapping to this binding type.
    return (ItemAllFaqQaBinding)bind(component, view, R.layout.item_all_faq_qa);
  }
}
