/*
 * Fills the wish-list row's view fields and keeps its price text in step with the Goods item.
 * setGoods, and any change to the item's observable kShopPrice, each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads the
 * price, moves the price observer to the current item's field and writes the text. The bits are
 * 0x1 for the price field, 0x2 for goods and 0x4 for a full refresh, and any of them leads to the
 * same full update.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_cart_recommend_wish_list. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ItemCartRecommendWishListBindingImpl extends ItemCartRecommendWishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 5 is filled without an id
        // entry, and slot 0 is read nowhere in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 1);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 2);
        sViewsWithIds.put(R.id.iv_btn_add, 3);
        sViewsWithIds.put(R.id.tv_market_price, 4);
    }

    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;

    public ItemCartRecommendWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, for views 0 to 5, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCartRecommendWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can watch; slot 0 is goods.kShopPrice,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        // Clears the tag left on this view once it has been located.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind shows whatever goods is set by then, which
        // is null if setGoods has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; with this id, a value that
        // is not a Goods throws ClassCastException at the cast.
        if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn of the new goods before the rebind is scheduled; a null
        // goods clears the price text at the next rebind.
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so any other slot returns false and schedules
                // nothing.
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
        // ObservableField reports a set with BR._all, so each new price reaches this branch, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that lands during this
        // pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsKShopPriceGet = null;
        com.prirevik.fd.bean.Goods goods = mGoods;
        androidx.databinding.ObservableField<java.lang.String> goodsKShopPrice = null;

        // Mask 0x7 covers all three bits; for example, setGoods alone leaves 0x2, 0x2 & 0x7 is 2,
        // so the price is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (goods != null) {
                    // read goods.kShopPrice
                    goodsKShopPrice = goods.getKShopPrice();
                }
                // Runs on every goods change, so the observer moves off the previous row's price.
                updateRegistration(0, goodsKShopPrice);

                // A goods without a kShopPrice field leaves the text null, which the TextView
                // shows as empty.
                if (goodsKShopPrice != null) {
                    // read goods.kShopPrice.get()
                    goodsKShopPriceGet = goodsKShopPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The shop price; picture and market price are set by the row's decorator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsKShopPriceGet);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4, so
     * hasPendingBindings is true from creation until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.kShopPrice
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
    flag mapping end*/
}
