/*
 * Keeps the shoes item views in step with a Goods object. setModule stores the item, sets a dirty
 * bit and requests a rebind; executeBindings later takes the bits and writes goods_thumb, the
 * market price and the observable kShopPrice into the image and the two price views. The item's
 * kShopPrice is watched through listener slot 0, so a change inside that ObservableField sets its
 * own bit and refreshes only the shop price. Each read or write of mDirtyFlags after construction
 * happens inside synchronized(this).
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

public class ItemHomeBestSellingShoesBindingImpl extends ItemHomeBestSellingShoesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_flashsale is found by id, at index 4; the other indices come from binding tags
        // in the layout.
        sViewsWithIds.put(R.id.tv_flashsale, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBestSellingShoesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestSellingShoesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for kShopPrice; index 0 is the root
        // ConstraintLayout, 1 the image, 3 the market price, 2 the shop price, 4 the flash-sale
        // text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to locate these views; setRootTag then
        // ties this binding to the root.
        this.clwItemBestSelling.setTag(null);
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks 0x12 and 0x13 used by executeBindings, so a full pass writes
            // every bound view even if no item is ever set.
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
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied.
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
            // Bit 0x2 makes the next pass redo the image, market price and shop price and move the
            // listener to the new item's kShopPrice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position and click are only stored: no dirty bit and no rebind, and executeBindings
        // reads neither.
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
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // ObservableField reports value changes with BR._all, so only that id sets bit 0x1;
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while views are
            // being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoods_thumb = null;

        // Example: after only a price change dirtyFlags is 0x1; 0x1 & 0x13 is nonzero so the price
        // is re-read, but 0x1 & 0x12 is 0, so the image and market price are skipped.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
            }


                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Moves slot 0's listener to the current kShopPrice, or removes it when the item
                // or its field is null.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.bestSellingImageUrl(this.goodsImg, moduleGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null moduleKShopPriceGet, from a null item or empty field, clears the shop price
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
}
