/*
 * Binds the item_piecetogether_layout layout: seven views held in final fields, plus two bindable
 * variables, a Goods model and a BaseAdapter ClickListener. The setters are abstract, so a
 * subclass decides how a new value is stored and when views refresh. The getters return the
 * protected fields, which stay null until a subclass setter writes them. Static inflate and bind
 * factories create the binding through ViewDataBinding with R.layout.item_piecetogether_layout;
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter.ClickListener;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_piecetogether_layout: view fields in constructor order, as ItemPiecetogetherLayoutBindingImpl passes them.
 */
public abstract class ItemPiecetogetherLayoutBinding extends ViewDataBinding {
  /**
   * A plain ImageView, so any click handling for it comes from outside this class.
   */
  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final FDFontTextView goodsNameTextview;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  @NonNull
  public final ImageView googsImg;

  /**
   * Kept under the id name l1 as it stands; it is a LinearLayout reached by that id.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @Bindable
  protected Goods mModule;

  /**
   * Holds the listener for item clicks. It is null until setClick runs, so any use of it must
   * expect null.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Only views are passed here. The two variables start as null and are set later through
   * setModule and setClick.
   */
  protected ItemPiecetogetherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add2cartImg,
      FDFontTextView goodsNameTextview,
      FDFontTextView goodsOffTextview,
      ImageView googsImg,
      LinearLayout l1,
      FDFontTextView marketPrice,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsNameTextview = goodsNameTextview;
    this.goodsOffTextview = goodsOffTextview;
    this.googsImg = googsImg;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  /**
   * Abstract, so how the model is stored and when views refresh is decided by the subclass.
   * Passing null is allowed.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * Accepts null, which leaves the binding without a click listener.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still provides layout params, which list
    // items generally need.
    return ViewDataBinding.<ItemPiecetogetherLayoutBinding>inflateInternal(inflater, R.layout.item_piecetogether_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the top view's layout params come only from the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPiecetogetherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ItemPiecetogetherLayoutBinding>inflateInternal(inflater, R.layout.item_piecetogether_layout, null, false, component);
  }

  public static ItemPiecetogetherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPiecetogetherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, which is cast to this class.
    return (ItemPiecetogetherLayoutBinding)bind(component, view, R.layout.item_piecetogether_layout);
  }
}
