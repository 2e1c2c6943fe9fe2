/*
 * Builds a binding over an inflated root in which ten views, found through a static id-to-slot
 * table, are cast and handed in slot order to the superclass constructor. The constructor links
 * the root, marks the binding dirty and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the instance lock, and hasPendingBindings reports whether any remain.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.k_search_tags_aty_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class KSearchTagsAtyLayoutBindingImpl extends KSearchTagsAtyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slots 1 to
        // 10 must match the index of each cast in the private constructor, so the two change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_text, 1);
        sViewsWithIds.put(R.id.clear_img, 2);
        sViewsWithIds.put(R.id.fl_layout, 3);
        sViewsWithIds.put(R.id.fl_local_layout, 4);
        sViewsWithIds.put(R.id.icet_search, 5);
        sViewsWithIds.put(R.id.iv_delete_keys, 6);
        sViewsWithIds.put(R.id.ll_hot_keys, 7);
        sViewsWithIds.put(R.id.ll_local_keys, 8);
        sViewsWithIds.put(R.id.place_holder, 9);
        sViewsWithIds.put(R.id.tag_text, 10);
    }

    public KSearchTagsAtyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 plus the highest table slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KSearchTagsAtyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view at that id, or ClassCastException is
        // thrown while the binding is built; slot 0 is not read here.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FlowLayout) bindings[3]
            , (com.prirevik.fd.widget.FlowLayout) bindings[4]
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the single bit 0x1. The lock pairs this
                // write with the read in hasPendingBindings and the read-and-clear in
                // executeBindings.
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
        // Returns true for every variableId and stores nothing, whatever value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * With all bits set, the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
