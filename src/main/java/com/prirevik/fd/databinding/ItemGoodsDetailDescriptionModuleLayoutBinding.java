/*
 * Gives callers the description Group and the first item's value text view of the description
 * module, plus static ways to get a binding for that layout. The short overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_goods_detail_description_module_layout to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind. Both fields are final and assigned only in the constructor, so the
 * subclass must have both views before calling super.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_detail_description_module_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailDescriptionModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final FDFontTextView tvDescriptionFirstItemValue;

  /**
   * Views arrive in a fixed order, the Group first and then the text view; the subclass's casts
   * must follow the same order.
   */
  protected ItemGoodsDetailDescriptionModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group descriptionGroup,
      FDFontTextView tvDescriptionFirstItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionGroup = descriptionGroup;
    this.tvDescriptionFirstItemValue = tvDescriptionFirstItemValue;
  }

  @NonNull
  public static ItemGoodsDetailDescriptionModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root right away; with false, root only supplies
    // layout parameters. A null root means neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescriptionModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescriptionModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDescriptionModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescriptionModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescriptionModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_module_layout, null, false, component);
  }

  public static ItemGoodsDetailDescriptionModuleLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the two-argument form casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailDescriptionModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailDescriptionModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_description_module_layout);
  }
}
