/*
 * Declares the typed binding for item_goods_detail_outfit_layout_v4, exposing three ImageViews and
 * a RecyclerView as final public fields. The concrete subclass finds the four views by id and
 * passes them to the protected constructor in a fixed order. Each inflate or bind overload that
 * takes no component forwards DataBindingUtil's default component to its deprecated twin. The twin
 * inflates or binds the layout by resource id and casts the result.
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
 * Binding for R.layout.item_goods_detail_outfit_layout_v4: one final field per view with an id.
 * ItemGoodsDetailOutfitLayoutV4BindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailOutfitLayoutV4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAppDefaultBreathLogo1;

  @NonNull
  public final android.widget.ImageView ivAppDefaultBreathLogo2;

  @NonNull
  public final android.widget.ImageView ivAppDefaultBreathLogo3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Arguments arrive in the order logo 1, logo 2, logo 3, list, matching slots 1 to 4 in the
   * subclass. Swapping two ImageViews would compile but put the wrong view in a field.
   */
  protected ItemGoodsDetailOutfitLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAppDefaultBreathLogo1,
      android.widget.ImageView ivAppDefaultBreathLogo2,
      android.widget.ImageView ivAppDefaultBreathLogo3,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.ivAppDefaultBreathLogo3 = ivAppDefaultBreathLogo3;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent the root's layout_ attributes apply; attachToRoot decides whether the
    // root is also added to that parent.
    return ViewDataBinding.<ItemGoodsDetailOutfitLayoutV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the root itself and its layout_ attributes
    // are dropped.
    return ViewDataBinding.<ItemGoodsDetailOutfitLayoutV4Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_layout_v4, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitLayoutV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout, since the lookup uses this layout id.
    return (ItemGoodsDetailOutfitLayoutV4Binding)bind(component, view, R.layout.item_goods_detail_outfit_layout_v4);
  }
}
