/*
 * Holds the views of R.layout.item_top_picks_goods_v1, a goods tile with a category name, an image
 * inside a container and a tag row. It also holds five bindable variables: a goods model, a
 * position, an event string, a click area and a click handler. The factories get the subclass from
 * the data binding library by layout id. The subclass implements the abstract setters, and the
 * getters return whatever those setters stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_top_picks_goods_v1: view fields in constructor order, as ItemTopPicksGoodsV1BindingImpl passes them.
 */
public abstract class ItemTopPicksGoodsV1Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView categoryName;

  /**
   * Typed as an ImageView, not a layout container.
   */
  @NonNull
  public final ImageView containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * A LinearLayout, so tag views added to it are stacked along one axis.
   */
  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Named module but holding a Goods instance. It is null until setModule runs.
   */
  @Bindable
  protected Goods mModule;

  /**
   * A boxed Integer, so callers that unbox it must handle null before setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * A free-form String, stored and returned as is.
   */
  @Bindable
  protected String mEvent;

  /**
   * Another boxed Integer that defaults to null.
   */
  @Bindable
  protected Integer mClickArea;

  /**
   * The click handler object. Binding expressions in the layout can call it only after setClick
   * has stored it.
   */
  @Bindable
  protected NewZoneAndHomeClickEvent mClick;

  /**
   * The five view arguments follow the field order. The subclass casts array slots to these types.
   */
  protected ItemTopPicksGoodsV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView categoryName,
      ImageView containerView,
      ImageView goodsImg,
      RelativeLayout imageContainer,
      LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.imageContainer = imageContainer;
    this.tagContainer = tagContainer;
  }

  /**
   * Abstract, because the subclass does the storing and notifying. Null is accepted.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEvent(@Nullable String event);

  @Nullable
  public String getEvent() {
    return mEvent;
  }

  public abstract void setClickArea(@Nullable Integer clickArea);

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  /**
   * A null handler is allowed. With null, a layout expression that calls it does nothing and does
   * not throw.
   */
  public abstract void setClick(@Nullable NewZoneAndHomeClickEvent click);

  @Nullable
  public NewZoneAndHomeClickEvent getClick() {
    return mClick;
  }

  /**
   * Uses the default component. Pass false for attachToRoot when a list adapter adds the view
   * itself.
   */
  @NonNull
  public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below.
    return ViewDataBinding.<ItemTopPicksGoodsV1Binding>inflateInternal(inflater, R.layout.item_top_picks_goods_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is created unattached.
    return ViewDataBinding.<ItemTopPicksGoodsV1Binding>inflateInternal(inflater, R.layout.item_top_picks_goods_v1, null, false, component);
  }

  /**
   * The view must have been inflated from item_top_picks_goods_v1 for the cast in the next
   * overload to succeed.
   */
  public static ItemTopPicksGoodsV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPicksGoodsV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopPicksGoodsV1Binding)bind(component, view, R.layout.item_top_picks_goods_v1);
  }
}
