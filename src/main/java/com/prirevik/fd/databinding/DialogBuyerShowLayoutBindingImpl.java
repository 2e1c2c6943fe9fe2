/*
 * Looks up the nine id-bearing views of R.layout.dialog_buyer_show_layout and hands them to the
 * superclass; the layout declares no variables. The public constructor has mapBindings walk the
 * view tree into a ten-slot array. The private constructor casts slots 1 to 9 into the superclass
 * fields, tags the root and calls invalidateAll. mDirtyFlags, guarded by the instance lock, is the
 * only mutable state: invalidateAll sets it, hasPendingBindings tests it and executeBindings takes
 * and clears it.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.dialog_buyer_show_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class DialogBuyerShowLayoutBindingImpl extends DialogBuyerShowLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot whose value becomes the matching superclass field, so slots 1
        // to 9 follow the constructor's parameter order.
        sViewsWithIds.put(R.id.bottom_group, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.left_switch, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.right_switch, 5);
        sViewsWithIds.put(R.id.rl_center_content, 6);
        sViewsWithIds.put(R.id.rl_container, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public DialogBuyerShowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the highest slot, 9 for view_pager, plus one, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBuyerShowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[9]
            );
        // Attaches this binding to the root view, so looking up a binding from that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and asks the base
        // class to schedule a rebind.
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
            // Any set bit counts as pending, and with no included layouts there are no child
            // bindings to ask.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The local copy is taken under the lock so that the flags are cleared in the same
            // step as they are read.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initial value never survives construction, because the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
