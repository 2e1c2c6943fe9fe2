/*
 * Binds a reason-content row to its OrderCancelReasonContentRVVM. setVariable stores the vm for
 * BR.vm, sets dirty bit 0x1 and asks for a rebind. executeBindings then clears the flags under the
 * lock and, while that bit was set, writes the model's content into the TextView and puts the
 * click listener on the root view. mDirtyFlags and mVm are the shared state, the first guarded by
 * synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_order_cancel_reason_content_layout. Views are found by id;
 * the row's vm (OrderCancelReasonContentRVVM) gives the reason's text and takes the row's tap.
 */
public class ItemOrderCancelReasonContentLayoutBindingImpl extends ItemOrderCancelReasonContentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.recycler_view to slot 1; the TextView in slot 2 has no id entry.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public ItemOrderCancelReasonContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 1 the RecyclerView, 2 the TextView; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderCancelReasonContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag the view was found by, leaving the tag unset for other code.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind; with mVm still null it changes no
        // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm stores anything; for any other id variableSet is never cleared, so the method
        // returns true.
        if (com.prirevik.fd.BR.vm == variableId) {
            mVm = (com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM) variable;
            synchronized(this) {
                // OR keeps bits already set, so 0x0 and 0x1 both end as 0x1.
                mDirtyFlags |= 0x1L;
            }
            // Deferred to the next rebind, so several calls before it run bind only the last vm.
            requestRebind();
        }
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
            // A setVariable that lands after this reset sets the bit again and gets a rebind of
            // its own.
            mDirtyFlags = 0;
        }
        // The row shows its reason; a tap selects it (vm.onClick()).
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM vm = mVm;
        // If mVm or getModel() is null, neither text nor listener is written and the views keep
        // their last values.
        if ((dirtyFlags & 0x1L) != 0 && vm != null && vm.getModel() != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, vm.getModel().getContent());
            // The listener goes on getRoot(), the whole row, and captures the local vm, so a tap
            // reaches the vm bound in this run.
            getRoot().setOnClickListener(v -> vm.onClick());
        }
    }

    /**
     * Written only by setVariable; may be null until a vm is set.
     */
    @Nullable
    private com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM mVm;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All 64 bits set at start, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
