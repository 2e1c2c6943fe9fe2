/*
 * Exposes the image and title views of item_key_words_detail as public final fields and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The inflate and bind overloads without a component first fetch DataBindingUtil's default
 * component. They then delegate to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for R.layout.item_key_words_detail: one final field per view with an id.
 * ItemKeyWordsDetailBindingImpl sets the fields.
 */
public abstract class ItemKeyWordsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivKeyWordsBg;

  @NonNull
  public final android.widget.TextView tvKeyWordsTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ItemKeyWordsDetailBindingImpl passes 0
   * because it observes no fields.
   */
  protected ItemKeyWordsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivKeyWordsBg,
      android.widget.TextView tvKeyWordsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeyWordsBg = ivKeyWordsBg;
    this.tvKeyWordsTitle = tvKeyWordsTitle;
  }

  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is accepted; when a root is given and attachToRoot is false, LayoutInflater uses
    // the root only to build layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyWordsDetailBinding>inflateInternal(inflater, R.layout.item_key_words_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no parent layout params
    // until a caller adds it to a container.
    return ViewDataBinding.<ItemKeyWordsDetailBinding>inflateInternal(inflater, R.layout.item_key_words_detail, null, false, component);
  }

  @NonNull
  public static ItemKeyWordsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyWordsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one; the cast narrows
    // the generic result to this type.
    return (ItemKeyWordsDetailBinding)bind(component, view, R.layout.item_key_words_detail);
  }
}
