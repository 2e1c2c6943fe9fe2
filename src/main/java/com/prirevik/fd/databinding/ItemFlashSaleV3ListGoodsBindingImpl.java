/*
 * Builds the concrete binding for R.layout.item_flash_sale_v3_list_goods. The constructor casts
 * thirteen mapped slots into the superclass fields: slot 0 is the root LinearLayout, slot 1 is
 * tvGoodsName, and slots 2 to 12 come from the id table. It then schedules a rebind. Setting
 * module raises dirty bit 0x1, and invalidateAll raises bit 0x2. Either bit makes executeBindings
 * write module's name into tvGoodsName.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_flash_sale_v3_list_goods. Views are found by id; the goods
 * name is bound from module, every other view is filled by the list's item binding.
 */
public class ItemFlashSaleV3ListGoodsBindingImpl extends ItemFlashSaleV3ListGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 2 to 12 only. Slot 0 is the root, and slot 1, tvGoodsName, is not found
        // through this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_shipping, 2);
        sViewsWithIds.put(R.id.goodsImg, 3);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 4);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 5);
        sViewsWithIds.put(R.id.ll_is_hot, 6);
        sViewsWithIds.put(R.id.marketPrice, 7);
        sViewsWithIds.put(R.id.tv_flashsale, 8);
        sViewsWithIds.put(R.id.tv_shop_price, 9);
        sViewsWithIds.put(R.id.tv_sold, 10);
        sViewsWithIds.put(R.id.tv_sold_percent_progress, 11);
        sViewsWithIds.put(R.id.view_sold_progress, 12);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFlashSaleV3ListGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 13 means slots 0 to 12: the root, tvGoodsName and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFlashSaleV3ListGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the bound view once mapping has found it.
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass still sets tvGoodsName
        // even if no module has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Bit 0x1 is reserved for module changes, and both
                // fall inside the 0x3 mask that executeBindings tests.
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
        // Only BR.module is handled. Any other id returns false and changes nothing.
        if (BR.module == variableId) {
            // The cast throws ClassCastException if the value passed is not a Goods.
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Marks module dirty under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.module property before the rebind is requested.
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
            // Takes a snapshot of the flags and clears them under the lock. A setModule call that
            // lands during the pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads module once, so this pass uses a single value even if setModule runs concurrently.
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleName = null;

        // True when module changed (0x1) or everything was invalidated (0x2). For example, flags
        // 0x1 & 0x3 gives 1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                }
                // When module is null, moduleName stays null and the text is set to null, which
                // clears the view.
                this.tvGoodsName.setText(moduleName);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
