/*
 * Exposes three views of the item_category_goods layout, two images and a text view, as final
 * fields. It also gives static factories that either inflate that layout or wrap a view already
 * inflated from it. Each convenience factory supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which hands the layout id to ViewDataBinding. A subclass
 * passes the found views to the constructor, which stores them once. There are no bindable
 * variables, so callers only read the fields.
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
 * Binding for R.layout.item_category_goods: one final field per view with an id.
 * ItemCategoryGoodsBindingImpl sets the fields.
 */
public abstract class ItemCategoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsName;

  protected ItemCategoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImg,
      android.widget.ImageView icon,
      com.prirevik.fd.widget.FDFontTextView goodsName) {
    // _localFieldCount is the number of observable slots the base class tracks;
    // ItemCategoryGoodsBindingImpl passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.icon = icon;
    this.goodsName = goodsName;
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryGoodsBinding>inflateInternal(inflater, R.layout.item_category_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCategoryGoodsBinding>inflateInternal(inflater, R.layout.item_category_goods, null, false, component);
  }

  @NonNull
  public static ItemCategoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ItemCategoryGoodsBinding)bind(component, view, R.layout.item_category_goods);
  }
}
