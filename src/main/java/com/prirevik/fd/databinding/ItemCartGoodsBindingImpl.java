/*
 * Concrete binding for the cart goods row. The static table maps sixteen view ids to array slots 1
 * to 16. mapBindings fills an array of 17 from the inflated tree, and the private constructor
 * casts each slot to its view type and hands them to the parent in that order. There are no
 * variables and no observed fields. The binding's only state is one dirty bit, 0x1, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_cart_goods. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemCartGoodsBindingImpl extends ItemCartGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in bindings[], not resource values. Slot 0 is kept for the
        // root, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_delete_container, 1);
        sViewsWithIds.put(R.id.cl_function_container, 2);
        sViewsWithIds.put(R.id.cl_qty_container, 3);
        sViewsWithIds.put(R.id.cl_size_container, 4);
        sViewsWithIds.put(R.id.goods_img, 5);
        sViewsWithIds.put(R.id.goods_info_container, 6);
        sViewsWithIds.put(R.id.goods_name, 7);
        sViewsWithIds.put(R.id.iv_size_change_btn, 8);
        sViewsWithIds.put(R.id.market_price, 9);
        sViewsWithIds.put(R.id.shop_price, 10);
        sViewsWithIds.put(R.id.tv_flashsale, 11);
        sViewsWithIds.put(R.id.tv_qty_value, 12);
        sViewsWithIds.put(R.id.tv_size_title, 13);
        sViewsWithIds.put(R.id.tv_size_value, 14);
        sViewsWithIds.put(R.id.tv_special_goods_flag, 15);
        sViewsWithIds.put(R.id.v_size_qty_line, 16);
    }

    public ItemCartGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root in slot 0 plus the sixteen views with ids. It must be at least the
        // highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemCartGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id. Otherwise
        // construction fails with a ClassCastException, for example if goods_img in slot 5 were
        // not an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, which replaces the all-ones start value with
                // the single bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, whether or not the layout uses it, and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock shared with invalidateAll and hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
