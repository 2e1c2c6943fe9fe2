/*
 * Implements the inquiry row binding. The constructor maps five slots by id, casts slots 1 to 4 to
 * the four text views for the parent, stores itself on the root and schedules a first rebind.
 * Setting the module stores it, sets bit 0x1, notifies BR.module and requests a rebind.
 * executeBindings reads and clears the flag word under the lock, after which hasPendingBindings is
 * false.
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
 * Maps R.layout.k_inquiries_recycler_item_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KInquiriesRecyclerItemLayoutBindingImpl extends KInquiriesRecyclerItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must line up with the constructor's argument order; reordering either side
        // would put the wrong text view in a field.
        sViewsWithIds.put(R.id.order_number_tv, 1);
        sViewsWithIds.put(R.id.item_code_tv, 2);
        sViewsWithIds.put(R.id.subject_tv, 3);
        sViewsWithIds.put(R.id.cancel_reason_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KInquiriesRecyclerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KInquiriesRecyclerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the next frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits: 0x1 left by a module set becomes 0x2.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BR.module == variableId) {
            setModule((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable java.lang.Object Module) {
        this.mModule = Module;
        synchronized(this) {
            // A module set after construction, before the first pass, leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a bit set during the pass
            // survives to the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
