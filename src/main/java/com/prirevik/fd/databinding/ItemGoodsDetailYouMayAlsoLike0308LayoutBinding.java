/*
 * Typed binding for the 0308 "you may also like" goods item. It exposes three views found by id as
 * public final fields, assigned once in the constructor from slots that the Impl class maps. It
 * also holds three bindable variables: the Goods module, a position of any type and a click
 * listener. Each variable has a getter over a protected field and an abstract setter that the Impl
 * class provides. Static inflate and bind overloads route creation through the data binding
 * library with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

/**
 * Binding for R.layout.item_goods_detail_you_may_also_like_0308_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailYouMayAlsoLike0308LayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once from the mapped view with id container_view and never replaced.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivAdBrandMark;

  @Bindable
  protected Goods mModule;

  /**
   * Typed Object, so the setter accepts any value, including boxed numbers.
   */
  @Bindable
  protected Object mPosition;

  @Bindable
  protected BaseAdapter.ClickListener mClickEvent;

  /**
   * Views arrive in the order containerView, goodsImg, ivAdBrandMark, and the Impl constructor
   * must pass its slots in that order.
   */
  protected ItemGoodsDetailYouMayAlsoLike0308LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView,
      ImageView goodsImg,
      ImageView ivAdBrandMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
  }

  /**
   * Implementations must write mModule, since getModule reads the field directly.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Object position);

  @Nullable
  public Object getPosition() {
    return mPosition;
  }

  public abstract void setClickEvent(@Nullable BaseAdapter.ClickListener clickEvent);

  @Nullable
  public BaseAdapter.ClickListener getClickEvent() {
    return mClickEvent;
  }

  /**
   * Default component; attachToRoot true adds the view to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailYouMayAlsoLike0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_you_may_also_like_0308_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailYouMayAlsoLike0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_you_may_also_like_0308_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * library maps this layout id to this type.
   */
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailYouMayAlsoLike0308LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailYouMayAlsoLike0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_you_may_also_like_0308_layout);
  }
}
