/*
 * Creates the binding for item_goods_detail_outfit_item_v5 and copies a goods price and thumbnail
 * into its views. The public constructor maps four slots, the root and three ids. The private
 * constructor passes slots 1 to 3 up and calls invalidateAll, which sets the first-pass bit 0x2.
 * setModule or setVariable store the module and set bit 0x1. Each scheduled executeBindings fills
 * the price text and image when either bit is set and the module is a Goods.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_goods_detail_outfit_item_v5. One goods cell of the "complete your outfit" row: image and price.
 */
public class ItemGoodsDetailOutfitItemV5BindingImpl extends ItemGoodsDetailOutfitItemV5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public ItemGoodsDetailOutfitItemV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and container_view, goods_img and tv_price at 1 to 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailOutfitItemV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the module id is accepted; since the type is Object, any value, including null, is
        // stored.
        if (BR.module == variableId) {
            setModule((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable java.lang.Object Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that module changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object module = mModule;
        // Either bit triggers the write. For example, after construction the flags are 0x2 but
        // module is null, so instanceof fails and the views keep their layout values. A later
        // setModule(goods) leaves 0x1, which passes the test. A module of any other type also
        // writes nothing, so the views keep what the previous Goods put there.
        if ((dirtyFlags & 0x3L) != 0 && module instanceof com.prirevik.fd.bean.Goods) {
            com.prirevik.fd.bean.Goods goods = (com.prirevik.fd.bean.Goods) module;
            // The price is read once per bind; refreshStatus has filled kShopPrice before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goods.getKShopPrice().get());
            // The thumbnail path is passed through UrlUtil.refactorUrl, and the result goes to
            // PictureUtil.loadImage with the root's context and goodsImg as the target.
            com.prirevik.fd.utils.PictureUtil.loadImage(getRoot().getContext(), com.prirevik.fd.utils.UrlUtil.refactorUrl(goods.getGoods_thumb()), this.goodsImg);
        }
    }

    /**
     * Starts with all bits set; the constructor leaves 0x2, and each executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): first pass
    flag mapping end*/
}
