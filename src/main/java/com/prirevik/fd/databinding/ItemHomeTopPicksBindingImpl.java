/*
 * Wires the views of the top picks item layout to a HomeTopPicksRecyclerVM and binds only the View
 * All click to it. setVm stores the model, raises flag 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty flags under the lock. When the model or the first pass is
 * pending, it sets or clears the click listener. The other views are only looked up by id for
 * callers.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_home_top_picks. The top picks module: title, subtitle, change button and the goods grid.
 */
public class ItemHomeTopPicksBindingImpl extends ItemHomeTopPicksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array mapBindings returns; slot 0 is the root, so 7 slots cover
        // the root plus these six ids.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_picks_title_tv, 2);
        sViewsWithIds.put(R.id.tv_top_picks_subtitle, 3);
        sViewsWithIds.put(R.id.top_picks_change_iv, 4);
        sViewsWithIds.put(R.id.top_picks_content_rv, 5);
        sViewsWithIds.put(R.id.tv_top_picks_view_all, 6);
    }

    public ItemHomeTopPicksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeTopPicksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 6 is not passed to the base class, so it is kept here for executeBindings to attach
        // the listener to.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings attaches or clears the listener even before
        // any setVm call.
        invalidateAll();
    }

    /** "View All": android:onClick="@{() -> vm.viewAllClick()}". */
    @NonNull
    private final android.widget.TextView mboundView6;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vm flag is replaced by the first-pass
                // flag, which the 0x3 mask still covers.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false to tell the caller this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        final com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM vm = mVm;
        // 0x3 is vm (0x1) or first pass (0x2); for example, after setVm alone the flags are 0x1
        // and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local vm, so a later setVm does not reach it until the next
            // rebind; a null vm removes the listener.
            mboundView6.setOnClickListener(vm == null ? null : v -> vm.viewAllClick());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): first pass
    flag mapping end*/
}
