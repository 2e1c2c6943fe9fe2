/*
 * Wires a HomeCategoryFragmentVM to the list and refresh layout of
 * R.layout.fragment_home_category_layout. Three dirty bits decide what each pass does. Setting vm
 * re-reads its adapter, item decoration and noMoreData LiveData. A noMoreData change, reported
 * through onFieldChange, re-reads only that value. Invalidate-all also applies the fixed refresh
 * settings and hands mCallback1 to the refresh layout. _internalCallbackInvoke runs loadMore on
 * whatever vm is current when it is called.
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
 * Maps R.layout.fragment_home_category_layout: every view is found by id; the list takes vm's adapter and
 * item decoration, its refresh layout loads more through vm.loadMore() and follows vm.noMoreData.
 */
public class FragmentHomeCategoryLayoutBindingImpl extends FragmentHomeCategoryLayoutBinding implements com.prirevik.fd.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.root_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentHomeCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the LinearLayout root and 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for vm.noMoreData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.Function0(this, 1);
        // Comes after mCallback1 is built, because the first pass, under bit 0x4, hands that
        // callback to the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but the 0x6 and 0x7 masks both include it, so a full pass also
            // re-reads vm and noMoreData.
            mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 falls in both masks that read vm, so the next pass rebinds the adapter, the
            // decoration and the noMoreData registration, but not the settings that need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoMoreData((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoMoreData(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmNoMoreData, int fieldId) {
        // Only the whole-object signal BR._all marks the binding dirty; returning true makes the
        // base class schedule a rebind, while false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in the 0x7 mask, so the pass re-reads noMoreData and calls
                    // setNoMoreData without touching the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM vm = mVm;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmNoMoreData = null;
        boolean vmNoMoreDataBoolean = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmItemDecoration = null;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.BaseRecyclerViewModel> vmAdapter = null;

        // Example: after setVm the flags are 0x2, and 0x2 & 0x6 = 0x2, so the adapter and
        // decoration are read; after a noMoreData change the flags are 0x1, and 0x1 & 0x6 = 0, so
        // both are skipped.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            // read vm.itemDecoration(), vm.adapter
            vmItemDecoration = vm.itemDecoration();
            vmAdapter = vm.getAdapter();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.noMoreData
                vmNoMoreData = vm.getNoMoreData();
            }
            // Moves observer slot 0 to the current vm's LiveData and drops any earlier one; with a
            // null vm it only unregisters. Changes are observed only once a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, vmNoMoreData);
            if (vmNoMoreData != null) {
                vmNoMoreDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreData.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            if (vmItemDecoration != null) {
                com.prirevik.fd.utils.BindingAdpUtils.addItemDecoration(this.recyclerView, vmItemDecoration);
            }
            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These three calls depend on bit 0x4 alone, so they run on the first pass and on each
            // invalidateAll, never on a vm or noMoreData change by itself.
            com.prirevik.fd.utils.BindingAdpUtils.isEnableRefresh(this.refreshLayout, false);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableLoadMore(this.refreshLayout, true);
            com.prirevik.fd.utils.BindingAdpUtils.setOnLoadMoreListener(this.refreshLayout, this.mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under 0x7, so every pass pushes the latest noMoreData value, which is false
            // when vm or its value is null.
            com.prirevik.fd.utils.BindingAdpUtils.setNoMoreData(this.refreshLayout, vmNoMoreDataBoolean);
        }
    }
    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // vm.loadMore()
        com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM vm = mVm;
        // vm is read when the call happens, not when mCallback1 was built, so a vm set later needs
        // no new listener; with no vm the call does nothing, and sourceId is not read.
        if (vm != null) {
            vm.loadMore();
        }
        return null;
    }

    // dirty flags: 0x1 vm.noMoreData, 0x2 vm, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
