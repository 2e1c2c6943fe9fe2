/*
 * Builds the concrete binding for R.layout.fragment_mine_v5. mapBindings collects the views listed
 * in sViewsWithIds into an eight-slot array. The private constructor passes slots 1–7 in order to
 * FragmentMineV5Binding, then tags the root and marks the binding dirty. The only mutable state is
 * mDirtyFlags, guarded by this object's monitor. invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, and no view is written during a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.fragment_mine_v5. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class FragmentMineV5BindingImpl extends FragmentMineV5Binding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 7 to match the superclass constructor's parameter order. The array
        // size given to mapBindings is therefore 7 + 1 = 8.
        sViewsWithIds.put(R.id.ftv_guid_group_count, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_account_content, 3);
        sViewsWithIds.put(R.id.top_bg_iv, 4);
        sViewsWithIds.put(R.id.tv_shipping_btn, 5);
        sViewsWithIds.put(R.id.tv_tips_points, 6);
        sViewsWithIds.put(R.id.view_guide_bg, 7);
    }

    public FragmentMineV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must exceed the highest slot in sViewsWithIds. A smaller size would leave no
        // room in the array for slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMineV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. An unfound id stays null and passes its cast unchanged.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Attaches this binding to the root so bind on the same view returns it.
        setRootTag(root);
        // Called last, after the fields are set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1, the layout's only flag, discarding whatever bits were there.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking matches executeBindings, so a caller never sees a value between the copy and the
        // reset there.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without keeping the value or marking anything
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Captures and zeroes the flags atomically under the lock; the captured value is not used
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
