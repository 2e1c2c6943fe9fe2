/*
 * Concrete binding for the order-items tile layout. A static table maps twelve view ids to slots 1
 * to 12 of the array that mapBindings fills; slot 0 holds the root LinearLayout. The private
 * constructor casts each slot to its view type and passes the views up to the superclass. No
 * variable is accepted, so mDirtyFlags only records whether a full rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * same lock.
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

/**
 * Maps R.layout.item_checkout_order_items_tile: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemCheckoutOrderItemsTileBindingImpl extends ItemCheckoutOrderItemsTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the bindings array, not view ids. They must match the
        // casts in the private constructor, so the view mapped to 4 must stay the RecyclerView and
        // the view mapped to 1 the Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_goods_xy_activity_flag, 1);
        sViewsWithIds.put(R.id.iv_goods_img, 2);
        sViewsWithIds.put(R.id.market_price, 3);
        sViewsWithIds.put(R.id.rv_order_items_container, 4);
        sViewsWithIds.put(R.id.shop_price, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_style_info, 7);
        sViewsWithIds.put(R.id.tv_qty_value, 8);
        sViewsWithIds.put(R.id.tv_stock_tips, 9);
        sViewsWithIds.put(R.id.tv_xy_activity_detail_tips, 10);
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.v_bottom, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckoutOrderItemsTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCheckoutOrderItemsTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no layout tag once mapped, and setRootTag then marks it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully invalidated schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x1 is the only flag this
            // binding ever sets.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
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
        // Every variable id is rejected, so a caller setting any variable gets false back.
        variableSet = false;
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
            // The flags are copied and reset under the lock, so an invalidateAll racing with this
            // pass either lands before the copy or leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
