/*
 * Concrete binding that feeds a ClearanceGoodsVM into the clearance goods screen. Three things
 * raise bits in mDirtyFlags and request a rebind: setVm, invalidateAll, and changes to the model's
 * error and noMoreData LiveData. executeBindings later takes and clears those bits under the lock,
 * and pushes only the affected values to the views through BindingAdpUtils. Load-more events from
 * the refresh layout reach _internalCallbackInvoke through mCallback1, which forwards them to
 * vm.loadMore(). The included title-bar binding is invalidated, scoped to the lifecycle and
 * executed together with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.Function0;

public class ActivityClearanceGoodsLayoutBindingImpl extends ActivityClearanceGoodsLayoutBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the text view, 2 the refresh layout, 3
        // the recycler, and 4 the title bar included under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar_adapter});
        // No views are mapped by id alone; every bound view here carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public ActivityClearanceGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClearanceGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observed slots in onFieldChange: 0 is the title
        // bar, 1 is vm.error and 2 is vm.noMoreData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new Function0(this, 1);
        // Starts fully dirty, so the first executeBindings applies every value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant-values bit. Every mask in executeBindings (0x18, 0x1a,
                // 0x1c, 0x1e) contains it, so this single bit reruns all branches.
                mDirtyFlags = 0x10L;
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
        // Pending work in the child title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves the state untouched.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.goods.vm.ClearanceGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.goods.vm.ClearanceGoodsVM Vm) {
        // Bit 0x8 is present in 0x18, 0x1a and 0x1c, so a new model causes the adapter,
        // decoration, scroll listener, error and noMoreData to be read again. The LiveData
        // observers move to the new model's objects during the next executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Returning true tells the base class that a rebind is needed. Any slot other than 0 to 2
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 1 :
                return onChangeVmError((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNoMoreData((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; every other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMoreData(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means that changes arriving while
            // binding runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmErrorGetValue = null;
        com.prirevik.fd.module.goods.vm.ClearanceGoodsVM vm = mVm;
        java.lang.Boolean vmNoMoreDataGetValue = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmAddOnScrollListener = null;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmError = null;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.ClearanceGoodsModel> vmAdapter = null;
        boolean vmNoMoreDataBoolean = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmItemDecoration = null;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmNoMoreData = null;

        // 0x1e is the union of the model-reading masks. When only the title-bar bit 0x1 is set, no
        // model value is read at all.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: setVm alone leaves 0x8. Then 0x8 & 0x18 is 0x8, so the adapter, decoration
            // and scroll listener are fetched again.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.itemDecoration()
                        vmItemDecoration = vm.itemDecoration();
                        // read vm.addOnScrollListener()
                        vmAddOnScrollListener = vm.addOnScrollListener();
                        // read vm.getAdapter()
                        vmAdapter = vm.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.getError()
                    vmError = vm.getError();
                }
                // Registering in slot 1, even with null, replaces the previous observer, so a
                // later change to this LiveData sets bit 0x2 through onChangeVmError.
                updateLiveDataRegistration(1, vmError);


                // With a null model or a null LiveData, vmErrorGetValue stays null and is passed
                // to show as it is.
                if (vmError != null) {
                    // read vm.getError().getValue()
                    vmErrorGetValue = vmError.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.getNoMoreData()
                    vmNoMoreData = vm.getNoMoreData();
                }
                updateLiveDataRegistration(2, vmNoMoreData);


                if (vmNoMoreData != null) {
                    // read vm.getNoMoreData().getValue()
                    vmNoMoreDataGetValue = vmNoMoreData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getNoMoreData().getValue())
                vmNoMoreDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreDataGetValue);
            }
        }
        // An error-only change (0x12 & 0x1a) reaches just this call, which hands the value to
        // BindingAdpUtils.show for the text view.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView1, vmErrorGetValue);
        }
        // Runs for a new model or after invalidation, and passes possibly null adapter, decoration
        // and listener when the model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.addOnScrollListener(this.recyclerView, vmAddOnScrollListener);
            com.prirevik.fd.utils.BindingAdpUtils.addItemDecoration(this.recyclerView, vmItemDecoration);
            this.recyclerView.setAdapter(vmAdapter);
        }
        // Bit 0x10 is set only by invalidateAll (and by the all-ones start value), so these fixed
        // settings apply on the first pass and after invalidation, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setHasFixedSize(this.recyclerView, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableLoadMore(this.refreshLayout, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableRefresh(this.refreshLayout, false);
            // mCallback1 is a single instance created in the constructor, so the same listener
            // object is passed on every invalidation.
            com.prirevik.fd.utils.BindingAdpUtils.setOnLoadMoreListener(this.refreshLayout, this.mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Reached by a noMoreData change (bit 0x4) or a model change (bit 0x8).
            com.prirevik.fd.utils.BindingAdpUtils.setNoMoreData(this.refreshLayout, vmNoMoreDataBoolean);
        }
        // The title bar binds after this layout's own views, in the same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.goods.vm.ClearanceGoodsVM vm = mVm;



        // Reads mVm into a local once, so the null check and the loadMore call use the same
        // object. With no model the event is dropped and null is returned in place of Unit.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.loadMore();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm.error
        flag 2 (0x4L): vm.noMoreData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
