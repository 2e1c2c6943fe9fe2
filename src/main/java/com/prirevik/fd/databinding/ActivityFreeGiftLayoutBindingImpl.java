/*
 * Binds a list layout to FreeGiftVM. The model supplies the adapter, the item decoration and a
 * LiveData flag that says no more pages exist. setVm raises a dirty bit, and the LiveData is
 * observed as local field 1; each executeBindings pass uses the collected bits to choose which
 * blocks run. The first pass sets up the refresh layout with load-more on and refresh off, and
 * links load-more to callback 1. When that callback fires it calls vm.loadMore on the current
 * model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityFreeGiftLayoutBindingImpl extends ActivityFreeGiftLayoutBinding implements com.prirevik.fd.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the list and 3 the
        // included title bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {3},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // No views are found by id alone, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback221;

    public ActivityFreeGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFreeGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of observed local fields: 0 is the title bar and 1 is the
        // model's noMoreData LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[1]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.prirevik.fd.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial-pass bit 0x8 set.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both the 0xc block (adapter and decoration) and the 0xe block
            // (noMoreData) run on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 1 :
                // Local field 1 is registered in executeBindings through
                // updateLiveDataRegistration, so its changes arrive here.
                return onChangeVmNoMoreData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMoreData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new LiveData value sets bit 0x2.
                    mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.ItemDecoration androidxRecyclerViewRecyclerViewItemDecorationVmItemDecoration = null;
        com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM vm = mVm;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.KCartGoodsInfo> vmAdapter = null;
        boolean vmNoMoreDataGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNoMoreData = null;
        java.lang.Boolean vmNoMoreDataBoolean = false;

        // 0xe is the sum of 0x2 (noMoreData), 0x4 (model) and 0x8 (first pass). For example, a
        // LiveData change gives 0x2, which passes this test but fails the 0xc test below, so only
        // the flag is read again.
        if ((dirtyFlags & 0xeL) != 0) {


            // The adapter and decoration are read again only for a new model or on the first pass.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.itemDecoration
                    androidxRecyclerViewRecyclerViewItemDecorationVmItemDecoration = vm.itemDecoration();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
            }


                // read vm.noMoreData
                vmNoMoreData = ((vm != null) ? vm.getNoMoreData() : null);

                // Observes the current LiveData as local field 1, replacing any earlier one; a
                // null value stops observation. Updates from a LiveData are delivered only when a
                // lifecycle owner has been set.
                updateLiveDataRegistration(1, vmNoMoreData);


                // With a null model, a null LiveData or a null value, safeUnbox turns the Boolean
                // into false.
                if (vmNoMoreData != null) {
                    // read vm.noMoreData.getValue()
                    vmNoMoreDataBoolean = vmNoMoreData.getValue();
                }


                // read safeUnbox(vm.noMoreData.getValue())
                vmNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreDataBoolean);
        }
        // One-time setup on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setHasFixedSize(this.recyclerView, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableLoadMore(this.refreshLayout, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableRefresh(this.refreshLayout, false);
            com.prirevik.fd.utils.BindingAdpUtils.setOnLoadMoreListener(this.refreshLayout, mCallback221);
        }
        // A new model adds its decoration and replaces the adapter; with a null model, null is
        // passed for both.
        if ((dirtyFlags & 0xcL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.addItemDecoration(this.recyclerView, androidxRecyclerViewRecyclerViewItemDecorationVmItemDecoration);
            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sends the unboxed flag to the refresh layout whenever the model or its LiveData
            // changed.
            com.prirevik.fd.utils.BindingAdpUtils.setNoMoreData(this.refreshLayout, vmNoMoreDataGet);
        }
        // The title bar is rebound at the end of every pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftVM vm = mVm;


        // The model is read once into a local; if it is null, load-more does nothing and null is
        // still returned.
        VmJavaLangObjectNull = (vm) != (null);
        if (VmJavaLangObjectNull) {


            vm.loadMore();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm.noMoreData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
