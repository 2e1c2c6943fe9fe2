/*
 * Binds a Goods object to an item layout, driving a thumbnail image and a market-price text from
 * it. Position and click area are only kept in fields. setModule raises dirty bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the lock, then pushes the Goods data
 * to the two tagged views when bit 0x1 or the full-invalidation bit 0x8 is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class MyrewardSaleGoodsItemLayoutBindingImpl extends MyrewardSaleGoodsItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two views without binding expressions need id mappings, in slots 3 and 4. The
        // image (slot 1) and market price (slot 2) reach the array through their view tags.
        sViewsWithIds.put(R.id.container_view, 3);
        sViewsWithIds.put(R.id.shopPrice, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MyrewardSaleGoodsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyrewardSaleGoodsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings read to place these two views in slots 1 and 2.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because executeBindings tests the mask
                // 0x9, which contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The all-ones starting value keeps this true until executeBindings runs for the first time.
     */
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
        // Dispatches on the BR id. Any id other than these three returns false, telling the caller
        // this binding has no such variable.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        // Storing the Goods, marking bit 0x1 and requesting a rebind makes the image and price
        // refresh on the next pass.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Position and click area are only stored. No dirty bit is set, no rebind is requested, and
     * executeBindings reads neither value.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleGoodsThumb = null;

        // 0x9 = 0x1 (module) | 0x8 (full). After setModule the flags are 0x1, and 0x1 & 0x9 = 0x1,
        // so the views update. After invalidateAll they are 0x8, and 0x8 & 0x9 = 0x8, with the
        // same result.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null module leaves the thumbnail string null, and that null is still handed to
                // the image loader below.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            // The price helper receives the whole Goods, which may be null, rather than a single
            // field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 3 (0x8L): null
    flag mapping end*/
}
