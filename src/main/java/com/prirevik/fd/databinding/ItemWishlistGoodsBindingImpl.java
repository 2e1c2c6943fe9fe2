/*
 * Concrete subclass for the wishlist goods item. Its static table gives eleven view ids fixed
 * slots 1 to 11, and mapBindings walks the inflated tree into a twelve-slot array. The constructor
 * casts slots 1 to 11 into the parent's fields by position, keeps slot 0 as the root LinearLayout
 * and marks a full rebind. No variable exists, so the dirty flag only reports whether a rebind is
 * pending.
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
 * Maps R.layout.item_wishlist_goods: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemWishlistGoodsBindingImpl extends ItemWishlistGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is a slot in the mapBindings result and must match the cast at the same index
        // in the private constructor. For example, R.id.shop_price is slot 7, is cast to TextView
        // and is passed seventh, so it lands in shopPrice.
        sViewsWithIds.put(R.id.cl_delete_container, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.goods_info_container, 3);
        sViewsWithIds.put(R.id.goods_name, 4);
        sViewsWithIds.put(R.id.cl_size_container, 5);
        sViewsWithIds.put(R.id.tv_size_value, 6);
        sViewsWithIds.put(R.id.shop_price, 7);
        sViewsWithIds.put(R.id.market_price, 8);
        sViewsWithIds.put(R.id.tv_flashsale, 9);
        sViewsWithIds.put(R.id.tv_special_goods_flag, 10);
        sViewsWithIds.put(R.id.cl_function_container, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWishlistGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemWishlistGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Slot 0 is the root view. Its tag is cleared once mapping has used it, and setRootTag
        // then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 marks the one pending rebind, and requestRebind schedules
            // executeBindings for later instead of running it now.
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
        variableSet = false;
        // No variables are declared, so every id returns false, meaning the value was not applied.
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
            // Reads and clears the flags under the lock, so hasPendingBindings stays false until
            // invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
