/*
 * Declares the view fields and module variable for one checkout goods row, plus static factories
 * that inflate or bind k_checkout_goods_recycleritem_layout; a subclass supplies setModule and
 * fills the fields through the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.OrderGoods;

public abstract class KCheckoutGoodsRecycleritemLayoutBinding extends ViewDataBinding {
    /**
     * Module shown by the row; written only by the subclass's setModule and returned as is,
     * possibly null, by getModule.
     */
    @Bindable
    protected OrderGoods mModule;

    @NonNull
    public final TextView goodsCount;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final ImageView goodsImgBg;
    @NonNull
    public final ImageView ivAdBrandMark;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the row
     * implementation passes 0.
     */
    protected KCheckoutGoodsRecycleritemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView goodsCount
        , ImageView goodsImg
        , ImageView goodsImgBg
        , ImageView ivAdBrandMark
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCount = goodsCount;
        this.goodsImg = goodsImg;
        this.goodsImgBg = goodsImgBg;
        this.ivAdBrandMark = ivAdBrandMark;
    }
    /**
     * The row implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setModule(@Nullable OrderGoods Module);
    @Nullable
    public OrderGoods getModule() {
        return mModule;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (KCheckoutGoodsRecycleritemLayoutBinding)ViewDataBinding.<KCheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_checkout_goods_recycleritem_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root view
        // itself.
        return (KCheckoutGoodsRecycleritemLayoutBinding)ViewDataBinding.<KCheckoutGoodsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_checkout_goods_recycleritem_layout, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated root of this layout using the default component and casts the
     * result to this type.
     */
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCheckoutGoodsRecycleritemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (KCheckoutGoodsRecycleritemLayoutBinding)bind(bindingComponent, view, R.layout.k_checkout_goods_recycleritem_layout);
    }
}
