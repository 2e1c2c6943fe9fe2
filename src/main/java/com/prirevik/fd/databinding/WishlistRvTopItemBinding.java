/*
 * Base binding for the top item of the wishlist list, exposing two text views, an icon and a line
 * view. The protected constructor takes those views from the concrete subclass and stores them in
 * final fields. The static inflate and bind overloads default the component to
 * DataBindingUtil.getDefaultComponent() and go through ViewDataBinding with
 * R.layout.wishlist_rv_top_item.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.wishlist_rv_top_item: the views its callers use, found by id.
 */
public abstract class WishlistRvTopItemBinding extends ViewDataBinding {
  /**
   * Text view taken from binding slot 1.
   */
  @NonNull
  public final FDFontTextView ftvEmptyTips;

  /**
   * Text view taken from binding slot 2.
   */
  @NonNull
  public final FDFontTextView ftvShipping;

  /**
   * Icon taken from slot 3.
   */
  @NonNull
  public final ImageView ivTopIcon;

  /**
   * View taken from slot 4, typed only as View.
   */
  @NonNull
  public final View topLine;

  protected WishlistRvTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvEmptyTips,
      FDFontTextView ftvShipping,
      ImageView ivTopIcon,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvEmptyTips = ftvEmptyTips;
    this.ftvShipping = ftvShipping;
    this.ivTopIcon = ivTopIcon;
    this.topLine = topLine;
  }

  @NonNull
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component for the missing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishlistRvTopItemBinding>inflateInternal(inflater, R.layout.wishlist_rv_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistRvTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and not attached to any.
    return ViewDataBinding.<WishlistRvTopItemBinding>inflateInternal(inflater, R.layout.wishlist_rv_top_item, null, false, component);
  }

  public static WishlistRvTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishlistRvTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (WishlistRvTopItemBinding)bind(component, view, R.layout.wishlist_rv_top_item);
  }
}
