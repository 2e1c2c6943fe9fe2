/*
 * Fills the goods count text of a checkout goods row from the OrderGoods module. setModule and
 * invalidateAll each set one bit in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock and, when either bit is set, writes the module's goods number
 * into goodsCount.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.OrderGoods;

public class KCheckoutGoodsRecycleritemLayoutBindingImpl extends KCheckoutGoodsRecycleritemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 2 to 4 are the image views found by id, while slots 0 and 1
        // are the root and goodsCount.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img_bg, 2);
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public KCheckoutGoodsRecycleritemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KCheckoutGoodsRecycleritemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since goods_number is read through a plain getter; onFieldChange
        // therefore has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.goodsCount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-invalidate flag; the single mask 0x3 in executeBindings covers it and
     * the module bit 0x1.
     */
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
        if (BR.module == variableId) {
            setModule((OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module, then sets bit 0x1; passing null later makes the next pass set goodsCount
     * text to null.
     */
    @Override
    public void setModule(@Nullable OrderGoods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderGoods module = mModule;
        java.lang.String moduleGoodsNumber = null;

        // The goods number is read only on a rebind, so changing it inside the same OrderGoods
        // object shows on screen only after setModule or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.goods_number
                    moduleGoodsNumber = module.getGoods_number();
                }
        }
        // Same mask as the read above, so the text is written exactly when the value was just
        // reread; with a null module it is written as null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.goodsCount, moduleGoodsNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
