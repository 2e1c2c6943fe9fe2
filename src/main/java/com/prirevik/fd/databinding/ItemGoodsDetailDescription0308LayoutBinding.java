/*
 * Holds typed references to the close text view, the description Group and the RecyclerView of one
 * layout, and offers static ways to get a binding: inflate a new view tree or attach to an
 * existing one. Each overload without a component argument looks up DataBindingUtil's default
 * component and passes it to the matching deprecated overload. That overload hands the layout id
 * to ViewDataBinding.inflateInternal, or for bind to ViewDataBinding.bind. The fields are final
 * and set once in the constructor, so a subclass must have all three views ready when it calls
 * super.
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
 * Binding for R.layout.item_goods_detail_description_0308_layout: one final field per view with an id.
 * ItemGoodsDetailDescription0308LayoutBindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailDescription0308LayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView close;

  @NonNull
  public final androidx.constraintlayout.widget.Group descriptionGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields this binding tracks.
   * The views follow it in a fixed order: close, descriptionGroup, recyclerView.
   */
  protected ItemGoodsDetailDescription0308LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView close,
      androidx.constraintlayout.widget.Group descriptionGroup,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.descriptionGroup = descriptionGroup;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // only supplies layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_0308_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_0308_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // item_goods_detail_description_0308_layout.
    return (ItemGoodsDetailDescription0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_description_0308_layout);
  }
}
