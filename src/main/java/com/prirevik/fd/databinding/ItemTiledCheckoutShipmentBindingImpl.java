/*
 * Maps the inflated item_tiled_checkout_shipment tree into the base class fields. sViewsWithIds
 * gives each view id a slot, and mapBindings fills an 11-slot array. Slot 0 is the root
 * LinearLayout and slots 1 through 10 are handed to super in field order. The dirty flags follow
 * the usual cycle: the constructor and invalidateAll set them, and executeBindings clears them.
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
 * Maps R.layout.item_tiled_checkout_shipment: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemTiledCheckoutShipmentBindingImpl extends ItemTiledCheckoutShipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the array index read in the private constructor. For example,
        // R.id.iv_select_button goes to slot 3, which super receives as ivSelectButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_normal_shipping_info, 1);
        sViewsWithIds.put(R.id.group_shipping_coupon_discount, 2);
        sViewsWithIds.put(R.id.iv_select_button, 3);
        sViewsWithIds.put(R.id.tv_shipping_fee, 4);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount, 5);
        sViewsWithIds.put(R.id.tv_shipping_fee_off, 6);
        sViewsWithIds.put(R.id.tv_shipping_fee_origin, 7);
        sViewsWithIds.put(R.id.tv_shipping_time, 8);
        sViewsWithIds.put(R.id.tv_shipping_time_activity, 9);
        sViewsWithIds.put(R.id.tv_shipping_title, 10);
    }
    /**
     * The root view, kept apart from the public fields because the base class declares no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTiledCheckoutShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the 10 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTiledCheckoutShipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts depend on each id's view type in
        // the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
