/*
 * Keeps three counters on the comment order screen in step with LiveData values held by the bound
 * CommentOrderViewModel: a page counter text, a current-points text, and a total-points text that
 * also sets the progress bar maximum. A bit mask in mDirtyFlags records what changed: setVm marks
 * the model, LiveData callbacks arriving through onFieldChange mark single values, and
 * invalidateAll marks everything. executeBindings then takes and clears the mask, recomputes only
 * the strings whose inputs are marked, re-subscribes to the model's LiveData, writes the views and
 * finally runs the nested title bar binding. Every flag read and write happens inside
 * synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityCommentOrderListBindingImpl extends ActivityCommentOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in total; slot 0, the root LinearLayout, includes the title bar layout,
        // whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {5},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // Views located by id go in slots 6 to 9; slots 1 to 4 hold the views with expressions,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.cl_page_content, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_points_title, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.rv_goods_comment_container, 8);
        sViewsWithIds.put(com.prirevik.fd.R.id.fl_first_in_white_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the ten-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find bound views; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        this.pbGetPoints.setTag(null);
        this.tvCommentCurrentCanGetPoints.setTag(null);
        this.tvCommentPageCounter.setTag(null);
        this.tvCommentTotalPoints.setTag(null);
        setRootTag(root);
        // Requests a full first pass so executeBindings fills every view before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit; each view mask tested in executeBindings (0x69, 0x64,
                // 0x70) contains it, so all texts and the progress maximum are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the nested title bar also counts, even when this binding's own mask is
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in all three view masks, so a new model refreshes every counter and
            // re-subscribes to its LiveData in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Observing LiveData needs a lifecycle owner, so the same owner is handed to the title bar
        // binding too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 page number, 2 page
        // total points, 3 page count, 4 got points, and 1 the title bar; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurPageNumLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                return onChangeVmCurPageTotalPointsLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTotalPageCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCurPageGotPointsLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurPageNumLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageNumLD, int fieldId) {
        // Only a whole-object change (BR._all) counts; setting bit 0x1 and returning true lets the
        // base class schedule a rebind, while other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings, so a title bar
                    // change rewrites no view of this layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPageTotalPointsLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageTotalPointsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives both the progress maximum and the total-points text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPageCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalPageCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives the page counter together with bit 0x1.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPageGotPointsLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageGotPointsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only the current-points text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives while views are being
            // written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model reference.
        com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel vm = mVm;
        java.lang.String integerToStringCurPageNumVmCurPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPageIntegerToStringVmTotalPageCountLD = null;
        java.lang.String integerToStringVmCurPageGotPointsLDTvCommentCurrentCanGetPointsAndroidStringCommentOrderTvCommentCurrentCanGetPointsSuffix = null;
        java.lang.Integer vmCurPageGotPointsLDGet = null;
        java.lang.String integerToStringVmCurPageTotalPointsLDTvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsSuffix = null;
        java.lang.Integer vmTotalPageCountLDGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageGotPointsLD = null;
        java.lang.Integer vmCurPageTotalPointsLDGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageNumLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageTotalPointsLD = null;
        java.lang.String curPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPage = null;
        java.lang.Integer vmCurPageNumLDGet = null;
        int vmCurPageTotalPointsLDGetUnboxInttvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalPageCountLD = null;
        java.lang.String vmTotalPageCountLDIntegerToStringStringSlash = null;

        // 0x7d is every bit except the title bar's 0x2; if only the title bar changed, all three
        // computations are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x69 is page number 0x1 plus page count 0x8 plus vm 0x20 plus catch-all 0x40.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (vm != null) {
                        // read vm.curPageNumLD
                        vmCurPageNumLD = vm.getCurPageNumLD();
                        // read vm.totalPageCountLD
                        vmTotalPageCountLD = vm.getTotalPageCountLD();
                    }
                    // Registration is redone each pass so a new model's LiveData is observed; a
                    // null vm passes null, which drops the old observer in that slot.
                    updateLiveDataRegistration(0, vmCurPageNumLD);
                    updateLiveDataRegistration(3, vmTotalPageCountLD);


                    // Example: page number 2 and page count 5 give "2/5"; a missing value becomes
                    // the text null through string concatenation, so null with count 5 gives
                    // "null/5".
                    if (vmCurPageNumLD != null) {
                        // read vm.curPageNumLD.getValue()
                        vmCurPageNumLDGet = vmCurPageNumLD.getValue();
                    }
                    if (vmTotalPageCountLD != null) {
                        // read vm.totalPageCountLD.getValue()
                        vmTotalPageCountLDGet = vmTotalPageCountLD.getValue();
                    }


                    // read vm.curPageNumLD.getValue().toString()
                    curPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPage = vmCurPageNumLDGet != null ? vmCurPageNumLDGet.toString() : null;
                    // read vm.totalPageCountLD.getValue().toString()
                    vmTotalPageCountLDIntegerToStringStringSlash = vmTotalPageCountLDGet != null ? vmTotalPageCountLDGet.toString() : null;



                    // read vm.curPageNumLD.getValue().toString() + "/" + vm.totalPageCountLD.getValue().toString()
                    integerToStringCurPageNumVmCurPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPageIntegerToStringVmTotalPageCountLD = curPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPage + "/" + vmTotalPageCountLDIntegerToStringStringSlash;
            }
            // 0x64 is page total points 0x4 plus vm 0x20 plus catch-all 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.curPageTotalPointsLD
                        vmCurPageTotalPointsLD = vm.getCurPageTotalPointsLD();
                    }
                    updateLiveDataRegistration(2, vmCurPageTotalPointsLD);


                    if (vmCurPageTotalPointsLD != null) {
                        // read vm.curPageTotalPointsLD.getValue()
                        vmCurPageTotalPointsLDGet = vmCurPageTotalPointsLD.getValue();
                    }


                    // safeUnbox maps a null Integer to 0, so a missing total sets the progress
                    // maximum to 0 while the text is set to null.
                    vmCurPageTotalPointsLDGetUnboxInttvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurPageTotalPointsLDGet);
                    // read vm.curPageTotalPointsLD.getValue().toString()
                    integerToStringVmCurPageTotalPointsLDTvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsSuffix = vmCurPageTotalPointsLDGet != null ? vmCurPageTotalPointsLDGet.toString() : null;
            }
            // 0x70 is got points 0x10 plus vm 0x20 plus catch-all 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.curPageGotPointsLD
                        vmCurPageGotPointsLD = vm.getCurPageGotPointsLD();
                    }
                    updateLiveDataRegistration(4, vmCurPageGotPointsLD);


                    // Example: 30 got points yields "30/", and a null value yields "null/".
                    if (vmCurPageGotPointsLD != null) {
                        // read vm.curPageGotPointsLD.getValue()
                        vmCurPageGotPointsLDGet = vmCurPageGotPointsLD.getValue();
                    }


                    // read vm.curPageGotPointsLD.getValue().toString()
                    integerToStringVmCurPageGotPointsLDTvCommentCurrentCanGetPointsAndroidStringCommentOrderTvCommentCurrentCanGetPointsSuffix = vmCurPageGotPointsLDGet != null ? vmCurPageGotPointsLDGet.toString() : null;


                    // read vm.curPageGotPointsLD.getValue().toString() + "/"
                    integerToStringVmCurPageGotPointsLDTvCommentCurrentCanGetPointsAndroidStringCommentOrderTvCommentCurrentCanGetPointsSuffix = integerToStringVmCurPageGotPointsLDTvCommentCurrentCanGetPointsAndroidStringCommentOrderTvCommentCurrentCanGetPointsSuffix + "/";
            }
        }
        // The view writes test the same masks as the computations above, so a view is written only
        // when its value was recomputed.
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the maximum is bound here; the bar's current progress is not set by this
            // binding.
            this.pbGetPoints.setMax(vmCurPageTotalPointsLDGetUnboxInttvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTotalPoints, integerToStringVmCurPageTotalPointsLDTvCommentTotalPointsAndroidStringCommentOrderTvCommentTotalPointsSuffix);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCurrentCanGetPoints, integerToStringVmCurPageGotPointsLDTvCommentCurrentCanGetPointsAndroidStringCommentOrderTvCommentCurrentCanGetPointsSuffix);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentPageCounter, integerToStringCurPageNumVmCurPageNumLDVmTotalPageCountLDTvCommentPageCounterAndroidStringCommentOrderTvCommentPageIntegerToStringVmTotalPageCountLD);
        }
        // Runs last so the nested title bar binding flushes its own pending changes in the same
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.curPageNumLD
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm.curPageTotalPointsLD
        flag 3 (0x8L): vm.totalPageCountLD
        flag 4 (0x10L): vm.curPageGotPointsLD
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
