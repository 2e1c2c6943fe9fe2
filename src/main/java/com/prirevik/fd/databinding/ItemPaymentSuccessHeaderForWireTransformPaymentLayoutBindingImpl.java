/*
 * Builds the concrete binding for the wire transform payment header. A static table maps each view
 * id to a slot number. The constructor asks mapBindings to fill an array with the views found in
 * the inflated tree, then passes slots 1 to 10 to the superclass and keeps slot 0 as the root
 * LinearLayout. The layout declares no variables or observed fields: setVariable accepts nothing,
 * onFieldChange ignores every change, and executeBindings only clears the dirty flags under the
 * object lock without writing any view.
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
 * Maps R.layout.item_payment_success_header_for_wire_transform_payment_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl extends ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. Index 0 is left for the root, so the
        // ids take 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_order, 1);
        sViewsWithIds.put(R.id.cl_wire_info_layout, 2);
        sViewsWithIds.put(R.id.group_points, 3);
        sViewsWithIds.put(R.id.ll_bank_info_container, 4);
        sViewsWithIds.put(R.id.tv_grand_total_detail, 5);
        sViewsWithIds.put(R.id.tv_note_info1, 6);
        sViewsWithIds.put(R.id.tv_note_info2, 7);
        sViewsWithIds.put(R.id.tv_order_number_detail, 8);
        sViewsWithIds.put(R.id.tv_points_detail, 9);
        sViewsWithIds.put(R.id.tv_screen_shot_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: ten id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the superclass keeps no observable-field listeners for
        // this binding.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then tags that view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x1, and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set because the layout has no variables with bits of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so a
            // rebind in progress cannot be half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableSet is overwritten with false before it is returned, so every variable id gets
        // false and nothing is stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: with no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so an invalidateAll made during the
        // rebind sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
