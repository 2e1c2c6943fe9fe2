/*
 * Holds the other-reason row's views and its OrderCancelOtherReasonRVVM, and pushes the vm's mode
 * content into the row's TextView. setVariable accepts only BR.vm, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later snapshots and clears the flags under the lock and, if the bit is
 * on, writes the text and the click listener. The root LinearLayout and the TextView are reached
 * only through the mapped array.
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
 * Maps R.layout.item_order_cancel_other_reason_layout: the row's vm (OrderCancelOtherReasonRVVM) gives the
 * reason's name and takes the row's tap; the reason's text box is found by id.
 */
public class ItemOrderCancelOtherReasonLayoutBindingImpl extends ItemOrderCancelOtherReasonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the EditText has an id entry; slots 0 and 2 are filled by mapBindings without one.
        sViewsWithIds.put(R.id.others_reason, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderCancelOtherReasonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root LinearLayout, 1 the EditText, 2 the TextView, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderCancelOtherReasonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view was found through its tag; clearing it leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind, which binds nothing until a vm is
        // set.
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
        // Any other id leaves mVm alone and returns false, so the caller learns the variable is
        // not part of this layout.
        if (com.prirevik.fd.BR.vm == variableId) {
            mVm = (com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM) variable;
            synchronized(this) {
                // OR keeps bits already set: 0x0 becomes 0x1, and 0x1 stays 0x1.
                mDirtyFlags |= 0x1L;
            }
            // The rebind is scheduled, not run now; setting vm twice before it runs binds only the
            // last one.
            requestRebind();
        }
        else {
            variableSet = false;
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
            // Copying and zeroing under the lock means a setVariable that lands during this run
            // sets the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows its reason's name; a tap selects it (vm.onClick()).
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM vm = mVm;
        // A null vm or a null getMode() skips both the text and the listener, so the views keep
        // whatever they last had.
        if ((dirtyFlags & 0x1L) != 0 && vm != null && vm.getMode() != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, vm.getMode().getContent());
            // The lambda captures the local vm, so a tap calls the vm bound in this run even if
            // mVm changes before the next rebind.
            mboundView0.setOnClickListener(v -> vm.onClick());
        }
    }

    /**
     * Written only by setVariable and read once per executeBindings.
     */
    @Nullable
    private com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM mVm;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
