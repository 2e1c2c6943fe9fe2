/*
 * Builds the address list item binding by mapping eleven id-carrying views into numbered slots,
 * then tracks a single dirty flag for rebinds. sViewsWithIds tells mapBindings which slot each id
 * goes to, and the private constructor casts slots 1 to 11 into the base fields in order.
 * invalidateAll sets the flag and requests a rebind. executeBindings clears the flag under the
 * lock and writes to no view, since no expressions are bound.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_address_list_detail. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemAddressListDetailBindingImpl extends ItemAddressListDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index. Slot 0 is the root, so the ids use slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_address_info, 1);
        sViewsWithIds.put(R.id.cl_delete_container, 2);
        sViewsWithIds.put(R.id.cl_set_default_container, 3);
        sViewsWithIds.put(R.id.iv_current_selected_address, 4);
        sViewsWithIds.put(R.id.iv_edit_address, 5);
        sViewsWithIds.put(R.id.tv_default_flag, 6);
        sViewsWithIds.put(R.id.tv_user_address_country_info, 7);
        sViewsWithIds.put(R.id.tv_user_address_detail_info, 8);
        sViewsWithIds.put(R.id.tv_user_address_province_info, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_user_phone_number, 11);
    }

    public ItemAddressListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots: the root plus the eleven mapped ids. For example, R.id.tv_user_name
        // is mapped to 10, so its view lands in bindings[10] and becomes tvUserName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemAddressListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor's parameters, and bindings[0], the root, is
        // not cast. Changing a slot number in sViewsWithIds without changing the matching cast
        // here would hand a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]);
        // Stores this binding on the root first, then marks the binding dirty so a rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so an assignment is enough.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock so a concurrent invalidateAll is not lost. The
        // taken value is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's call to invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
