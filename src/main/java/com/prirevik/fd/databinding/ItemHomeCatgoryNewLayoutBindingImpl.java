/*
 * Puts the vm's adapter onto the category list. The root LinearLayout and the RecyclerView are
 * captured at construction, and setVm or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, reads vm.getAdapter() once, and installs the
 * adapter if it is non-null and not already attached. No field is observed, so a new adapter
 * inside the same vm reaches the list only after setVm or invalidateAll runs again.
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
 * Maps R.layout.item_home_catgory_new_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemHomeCatgoryNewLayoutBindingImpl extends ItemHomeCatgoryNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeCatgoryNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, found by its tag, and 1 is the list, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeCatgoryNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the adapter is read plainly, not observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; the cast throws ClassCastException if the value has another
        // type.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM Vm) {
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
        com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM vm = mVm;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.NavigationInfo> vmAdapter = null;
        // 0x3 covers vm (0x1) and the full-invalidate bit (0x2), so both paths re-read the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.adapter, which bind fills in before the holder sets vm
                vmAdapter = vm.getAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only a new adapter is set, so a rebind of the same pages keeps the scroll position.
            if (vmAdapter != null && this.recyclerView.getAdapter() != vmAdapter) {
                // Setting vm to null, or to a vm with no adapter, skips this line, so the list
                // keeps whichever adapter it had.
                this.recyclerView.setAdapter(vmAdapter);
            }
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
