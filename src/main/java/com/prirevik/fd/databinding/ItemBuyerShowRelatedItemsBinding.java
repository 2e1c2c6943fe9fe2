/*
 * Declares the typed handle for the related-items row layout. It holds six view references that a
 * subclass passes to the constructor, three untyped bindable variables whose setters the subclass
 * supplies, and static factories. The inflate overloads inflate the layout and return its binding.
 * The bind overloads attach to a view already inflated from that layout. Variables are written
 * through the abstract setters and read back through the getters, which return whatever value was
 * stored last, or null before any setter runs.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_buyer_show_related_items: the views its callers use, found by id.
 */
public abstract class ItemBuyerShowRelatedItemsBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final android.widget.ImageView relatedItemIv1;

  @NonNull
  public final android.widget.ImageView relatedItemIv2;

  @NonNull
  public final View relatedItemLayout1;

  @NonNull
  public final View relatedItemLayout2;

  @NonNull
  public final FDFontTextView relatedTitleTv;

  @NonNull
  public final View separateLine;

  @Bindable
  protected Object mMClick;

  @Bindable
  protected Object mModule1;

  @Bindable
  protected Object mModule2;

  /**
   * The view arguments must arrive in this order, because the subclass takes them from its binding
   * array by slot. Swapping two parameters of the same type, such as the two ImageViews, would
   * still compile but put the wrong view in each field.
   */
  protected ItemBuyerShowRelatedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView relatedItemIv1,
      android.widget.ImageView relatedItemIv2,
      View relatedItemLayout1,
      View relatedItemLayout2,
      FDFontTextView relatedTitleTv,
      View separateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedItemIv1 = relatedItemIv1;
    this.relatedItemIv2 = relatedItemIv2;
    this.relatedItemLayout1 = relatedItemLayout1;
    this.relatedItemLayout2 = relatedItemLayout2;
    this.relatedTitleTv = relatedTitleTv;
    this.separateLine = separateLine;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and announced. getMClick
   * reads mMClick directly, without locking.
   */
  public abstract void setMClick(@Nullable Object mClick);

  @Nullable
  public Object getMClick() {
    return mMClick;
  }

  public abstract void setModule1(@Nullable Object module1);

  @Nullable
  public Object getModule1() {
    return mModule1;
  }

  public abstract void setModule2(@Nullable Object module2);

  @Nullable
  public Object getModule2() {
    return mModule2;
  }

  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root. root then only supplies
    // layout params for it.
    return ViewDataBinding.<ItemBuyerShowRelatedItemsBinding>inflateInternal(inflater, R.layout.item_buyer_show_related_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerShowRelatedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any ViewGroup,
    // and the view is returned detached.
    return ViewDataBinding.<ItemBuyerShowRelatedItemsBinding>inflateInternal(inflater, R.layout.item_buyer_show_related_items, null, false, component);
  }

  public static ItemBuyerShowRelatedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerShowRelatedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_buyer_show_related_items layout.
    return (ItemBuyerShowRelatedItemsBinding)bind(component, view, R.layout.item_buyer_show_related_items);
  }
}
