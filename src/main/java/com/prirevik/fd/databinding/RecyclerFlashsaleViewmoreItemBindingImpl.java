/*
 * Wraps a row whose selling-price text view is passed to the parent from slot 1, with slot 0 kept
 * as the root. A Goods can be supplied through setModule or setVariable, but it is only stored. No
 * dirty bit is raised, and executeBindings, run once after the constructor's invalidateAll, clears
 * the flags without touching any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class RecyclerFlashsaleViewmoreItemBindingImpl extends RecyclerFlashsaleViewmoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of a two-slot array, since the root fills slot 0.
        sViewsWithIds.put(R.id.flash_sale_selling_price, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RecyclerFlashsaleViewmoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerFlashsaleViewmoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Slot 0 is the root, and this cast requires it to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit listed in this layout's flag mapping and marks a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The all-ones starting flags keep this true until the first executeBindings.
     */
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
        // Only BR.module is accepted; any other id gives false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        // Stores the Goods without raising a dirty bit or requesting a rebind.
        this.mModule = Module;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside one lock, so an invalidateAll on another thread
        // either lands before this pass or leaves fresh flags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
