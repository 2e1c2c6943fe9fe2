/*
 * Typed handle for the search tags screen layout. It exposes ten views: two FDFontTextViews, two
 * ImageViews, two FlowLayouts, one FDSearchEditTextWithDelFunc, two LinearLayouts and one plain
 * View. The constructor only stores the views the subclass passes in and observes nothing itself.
 * Static factories inflate R.layout.k_search_tags_aty_layout or attach to a view inflated from it,
 * and the short forms use DataBindingUtil's default component.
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
 * Binding for R.layout.k_search_tags_aty_layout: one final field per view with an id.
 * KSearchTagsAtyLayoutBindingImpl sets the fields.
 */
public abstract class KSearchTagsAtyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView cancelText;

  @NonNull
  public final android.widget.ImageView clearImg;

  /**
   * flLayout and flLocalLayout are separate FlowLayout instances of the same type, so code that
   * fills them must not mix them up.
   */
  @NonNull
  public final com.prirevik.fd.widget.FlowLayout flLayout;

  @NonNull
  public final com.prirevik.fd.widget.FlowLayout flLocalLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDSearchEditTextWithDelFunc icetSearch;

  @NonNull
  public final android.widget.ImageView ivDeleteKeys;

  /**
   * llHotKeys and llLocalKeys share a type, so only the field name keeps them apart.
   */
  @NonNull
  public final android.widget.LinearLayout llHotKeys;

  @NonNull
  public final android.widget.LinearLayout llLocalKeys;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View placeHolder;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tagText;

  /**
   * Arguments are positional; swapping two of the same type, such as the two FlowLayouts, the two
   * LinearLayouts, the two ImageViews or the two FDFontTextViews, would still compile and bind the
   * wrong views.
   */
  protected KSearchTagsAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView cancelText,
      android.widget.ImageView clearImg,
      com.prirevik.fd.widget.FlowLayout flLayout,
      com.prirevik.fd.widget.FlowLayout flLocalLayout,
      com.prirevik.fd.widget.FDSearchEditTextWithDelFunc icetSearch,
      android.widget.ImageView ivDeleteKeys,
      android.widget.LinearLayout llHotKeys,
      android.widget.LinearLayout llLocalKeys,
      android.view.View placeHolder,
      com.prirevik.fd.widget.FDFontTextView tagText) {
    // The superclass takes the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearImg = clearImg;
    this.flLayout = flLayout;
    this.flLocalLayout = flLocalLayout;
    this.icetSearch = icetSearch;
    this.ivDeleteKeys = ivDeleteKeys;
    this.llHotKeys = llHotKeys;
    this.llLocalKeys = llLocalKeys;
    this.placeHolder = placeHolder;
    this.tagText = tagText;
  }

  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component reaches the binding's adapters; null means none.
    return ViewDataBinding.<KSearchTagsAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false matches the one-argument overload.
    return ViewDataBinding.<KSearchTagsAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_aty_layout, null, false, component);
  }

  @NonNull
  public static KSearchTagsAtyLayoutBinding bind(@NonNull View view) {
    // Pass the root of a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KSearchTagsAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from k_search_tags_aty_layout.
    return (KSearchTagsAtyLayoutBinding)bind(component, view, R.layout.k_search_tags_aty_layout);
  }
}
