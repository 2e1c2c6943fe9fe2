/*
 * Captures the views of a payment-method row (icons, name, description, cash-on-delivery tips and
 * fee, recommended points, reduction details, select button, barriers, groups and divider views)
 * from a 20-slot array filled by mapBindings. The root sits in slot 0 and ids 1 to 19 come from
 * sViewsWithIds. No variables are declared, so setVariable keeps nothing and executeBindings only
 * resets the dirty bits. The base-class fields are the only result, and other code uses them to
 * fill and show the row.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemPaymentMethodV2BindingImpl extends ItemPaymentMethodV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Includes barriers and groups as well as visible views, so those layout helpers can also be
     * reached through the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_parent_top, 1);
        sViewsWithIds.put(R.id.iv_payment_icon, 2);
        sViewsWithIds.put(R.id.tv_payment_method_name, 3);
        sViewsWithIds.put(R.id.iv_cod_tips_detail, 4);
        sViewsWithIds.put(R.id.tv_cod_tips_title, 5);
        sViewsWithIds.put(R.id.tv_payment_description, 6);
        sViewsWithIds.put(R.id.barrier_payment_name_bottom, 7);
        sViewsWithIds.put(R.id.barrier_top_container_bottom, 8);
        sViewsWithIds.put(R.id.tv_cod_tips_fee, 9);
        sViewsWithIds.put(R.id.group_cod_info, 10);
        sViewsWithIds.put(R.id.tv_recommend_points, 11);
        sViewsWithIds.put(R.id.iv_gold, 12);
        sViewsWithIds.put(R.id.group_recommend_payment_info, 13);
        sViewsWithIds.put(R.id.barrier_payment_method, 14);
        sViewsWithIds.put(R.id.tv_reduce_detail_end, 15);
        sViewsWithIds.put(R.id.tv_reduce_detail_bottom, 16);
        sViewsWithIds.put(R.id.iv_payment_select_button, 17);
        sViewsWithIds.put(R.id.v_parent_bottom, 18);
        sViewsWithIds.put(R.id.v_special_line, 19);
    }

    public ItemPaymentMethodV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and ids 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class's fields rather than slot order; for example
        // slot 14, a barrier, comes first and the root at slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            );
        // clRoot is the only view whose tag is cleared here, and setRootTag then ties the root
        // view to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is all that marks a pending pass, since no variable has a bit
                // of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees the
            // latest bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value but stores neither, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because nothing here is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so after this pass hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
