/*
 * Builds the account-info binding. mapBindings fills a four-slot array with the root and three
 * input layouts, then the constructor casts and forwards them to the parent class. The root is
 * tagged, and a first rebind is requested. The layout has no variables and no observed fields, so
 * executeBindings only clears the dirty flags.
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
 * Maps R.layout.item_order_cancel_account_info_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemOrderCancelAccountInfoLayoutBindingImpl extends ItemOrderCancelAccountInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1, 2 and 3 to account_name_layout, iban_layout and bic_layout; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_name_layout, 1);
        sViewsWithIds.put(R.id.iban_layout, 2);
        sViewsWithIds.put(R.id.bic_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderCancelAccountInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root followed by the three mapped input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderCancelAccountInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the static map. Slot 2 holds iban_layout, so it goes second,
        // into iBanLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Throws a ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 after the field initializer has run and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings until the scheduled rebind runs.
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
        // Returns false for every id, since the layout declares no variables to store.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so an invalidation that arrives after this
            // snapshot stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
