/*
 * Builds the concrete measure-image binding. A static table gives each of the nineteen view ids a
 * slot, and the constructor has mapBindings fill a 20-slot array from the view tree. It then hands
 * slots 1 to 19 to the parent constructor in field order and schedules a first rebind. The
 * dirty-flag word uses one bit, which invalidateAll sets and executeBindings clears. With no
 * variables, executeBindings changes no view and only resets the flags.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_measure_image_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemMeasureImageLayoutBindingImpl extends ItemMeasureImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings reads this id-to-slot table, and the slot numbers must match the casts in
        // the private constructor. For example, R.id.iv_measure goes to slot 7 and is passed
        // seventh, as ivMeasure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot1, 1);
        sViewsWithIds.put(R.id.iv_dot2, 2);
        sViewsWithIds.put(R.id.iv_dot3, 3);
        sViewsWithIds.put(R.id.iv_dot4, 4);
        sViewsWithIds.put(R.id.iv_dot5, 5);
        sViewsWithIds.put(R.id.iv_dot6, 6);
        sViewsWithIds.put(R.id.iv_measure, 7);
        sViewsWithIds.put(R.id.tv_desc1, 8);
        sViewsWithIds.put(R.id.tv_desc2, 9);
        sViewsWithIds.put(R.id.tv_desc3, 10);
        sViewsWithIds.put(R.id.tv_desc4, 11);
        sViewsWithIds.put(R.id.tv_desc5, 12);
        sViewsWithIds.put(R.id.tv_desc6, 13);
        sViewsWithIds.put(R.id.tv_lb1, 14);
        sViewsWithIds.put(R.id.tv_lb2, 15);
        sViewsWithIds.put(R.id.tv_lb3, 16);
        sViewsWithIds.put(R.id.tv_lb4, 17);
        sViewsWithIds.put(R.id.tv_lb5, 18);
        sViewsWithIds.put(R.id.tv_lb6, 19);
    }

    public ItemMeasureImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slots 1 to 19 hold the ids above, and this class never reads slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemMeasureImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            );
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the pending bit and requests the first rebind, so hasPendingBindings is true right
        // after construction.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock invalidateAll takes, so a concurrent
        // invalidation lands either in this pass or in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after super returns, and the constructor's
     * invalidateAll then replaces this value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
