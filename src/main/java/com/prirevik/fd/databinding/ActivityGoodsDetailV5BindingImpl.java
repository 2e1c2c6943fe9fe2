/*
 * Binds the goods detail screen's layout to a Goods module, a GoodsDetailVM, a browse-time number,
 * a live-chat flag and a click handler. The setters store a value, set its bit in mDirtyFlags and
 * request a rebind. onFieldChange sets bits when one of the three anchor-position LiveData fields
 * or one of the three included anchor bindings changes. executeBindings takes and clears those
 * bits, recomputes only the values they cover and pushes them to the views: anchor visibility and
 * selection, the browse-time text, and, on full invalidation, the fixed font, titles, badge
 * background and click listeners. The three click listeners call back into
 * _internalCallbackOnClick, which routes each click by source id to the click handler.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets each OnClickListener created with (this, id) call back
 * into _internalCallbackOnClick with its own id.
 */
public class ActivityGoodsDetailV5BindingImpl extends ActivityGoodsDetailV5Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Sets up 26 binding slots; at slot 1 (titleBarLayout) the same anchor layout is included
     * three times, and those bindings land in slots 7, 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"include_goods_detail_navigator_anchor_layout", "include_goods_detail_navigator_anchor_layout", "include_goods_detail_navigator_anchor_layout"},
            new int[] {7, 8, 9},
            new int[] {com.prirevik.fd.R.layout.include_goods_detail_navigator_anchor_layout, com.prirevik.fd.R.layout.include_goods_detail_navigator_anchor_layout,
                com.prirevik.fd.R.layout.include_goods_detail_navigator_anchor_layout});
        // Maps view ids to slots 10 to 25 of the array that mapBindings fills, so views used only
        // by reference can be found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 10);
        sViewsWithIds.put(R.id.top_img, 11);
        sViewsWithIds.put(R.id.go_back_iv, 12);
        sViewsWithIds.put(R.id.navigator_line, 13);
        sViewsWithIds.put(R.id.tv_toast_layout, 14);
        sViewsWithIds.put(R.id.tv_toast, 15);
        sViewsWithIds.put(R.id.rl_browse_reward, 16);
        sViewsWithIds.put(R.id.iv_browse_close, 17);
        sViewsWithIds.put(R.id.ll_checkouttips, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
        sViewsWithIds.put(R.id.tv_checkouttips, 20);
        sViewsWithIds.put(R.id.ll_add_btn, 21);
        sViewsWithIds.put(R.id.cart_bag_layout, 22);
        sViewsWithIds.put(R.id.cart_bag_iv, 23);
        sViewsWithIds.put(R.id.ll_add_loading, 24);
        sViewsWithIds.put(R.id.add_cart_image, 25);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Click listeners for llMore (id 1), isCollectedIv (id 2) and addToCartBtn (id 3); each id
     * comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills 26 slots from the include and id tables, then
     * hands that array to the private constructor.
     */
    public ActivityGoodsDetailV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are watched, the three included anchor bindings and the three
        // anchor-position LiveData values, matching the six cases of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[7]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[9]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            );
        // The tags were only needed while mapBindings located these views; they are cleared once
        // the references are held.
        this.addToCartBtn.setTag(null);
        this.cartCountTv.setTag(null);
        this.isCollectedIv.setTag(null);
        this.llMore.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootContainer.setTag(null);
        this.titleBarLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the first executeBindings pass is
        // what installs them on the views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000, which every mask in executeBindings includes, so the next pass
     * recomputes every value and reapplies the fixed setup; it also invalidates the three included
     * bindings before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value from the field
                // initializer.
                mDirtyFlags = 0x4000L;
        }
        anchorDetails.invalidateAll();
        anchorReview.invalidateAll();
        anchorMore.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set, checked under the lock, or if any of the three
     * included bindings still has bindings pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorDetails.hasPendingBindings()) {
            return true;
        }
        if (anchorReview.hasPendingBindings()) {
            return true;
        }
        if (anchorMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use;
     * a value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.couponTimer == variableId) {
            setCouponTimer((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM) variable);
        }
        else if (BR.adapterClick == variableId) {
            setAdapterClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.browseTime == variableId) {
            setBrowseTime((java.lang.Integer) variable);
        }
        else if (BR.isLiveChatShow == variableId) {
            setIsLiveChatShow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, but no mask in executeBindings includes it, so the goods value is read only
     * when the add-to-cart click fires.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * CouponTimer, AdapterClick and Timer are only stored: no bit is set and no rebind is
     * requested, so setting one of them on its own refreshes no view.
     */
    public void setCouponTimer(@Nullable com.prirevik.fd.bean.FDTimeCounterModule CouponTimer) {
        this.mCouponTimer = CouponTimer;
    }
    /**
     * Bit 0x100 is part of every anchor mask, so a new VM makes the next pass re-read and
     * re-register all three position LiveData fields.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapterClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener AdapterClick) {
        this.mAdapterClick = AdapterClick;
    }
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }
    /**
     * Bit 0x800 together with 0x4000 forms mask 0x4800, the only block that rebuilds the
     * browse-time text.
     */
    public void setBrowseTime(@Nullable java.lang.Integer BrowseTime) {
        this.mBrowseTime = BrowseTime;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.browseTime);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in no mask; the flag is read only when the llMore click (id 1) fires.
     */
    public void setIsLiveChatShow(@Nullable java.lang.Boolean IsLiveChatShow) {
        this.mIsLiveChatShow = IsLiveChatShow;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isLiveChatShow);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in no mask either; the handler is read again inside each click case.
     */
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included anchor bindings observe LiveData under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorDetails.setLifecycleOwner(lifecycleOwner);
        anchorReview.setLifecycleOwner(lifecycleOwner);
        anchorMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each watched field to its bit: anchorDetails 0x1, anchorMorePosition 0x2, anchorMore
     * 0x4, anchorPosition 0x8, anchorReview 0x10, anchorReviewPosition 0x20. Ids 1, 3 and 5 match
     * the updateLiveDataRegistration calls in executeBindings. Returning true tells the base class
     * a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorDetails((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmAnchorMorePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAnchorMore((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmAnchorPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeAnchorReview((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmAnchorReviewPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorDetails(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorDetails, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnchorMorePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorMorePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x1 and 0x10, bit 0x4 is in no mask here; the included binding's own work runs through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeAnchorMore(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x4108, which decides which anchor is selected.
     */
    private boolean onChangeVmAnchorPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorReview(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in masks 0x4122 and 0x4120, so it updates both the review tab and the details
     * tab visibility.
     */
    private boolean onChangeVmAnchorReviewPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorReviewPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits, then works in stages: the three positions, the browse text, a second
     * read of the more position when only the review path loaded it, the combined review-and-more
     * test, and finally each view update whose mask matched. Bits above 0x4000 live only in the
     * local copy and record which side of a test was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values, even if a
        // setter runs meanwhile.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM vm = mVm;
        java.lang.Integer browseTime = mBrowseTime;
        java.lang.Boolean isLiveChatShow = mIsLiveChatShow;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 click = mClick;
        java.lang.Integer vmAnchorMorePositionGetValue = null;
        int vmAnchorMorePositionGetValueUnboxIntUNeg1 = 0;
        boolean vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull = false;
        int vmAnchorMorePositionViewGONEViewVISIBLE = 0;
        java.lang.String browseTimeJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorMorePosition = null;
        int vmAnchorPositionGetValueUnboxIntValueOf1 = 0;
        java.lang.Integer vmAnchorPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorPosition = null;
        boolean vmAnchorPositionGetValueUnboxIntValueOf1JavaLangObjectNull = false;
        boolean vmAnchorPositionGetValueUnboxIntValueOf2JavaLangObjectNull = false;
        boolean vmAnchorPositionGetValueUnboxIntValueOf3JavaLangObjectNull = false;
        java.lang.Integer vmAnchorReviewPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorReviewPosition = null;
        int vmAnchorReviewPositionGetValueUnboxIntUNeg1 = 0;
        boolean vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull = false;
        int vmAnchorReviewPositionViewGONEViewVISIBLE = 0;
        boolean vmAnchorReviewAndMorePositionUNeg1 = false;
        int vmAnchorReviewAndMorePositionViewGONEViewVISIBLE = 0;

        // Mask 0x412a covers full invalidation, a new vm or a change in any of the three position
        // LiveData fields.
        if ((dirtyFlags & 0x412aL) != 0) {

            // Mask 0x4102 covers full invalidation, a new vm or a change in anchorMorePosition.
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (vm != null) {
                        // read vm.anchorMorePosition
                        vmAnchorMorePosition = vm.getAnchorMorePosition();
                    }
                // Registers the current LiveData under local field 1 so its changes reach
                // onFieldChange case 1; with a null vm nothing stays registered.
                updateLiveDataRegistration(1, vmAnchorMorePosition);


                // A missing LiveData or a null value unboxes to 0, so only an explicit -1 hides
                // the tab: null gives 0, the test fails and the tab stays VISIBLE.
                if (vmAnchorMorePosition != null) {
                    // read vm.anchorMorePosition.getValue()
                    vmAnchorMorePositionGetValue = vmAnchorMorePosition.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())
                vmAnchorMorePositionGetValueUnboxIntUNeg1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAnchorMorePositionGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue()) == -1
                vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull = (vmAnchorMorePositionGetValueUnboxIntUNeg1) == (-1);
                // Records the outcome in local bit 0x400000 (equal to -1) or 0x200000 (not).
                if ((dirtyFlags & 0x4102L) != 0) {
                    if (vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read vm.anchorMorePosition.getValue() == -1 ? View.GONE : View.VISIBLE
                vmAnchorMorePositionViewGONEViewVISIBLE = ((vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x4108 covers full invalidation, a new vm or a change in anchorPosition; 1
            // selects details, 2 review, 3 more, and any other value, null included (unboxed to
            // 0), selects none.
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (vm != null) {
                        // read vm.anchorPosition
                        vmAnchorPosition = vm.getAnchorPosition();
                    }
                // Local field 3 ties anchorPosition to onFieldChange case 3.
                updateLiveDataRegistration(3, vmAnchorPosition);


                if (vmAnchorPosition != null) {
                    // read vm.anchorPosition.getValue()
                    vmAnchorPositionGetValue = vmAnchorPosition.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorPosition.getValue())
                vmAnchorPositionGetValueUnboxIntValueOf1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAnchorPositionGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorPosition.getValue()) == 1
                vmAnchorPositionGetValueUnboxIntValueOf1JavaLangObjectNull = (vmAnchorPositionGetValueUnboxIntValueOf1) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorPosition.getValue()) == 2
                vmAnchorPositionGetValueUnboxIntValueOf2JavaLangObjectNull = (vmAnchorPositionGetValueUnboxIntValueOf1) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorPosition.getValue()) == 3
                vmAnchorPositionGetValueUnboxIntValueOf3JavaLangObjectNull = (vmAnchorPositionGetValueUnboxIntValueOf1) == (3);
            }
            // Mask 0x4122 also holds the more bit 0x2, because the details tab's visibility
            // depends on both the review and the more position.
            if ((dirtyFlags & 0x4122L) != 0) {

                    if (vm != null) {
                        // read vm.anchorReviewPosition
                        vmAnchorReviewPosition = vm.getAnchorReviewPosition();
                    }
                // Local field 5 ties anchorReviewPosition to onFieldChange case 5.
                updateLiveDataRegistration(5, vmAnchorReviewPosition);


                if (vmAnchorReviewPosition != null) {
                    // read vm.anchorReviewPosition.getValue()
                    vmAnchorReviewPositionGetValue = vmAnchorReviewPosition.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorReviewPosition.getValue())
                vmAnchorReviewPositionGetValueUnboxIntUNeg1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAnchorReviewPositionGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorReviewPosition.getValue()) == -1
                vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull = (vmAnchorReviewPositionGetValueUnboxIntUNeg1) == (-1);
                // When the review path itself changed, records review == -1 in bit 0x10000,
                // otherwise 0x8000.
                if ((dirtyFlags & 0x4120L) != 0) {
                    dirtyFlags |= ((vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull) ? (0x10000L) : (0x8000L));
                }
                // Bit 0x100000, set here when review is -1, is the one tested by the block that
                // re-reads the more position.
                if ((dirtyFlags & 0x4122L) != 0) {
                    if (vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // The review tab's visibility needs only the review value, so it uses the narrower
                // mask 0x4120.
                if ((dirtyFlags & 0x4120L) != 0) {

                        // read vm.anchorReviewPosition.getValue() == -1 ? View.GONE : View.VISIBLE
                        vmAnchorReviewPositionViewGONEViewVISIBLE = ((vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // String concatenation turns browseTime into text: 30 becomes "30", and a null Integer
        // becomes "null".
        if ((dirtyFlags & 0x4800L) != 0) {

                // read (""+browseTime)
                browseTimeJavaLangString = ("") + (browseTime);
        }
        // the more position is only needed when the review position is -1
        if ((dirtyFlags & 0x100000L) != 0) {

                // If only the review position changed, the 0x4102 block above was skipped, so the
                // more value is loaded here; when review is not -1 the combined test below is
                // false whatever more holds, so no read is needed.
                if (vm != null) {
                    // read vm.anchorMorePosition
                    vmAnchorMorePosition = vm.getAnchorMorePosition();
                }
            // Uses the same field id 1 as the 0x4102 block, so the observer stays on the current
            // LiveData instance.
            updateLiveDataRegistration(1, vmAnchorMorePosition);


            if (vmAnchorMorePosition != null) {
                // read vm.anchorMorePosition.getValue()
                vmAnchorMorePositionGetValue = vmAnchorMorePosition.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())
            vmAnchorMorePositionGetValueUnboxIntUNeg1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAnchorMorePositionGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue()) == -1
            vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull = (vmAnchorMorePositionGetValueUnboxIntUNeg1) == (-1);
            if ((dirtyFlags & 0x4102L) != 0) {
                dirtyFlags |= ((vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull) ? (0x400000L) : (0x200000L));
            }
        }

        // The details tab hides only when both other tabs are hidden: review -1 with more -1 gives
        // GONE, review -1 with more 4 gives VISIBLE, and review 2 gives VISIBLE without looking at
        // more.
        if ((dirtyFlags & 0x4122L) != 0) {

                // read vm.anchorReviewPosition.getValue() == -1 && vm.anchorMorePosition.getValue() == -1
                vmAnchorReviewAndMorePositionUNeg1 = ((vmAnchorReviewPositionGetValueUnboxIntUNeg1JavaLangObjectNull) ? (vmAnchorMorePositionGetValueUnboxIntUNeg1JavaLangObjectNull) : (false));
            if ((dirtyFlags & 0x4122L) != 0) {
                // Records the combined outcome in local bit 0x40000 (both -1) or 0x20000.
                dirtyFlags |= ((vmAnchorReviewAndMorePositionUNeg1) ? (0x40000L) : (0x20000L));
            }


                // read (review == -1 && more == -1) ? View.GONE : View.VISIBLE
                vmAnchorReviewAndMorePositionViewGONEViewVISIBLE = ((vmAnchorReviewAndMorePositionUNeg1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x4000 is set only by invalidateAll, so this fixed setup runs on the first pass and
        // after each full invalidation, never on an ordinary variable change.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.addToCartBtn, addToCartBtn.getResources().getString(R.string.text_font_gothicb));
            // addToCartBtn goes through the singleClick helper, while the other two views get a
            // plain setOnClickListener below.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.addToCartBtn, mCallback66);
            // Titles are set on the included bindings here and reach their views when
            // executeBindingsOn runs at the end of this method.
            anchorDetails.setTitle(getRoot().getResources().getString(R.string.app_common_detail));
            anchorMore.setTitle(getRoot().getResources().getString(R.string.app_detail_more));
            anchorReview.setTitle(getRoot().getResources().getString(R.string.app_product_detail_reviews));

            // Styles the cart-count badge background with the fixed numbers and the theme color,
            // leaving every other styling option null.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.cartCountTv, (java.lang.Integer) null, 15, (java.lang.Integer) null, ((float)7), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(this.cartCountTv, R.color.color_theme), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);

            this.isCollectedIv.setOnClickListener(mCallback65);
            this.llMore.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x4122L) != 0) {

            // anchorDetails has no position of its own; its visibility comes from the combined
            // review-and-more test.
            this.anchorDetails.getRoot().setVisibility(vmAnchorReviewAndMorePositionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4108L) != 0) {

            // The three flags test one value against 1, 2 and 3, so at most one anchor is
            // selected.
            this.anchorDetails.setIsSelect(vmAnchorPositionGetValueUnboxIntValueOf1JavaLangObjectNull);
            this.anchorMore.setIsSelect(vmAnchorPositionGetValueUnboxIntValueOf3JavaLangObjectNull);
            this.anchorReview.setIsSelect(vmAnchorPositionGetValueUnboxIntValueOf2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            this.anchorMore.getRoot().setVisibility(vmAnchorMorePositionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4120L) != 0) {

            this.anchorReview.getRoot().setVisibility(vmAnchorReviewPositionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // mboundView4 shows the browse-time text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, browseTimeJavaLangString);
        }
        // The included bindings run last so that the titles, selection and visibility set above
        // take effect in this same pass.
        executeBindingsOn(anchorDetails);
        executeBindingsOn(anchorReview);
        executeBindingsOn(anchorMore);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module: module
        com.prirevik.fd.bean.Goods module = mModule;
        // module.selectedPosition: module.selectedPosition
        androidx.databinding.ObservableField<java.lang.Integer> moduleSelectedPosition = null;
        // click: click
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 click = mClick;
        // clickJavaLangObjectNull
        boolean clickJavaLangObjectNull = false;
        // isLiveChatShow
        java.lang.Boolean isLiveChatShow = mIsLiveChatShow;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // sourceId is the id each OnClickListener got in the constructor: 1 for llMore, 2 for
        // isCollectedIv, 3 for addToCartBtn. Each case reads mClick again and does nothing if it
        // is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click: click
                click = mClick;

                clickJavaLangObjectNull = (click) != null;
                if (clickJavaLangObjectNull) {


                        // Add-to-cart also needs the module and its selected-position field; if
                        // either is null the click is dropped, otherwise the field's current value
                        // is passed as an int.
                        if (module != null) {
                            // read module.selectedPosition
                            moduleSelectedPosition = module.getMSelectedPosition();


                            if (moduleSelectedPosition != null) {
                                // click.add2CartClick(callbackArg_0, module.selectedPosition.get())
                                click.add2CartClick(callbackArg_0, moduleSelectedPosition.get().intValue());
                            }
                        }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click: click
                click = mClick;

                clickJavaLangObjectNull1 = (click) != null;
                if (clickJavaLangObjectNull1) {
                    // click.onCollectClick(callbackArg_0)
                    click.onCollectClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // isLiveChatShow
                isLiveChatShow = mIsLiveChatShow;
                // click: click
                click = mClick;

                clickJavaLangObjectNull = (click) != null;
                // Passes false as the second argument and the stored isLiveChatShow as the third,
                // which is never unboxed here and can be passed on as null.
                if (clickJavaLangObjectNull) {
                    // click.showLiveChatPop(callbackArg_0, false, isLiveChatShow)
                    click.showLiveChatPop(callbackArg_0, false, isLiveChatShow);
                }
                break;
            }
        }
    }
}
