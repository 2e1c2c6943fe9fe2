/*
 * Fills the size-choose dialog's binding fields from the inflated tree and tracks whether a rebind
 * is pending. mapBindings walks the tree once and returns a sixteen-slot array. The private
 * constructor casts slots 1 to 15 into the base class in the order of its parameters, then
 * invalidateAll marks the binding dirty and schedules a rebind. With no variables or observed
 * fields, executeBindings only swaps the flags back to zero.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.dialog_goods_detail_size_choose. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class DialogGoodsDetailSizeChooseBindingImpl extends DialogGoodsDetailSizeChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the base constructor's parameters. Slot 0 stays free
        // for the root, giving 15 + 1 = 16 slots in the array below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart_btn, 1);
        sViewsWithIds.put(R.id.clearsale_market_price, 2);
        sViewsWithIds.put(R.id.clearsale_shop_price, 3);
        sViewsWithIds.put(R.id.fl_layout, 4);
        sViewsWithIds.put(R.id.ftv_elasticity, 5);
        sViewsWithIds.put(R.id.ftv_points, 6);
        sViewsWithIds.put(R.id.ftv_size_details, 7);
        sViewsWithIds.put(R.id.iv_elasticity, 8);
        sViewsWithIds.put(R.id.ll_bottom_left_container, 9);
        sViewsWithIds.put(R.id.ll_bottom_left_container_clearsale, 10);
        sViewsWithIds.put(R.id.ll_points, 11);
        sViewsWithIds.put(R.id.market_price, 12);
        sViewsWithIds.put(R.id.outside_view, 13);
        sViewsWithIds.put(R.id.shop_price, 14);
        sViewsWithIds.put(R.id.tv_sku_amount_tips, 15);
    }

    public DialogGoodsDetailSizeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument to this(...) is evaluated before any field of this class exists, which is
        // why the mapped array is built here and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogGoodsDetailSizeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not cast or stored here; the root stays reachable through
        // getRoot().
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FlowLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones start value with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; only executeBindings returns the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock keeps an invalidateAll from another
            // thread from being lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * From its initialiser until invalidateAll runs, every bit is set, and hasPendingBindings
     * reports that state as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
