/*
 * Drives the V5 best-selling item views from a Goods object. setModule records the item and
 * requests a rebind, and onFieldChange flags a value change in the item's kShopPrice through
 * listener slot 0. executeBindings then uses those bits to decide whether to rewrite the image and
 * market price, the shop price, or all three. Position and click are stored for their getters only
 * and never affect the views. Each read or write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

public class ItemHomeBestSellingV5BindingImpl extends ItemHomeBestSellingV5Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
        // container_view and tv_flashsale are found by id at indices 4 and 5; neither receives any
        // binding expression.
        sViewsWithIds.put(R.id.tv_flashsale, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L sets every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBestSellingV5BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root RelativeLayout, 1 the image, 2 and 3 the price views, 4 and 5 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestSellingV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes in as marketPrice and bindings[2] as shopPrice, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        // The root has no id, so it lives only in this private field, used to clear its binding
        // tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees a fully built binding with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks 0x12 and 0x13, so the next pass rewrites every bound view.
            mDirtyFlags = 0x10L;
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
        // Returns false for ids not declared by this layout, leaving the binding unchanged.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x2 alone sends the next pass through every block, including re-registering the slot
            // 0 listener on the new item's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored without a dirty bit or rebind, since no binding expression reads position or
        // click.
        this.mPosition = Position;
    }
    @Override
    public void setClick(@Nullable BaseAdapter.ClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; other slot ids return false and cause no rebind.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // BR._all is what ObservableField sends on a value change; bit 0x1 then limits the next
        // pass to the shop price.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setters use ensures no bit set by another thread
            // is cleared without a pass.
            mDirtyFlags = 0;
        }
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoods_thumb = null;

        // 0x13 combines 0x1 price change, 0x2 new item and 0x10 full refresh; 0x12 drops the
        // price-change bit.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                // goods_thumb is read only when the item changed or a full refresh was asked for.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
            }


                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // A null item or null field clears slot 0, so no listener stays on an item no
                // longer shown.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Called with a null goods_thumb and a null Goods when no item is set.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: with dirtyFlags 0x1 only this write runs, since 0x1 & 0x12 is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
}
