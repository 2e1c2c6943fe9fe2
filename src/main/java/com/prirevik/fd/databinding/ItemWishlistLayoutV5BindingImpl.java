/*
 * Ties the wishlist row layout to its ten views with ids and keeps a dirty-flag word under this
 * object's lock. The static table maps each id to a slot in the array that mapBindings fills. The
 * private constructor casts those slots, hands them to the superclass and queues a first rebind.
 * The one settable variable, the row's goods, is stored and announced to listeners, but a rebind
 * only clears the flags and never writes to a view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_wishlist_layout_v5. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemWishlistLayoutV5BindingImpl extends ItemWishlistLayoutV5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_selected_flag, 1);
        sViewsWithIds.put(R.id.fl_select_flag_container, 2);
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_flashsale, 5);
        sViewsWithIds.put(R.id.shop_price, 6);
        sViewsWithIds.put(R.id.tv_color_value, 7);
        sViewsWithIds.put(R.id.tv_stock_tips, 8);
        sViewsWithIds.put(R.id.iv_btn_add, 9);
        sViewsWithIds.put(R.id.cl_delete_container, 10);
    }

    public ItemWishlistLayoutV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids above; a smaller count would leave the higher slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemWishlistLayoutV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        setRootTag(root);
        // Queues the first rebind, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the lock so that executeBindings, which reads and clears the flags
        // under the same lock, never races with them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module id is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value that is not Goods fails the cast with
        // ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        // The row's goods; the views are filled by the list's convert code, so no rebind is needed.
        this.mModule = Module;
        // Only listeners registered for the module property hear of the change; no dirty bit is
        // set.
        notifyPropertyChanged(BR.module);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no outside change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a flag set by another thread
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones; the field initializer runs right after the super call, so the
     * constructor's invalidateAll narrows this to 0x1, and executeBindings then drops it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
