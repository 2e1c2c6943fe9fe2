/*
 * Builds ItemSizeLayoutV5Binding from an inflated R.layout.item_size_layout_v5 tree. The static
 * table sViewsWithIds gives nine view ids the slots 1 to 9. mapBindings fills a ten-entry array
 * with the root at slot 0 and those views in their slots. The private constructor casts each slot
 * to its view type and passes them to the superclass in slot order, then tags the root and calls
 * invalidateAll. executeBindings only clears mDirtyFlags, because no variable or observable is
 * bound.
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
 * Maps R.layout.item_size_layout_v5: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemSizeLayoutV5BindingImpl extends ItemSizeLayoutV5Binding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings returns; every index must
        // stay below the count 10 passed in the constructor, or writing it would overrun the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.ftv_fits, 2);
        sViewsWithIds.put(R.id.ftv_more_size, 3);
        sViewsWithIds.put(R.id.ftv_shipping, 4);
        sViewsWithIds.put(R.id.ftv_shipping_bottom, 5);
        sViewsWithIds.put(R.id.scroll_flag, 6);
        sViewsWithIds.put(R.id.size_detail_rv, 7);
        sViewsWithIds.put(R.id.size_detail_tv, 8);
        sViewsWithIds.put(R.id.tv_sku_amount_tips, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSizeLayoutV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine id-mapped views; a new entry in sViewsWithIds
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSizeLayoutV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes that the view with that id has that type in the layout; a mismatch
        // throws ClassCastException during construction, and a slot left null by a missing id
        // reaches the superclass as null.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FlowLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]);
        // Slot 0 is the root and is cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used this plain tag to find slot 0, so clearing it frees the
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first bind as pending, so hasPendingBindings is true until executeBindings
        // runs.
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
        // Returns false for every id, because this binding declares no variables.
        variableSet = false;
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
            // Copying and zeroing under one lock lets an invalidateAll made after this point keep
            // its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
