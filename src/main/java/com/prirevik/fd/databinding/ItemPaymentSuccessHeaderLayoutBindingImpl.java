/*
 * Creates the concrete binding for the item_payment_success_header_layout layout. A static table
 * assigns each of the seventeen view ids a slot from 1 to 17. The constructor lets mapBindings
 * fill an 18-slot array from the inflated tree and passes slots 1 to 17 to the superclass in field
 * order. The dirty flags are the only state: invalidateAll sets them and requests a rebind,
 * hasPendingBindings reads them, and executeBindings clears them under the object lock. No view is
 * written, because no variable or observed field exists.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_payment_success_header_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemPaymentSuccessHeaderLayoutBindingImpl extends ItemPaymentSuccessHeaderLayoutBinding {

    /**
     * Null because the layout has no included layouts, so no child bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is the root, which is why
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_order, 1);
        sViewsWithIds.put(R.id.btn_check_order_black, 2);
        sViewsWithIds.put(R.id.btn_get_ticket, 3);
        sViewsWithIds.put(R.id.group_coupon_tips, 4);
        sViewsWithIds.put(R.id.group_points, 5);
        sViewsWithIds.put(R.id.group_special_button, 6);
        sViewsWithIds.put(R.id.group_special_tips_container, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.tv_address_detail, 9);
        sViewsWithIds.put(R.id.tv_amount_detail, 10);
        sViewsWithIds.put(R.id.tv_consignee_detail, 11);
        sViewsWithIds.put(R.id.tv_coupon_tips, 12);
        sViewsWithIds.put(R.id.tv_order_number_detail, 13);
        sViewsWithIds.put(R.id.tv_phone_number_detail, 14);
        sViewsWithIds.put(R.id.tv_points_detail, 15);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 16);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 17);
    }

    public ItemPaymentSuccessHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: seventeen id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemPaymentSuccessHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable fields are tracked for this layout.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            );
        // The root from slot 0 is not stored in a field. Tagging it lets the binding be found
        // again from the root view.
        setRootTag(root);
        // Called last, after all fields are set, so the first rebind it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping below, since the layout declares no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still due. The check is locked with the
            // clearing step in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet stays true, so the call reports true for every id even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observed fields exist to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps an invalidateAll that races with this
        // rebind from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's final invalidateAll replaces it with 0x1,
     * because field initializers run before the constructor body continues.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
