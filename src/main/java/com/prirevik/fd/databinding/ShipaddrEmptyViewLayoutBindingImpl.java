/*
 * Binds a layout made only of its root LinearLayout, so mapBindings receives no id map and a
 * one-slot array. A ClickEvent can be supplied through setClick or setVariable and is kept in
 * mClick. No dirty bit is raised for it, and executeBindings, scheduled by the constructor's
 * invalidateAll, only takes and clears the flags.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;

public class ShipaddrEmptyViewLayoutBindingImpl extends ShipaddrEmptyViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id-to-slot mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShipaddrEmptyViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShipaddrEmptyViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no child views, only the component, the root and a local field count
        // of 0.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and the constructor relies on it to schedule the
                // first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starting flags have every bit set, so this reports true from construction until
     * executeBindings zeroes them.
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
        // Any id other than BR.click returns false.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        // Kept only in the field; no flag is raised and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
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
