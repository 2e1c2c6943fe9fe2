/*
 * Maps the four identified views of the filter-attribute row into the parent's fields through
 * mapBindings and a static id table. There are no variables: setVariable rejects every id, and
 * executeBindings only takes and clears the dirty flags. The flag word exists so that
 * hasPendingBindings and the rebind scheduling behave like those of any other binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_k_filter_attribute_recycler_item_layout. One filter attribute row: title, chosen values summary, expand arrow and the value grid.
 */
public class ItemKFilterAttributeRecyclerItemLayoutBindingImpl extends ItemKFilterAttributeRecyclerItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_item_title_textview, 1);
        sViewsWithIds.put(R.id.filter_item_attrnames, 2);
        sViewsWithIds.put(R.id.unwind_img, 3);
        // Slot numbers index the mapBindings result; slot 0 is the root, so five slots are
        // requested.
        sViewsWithIds.put(R.id.filter_item_recyclerview, 4);
    }

    public ItemKFilterAttributeRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemKFilterAttributeRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast from slots 1 to 4 in the same order as the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this class ever sets; the pass that follows clears it without
                // updating any view.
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
        // Always false, because the layout declares no variable for any id to match.
        return false;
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
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }

    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): first pass
    flag mapping end*/
}
