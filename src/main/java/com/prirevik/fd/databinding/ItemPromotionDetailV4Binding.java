/*
 * Exposes three views of the v4 promotion detail item: a ConstraintLayout Group, an image and a
 * RecyclerView. Its static factories route inflate to ViewDataBinding.inflateInternal and bind to
 * the library's view lookup, each with R.layout.item_promotion_detail_v4. The fields are final and
 * set once in the constructor, in the order of its parameters.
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
 * Binding for R.layout.item_promotion_detail_v4: one final field per view with an id.
 * ItemPromotionDetailV4BindingImpl sets the fields.
 */
public abstract class ItemPromotionDetailV4Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can toggle that whole set through this one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPlaceholderContainer;

  @NonNull
  public final android.widget.ImageView promotionImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPromotionDetail;

  /**
   * Stores the three views as passed; callers must keep this parameter order.
   */
  protected ItemPromotionDetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupPlaceholderContainer,
      android.widget.ImageView promotionImg,
      androidx.recyclerview.widget.RecyclerView rvPromotionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlaceholderContainer = groupPlaceholderContainer;
    this.promotionImg = promotionImg;
    this.rvPromotionDetail = rvPromotionDetail;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailV4Binding>inflateInternal(inflater, R.layout.item_promotion_detail_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root view is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailV4Binding>inflateInternal(inflater, R.layout.item_promotion_detail_v4, null, false, component);
  }

  @NonNull
  public static ItemPromotionDetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionDetailV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_promotion_detail_v4.
    return (ItemPromotionDetailV4Binding)bind(component, view, R.layout.item_promotion_detail_v4);
  }
}
