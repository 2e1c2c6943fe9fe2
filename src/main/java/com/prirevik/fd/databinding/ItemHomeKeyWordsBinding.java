/*
 * Declares the keyword row binding with four views: a ConstraintLayout banner container, a
 * right-side image, a main title and a RecyclerView of keywords. Each is a public final field set
 * once by the subclass constructor. Static inflate overloads create the views and binding together
 * through inflateInternal. The bind overloads attach a binding to a view already inflated from
 * item_home_key_words.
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

/**
 * Binding for R.layout.item_home_key_words: the views its callers use, found by id.
 */
public abstract class ItemHomeKeyWordsBinding extends ViewDataBinding {
  /**
   * Holds the banner area; assigned from bindings[1] in the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBannerContainer;

  /**
   * Image on the right of the banner; this binding never loads it.
   */
  @NonNull
  public final android.widget.ImageView ivRightBanner;

  /**
   * Title text view; its text is left to the caller.
   */
  @NonNull
  public final android.widget.TextView tvMainTitle;

  /**
   * Keyword list; the caller must supply the adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvKeyWordsContainer;

  /**
   * The argument order matches the subclass's bindings[1] to bindings[4]; changing one side
   * without the other would assign views to the wrong fields or fail a cast.
   */
  protected ItemHomeKeyWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBannerContainer,
      android.widget.ImageView ivRightBanner,
      android.widget.TextView tvMainTitle,
      androidx.recyclerview.widget.RecyclerView rvKeyWordsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerContainer = clBannerContainer;
    this.ivRightBanner = ivRightBanner;
    this.tvMainTitle = tvMainTitle;
    this.rvKeyWordsContainer = rvKeyWordsContainer;
  }

  @NonNull
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_key_words and builds its binding together; component must be null or a
    // DataBindingComponent.
    return ViewDataBinding.<ItemHomeKeyWordsBinding>inflateInternal(inflater, R.layout.item_home_key_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent drops the root's layout_ attributes, so the caller supplies layout parameters
    // when adding the view.
    return ViewDataBinding.<ItemHomeKeyWordsBinding>inflateInternal(inflater, R.layout.item_home_key_words, null, false, component);
  }

  public static ItemHomeKeyWordsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeKeyWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_key_words; the binding built for that layout is cast
    // to this type.
    return (ItemHomeKeyWordsBinding)bind(component, view, R.layout.item_home_key_words);
  }
}
