/*
 * Binds a cart row layout for goods that are not on sale. The row is rooted at a RelativeLayout
 * with two images, an out-of-stock container and two text views, and it has no variables or
 * observed fields. mapBindings fills a six-slot array from the id table, and the constructor
 * passes slots 1 to 5 to the base class and keeps slot 0 as the root. The dirty flag only records
 * that a pass is due, and executeBindings clears it without writing to any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KCartNotOnsaleGoodsItemLayoutBindingImpl extends KCartNotOnsaleGoodsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views with ids fill slots 1 to 5; slot 0, the root, is found through its tag, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.goods_sel_img, 1);
        sViewsWithIds.put(com.prirevik.fd.R.id.goods_img, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.out_of_stock_container, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.out_of_stock_goods_name, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.out_of_stock_color_size, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KCartNotOnsaleGoodsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KCartNotOnsaleGoodsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After executeBindings resets the flag to 0, hasPendingBindings returns false
                // until the next call here.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification falls through and returns false.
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
    }
}
