/*
 * Holds the promotion image and a ConstraintLayout Group from the item_category_promotion layout.
 * It offers static factories that inflate that layout or bind an existing view. Convenience
 * overloads pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * give the layout id to ViewDataBinding. A Group sets the visibility of the views it references in
 * the layout, so changing groupPlaceholderContainer's visibility changes all of them together.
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
 * Binding for R.layout.item_category_promotion: the views its callers use, found by id.
 */
public abstract class ItemCategoryPromotionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView promotionImg;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPlaceholderContainer;

  protected ItemCategoryPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView promotionImg,
      androidx.constraintlayout.widget.Group groupPlaceholderContainer) {
    // ItemCategoryPromotionBindingImpl passes 0 for _localFieldCount, since nothing observable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImg = promotionImg;
    this.groupPlaceholderContainer = groupPlaceholderContainer;
  }

  @NonNull
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // for layout params.
    return ViewDataBinding.<ItemCategoryPromotionBinding>inflateInternal(inflater, R.layout.item_category_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPromotionBinding>inflateInternal(inflater, R.layout.item_category_promotion, null, false, component);
  }

  public static ItemCategoryPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast narrows its result.
    return (ItemCategoryPromotionBinding)bind(component, view, R.layout.item_category_promotion);
  }
}
