/*
 * Binds a new-zone coupon item view to a NewZoneNewCouponRecyclerVM. The item has an optional
 * banner, a coupon container, a coupon list, a claim button and an included count-down layout.
 * Observed LiveData changes and setVm record bits in mDirtyFlags, and requestRebind then schedules
 * executeBindings. That pass re-reads only the inputs whose bits are set, derives visibilities,
 * texts, sizes and drawables, and pushes them into the views, passing the count-down view model to
 * the included binding. Clicks on four views go through numbered callbacks into
 * _internalCallbackOnClick, which calls the current view model if one is set.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Also serves as the listener for the four numbered click callbacks, so each view click arrives
 * here with its source id.
 */
public class ItemNewZoneNewCouponLayoutBindingImpl extends ItemNewZoneNewCouponLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten bound views in all; the view at index 3 (the coupon container) hosts the
        // include_count_down_layout, whose binding is placed at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"include_count_down_layout"},
            new int[] {9},
            new int[] {com.prirevik.fd.R.layout.include_count_down_layout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Clicks on this view reach operationClick through callback 3.
     */
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    /**
     * Shown only while the user is logged in, and hidden otherwise.
     */
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Callbacks 1 to 4 belong to the banner, the coupon container, mboundView5 and claimNow, in
     * that order; they are attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewZoneNewCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into an array of 10 entries; the indexes used in the private
        // constructor refer to this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable field ids, 0 to 5, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeCountDownLayoutBinding) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags stops the layout's binding tags from being read later as user tags.
        this.bannerImage.setTag(null);
        this.claimNow.setTag(null);
        this.countDownTips.setTag(null);
        this.couponContainerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.topSpace.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first binding pass already has the views and all four callbacks in
        // place.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 alone, not an OR, because bit 0x80 on its own makes every block
     * in executeBindings run; the included count-down binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        countDownContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included count-down binding still has
     * dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countDownContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes every block that reads from the view model run again on the next pass.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that LiveData inside the included count-down layout is observed under
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countDownContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 1 to 5 match the indexes given to updateLiveDataRegistration in executeBindings; id 0 is
     * the included binding; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownContent((com.prirevik.fd.databinding.IncludeCountDownLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCountDownVM((androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM>) object, fieldId);
            case 2 :
                return onChangeVmBannerUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmResizeHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmResizeWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and cause
     * no rebind.
     */
    private boolean onChangeCountDownContent(com.prirevik.fd.databinding.IncludeCountDownLayoutBinding CountDownContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCountDownVM(androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM> VmCountDownVM, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBannerUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmBannerUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmResizeHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeHeight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmResizeWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeWidth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Low bits: 0x1 include, 0x2 countDownVM, 0x4 bannerUrl, 0x8 resizeHeight, 0x10 resizeWidth,
     * 0x20 isLogin, 0x40 vm set, 0x80 full invalidation. Bits from 0x100 upward are set only
     * inside this pass to record which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so any change that arrives while the views
        // are being bound sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
        android.graphics.drawable.Drawable vmBgDrawable = null;
        int vmBannerVisibleViewVISIBLEViewGONE = 0;
        int vmCountDownGroupVisibility = 0;
        int countDownContentRootVisibile = 0;
        int vmClaimNowVisibility = 0;
        java.lang.String vmClaimNowTips = null;
        java.lang.String vmBannerUrlGetValue = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM vmCountDownVMGetValue = null;
        boolean vmCountDownVMNotNull = false;
        boolean isBannerUrlNotEmpty = false;
        boolean isShowCountDown = false;
        java.lang.String vmCountDownTipsTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM> vmCountDownVM = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeWidth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBannerUrl = null;
        int vmBannerWidthValue = 0;
        int vmBannerHeightValue = 0;
        java.lang.Integer vmResizeHeightGetValue = null;
        int topSpaceHeight = 0;
        com.prirevik.fd.kotlin.module.newzone.fragment.adapter.NewZoneNewCouponAdapter vmAdapter = null;
        java.lang.Integer vmResizeWidthGetValue = null;
        boolean vmIsLoginValue = false;
        java.lang.Boolean vmIsLoginGetValue = null;

        // 0xfe covers every input bit except the include's own 0x1, which needs no values from the
        // view model.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xc2 is countDownVM, vm set or full invalidation; with a null vm the LiveData stays
            // null, its value stays null and the "have received" text is chosen.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.countDownVM
                        vmCountDownVM = vm.getCountDownVM();
                    }
                    // Registering under id 1 swaps the observer onto the current LiveData and
                    // drops the one held for any previous view model.
                    updateLiveDataRegistration(1, vmCountDownVM);

                    if (vmCountDownVM != null) {
                        // read vm.countDownVM.getValue()
                        vmCountDownVMGetValue = vmCountDownVM.getValue();
                    }
                    // read vm.countDownVM.getValue() != null
                    vmCountDownVMNotNull = (vmCountDownVMGetValue) != (null);
                // Notes the null or non-null branch in the high bits (0x800 or 0x400) for this
                // pass.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmCountDownVMNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.countDownVM.getValue() != null ? @string/app_cart_expires_in_tips : @string/app_new_zone_coupon_have_received
                    vmCountDownTipsTips = vmCountDownVMNotNull ? countDownTips.getResources().getString(R.string.app_cart_expires_in_tips) : countDownTips.getResources().getString(R.string.app_new_zone_coupon_have_received);
            }
            // The adapter is a plain getter and is not observed, so it is read again only when the
            // vm is set or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            // 0xcc also includes resizeHeight, because the top space height depends on both the
            // banner URL and the banner height.
            if ((dirtyFlags & 0xccL) != 0) {
                    if (vm != null) {
                        // read vm.bannerUrl
                        vmBannerUrl = vm.getBannerUrl();
                    }
                    updateLiveDataRegistration(2, vmBannerUrl);

                    if (vmBannerUrl != null) {
                        // read vm.bannerUrl.getValue()
                        vmBannerUrlGetValue = vmBannerUrl.getValue();
                    }
                    // read !TextUtils.isEmpty(vm.bannerUrl.getValue())
                    isBannerUrlNotEmpty = !TextUtils.isEmpty(vmBannerUrlGetValue);
                // 0x200 and 0x200000 mark a non-empty URL, and 0x100 and 0x100000 mark an empty
                // one.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isBannerUrlNotEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit 0x2000 is tested further down to take the banner-height path for the top
                // space.
                if((dirtyFlags & 0xccL) != 0) {
                    if(isBannerUrlNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null or empty URL (TextUtils.isEmpty) hides the banner and gives the container
                // the plain white background instead of the rounded-top one.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read isBannerUrlNotEmpty ? @drawable/rounder_corner_top_solid_white_20dp_bg : @drawable/bg_white
                    vmBgDrawable = isBannerUrlNotEmpty ? getDrawableFromResource(couponContainerLayout, R.drawable.rounder_corner_top_solid_white_20dp_bg) : getDrawableFromResource(couponContainerLayout, R.drawable.bg_white);
                    // read isBannerUrlNotEmpty ? View.VISIBLE : View.GONE
                    vmBannerVisibleViewVISIBLEViewGONE = isBannerUrlNotEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // Height and width are read together because both feed the single resize call;
            // safeUnbox turns a null value into 0.
            if ((dirtyFlags & 0xd8L) != 0) {
                    if (vm != null) {
                        // read vm.resizeHeight
                        vmResizeHeight = vm.getResizeHeight();
                        // read vm.resizeWidth
                        vmResizeWidth = vm.getResizeWidth();
                    }
                    updateLiveDataRegistration(3, vmResizeHeight);
                    updateLiveDataRegistration(4, vmResizeWidth);

                    if (vmResizeHeight != null) {
                        // read vm.resizeHeight.getValue()
                        vmResizeHeightGetValue = vmResizeHeight.getValue();
                    }
                    if (vmResizeWidth != null) {
                        // read vm.resizeWidth.getValue()
                        vmResizeWidthGetValue = vmResizeWidth.getValue();
                    }
                    // read vm.resizeHeight.getValue().intValue()
                    vmBannerHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeHeightGetValue);
                    // read vm.resizeWidth.getValue().intValue()
                    vmBannerWidthValue = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeWidthGetValue);
            }
            // 0xe2 includes countDownVM, because whether the count-down shows depends on both the
            // login state and the count-down value.
            if ((dirtyFlags & 0xe2L) != 0) {
                    if (vm != null) {
                        // read vm.isLogin
                        vmIsLogin = vm.isLogin();
                    }
                    updateLiveDataRegistration(5, vmIsLogin);

                    if (vmIsLogin != null) {
                        // read vm.isLogin.getValue()
                        vmIsLoginGetValue = vmIsLogin.getValue();
                    }
                    // read vm.isLogin.getValue().booleanValue()
                    vmIsLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGetValue);
                // A null login value unboxes to false, so a missing value is treated as logged
                // out.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmIsLoginValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Bit 0x80000 records the logged-in branch and causes the count-down view model to
                // be read again below.
                if ((dirtyFlags & 0xe2L) != 0) {
                    if(vmIsLoginValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Logged in shows the count-down group and the "check now" text and hides
                // claimNow; logged out does the reverse and shows the "claim now" text.
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.isLogin.getValue() ? @string/app_new_zone_coupon_check_now : @string/app_new_zone_coupon_clam_now
                    vmClaimNowTips = vmIsLoginValue ? claimNow.getResources().getString(R.string.app_new_zone_coupon_check_now) : claimNow.getResources().getString(R.string.app_new_zone_coupon_clam_now);
                    // read vm.isLogin.getValue() ? View.VISIBLE : View.GONE
                    vmCountDownGroupVisibility = vmIsLoginValue ? View.VISIBLE : View.GONE;
                    // read vm.isLogin.getValue() ? View.GONE : View.VISIBLE
                    vmClaimNowVisibility = vmIsLoginValue ? View.GONE : View.VISIBLE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reads countDownVM again so that vmCountDownVMNotNull holds a value even when
                // only the isLogin bit was dirty and the earlier countDownVM block did not run.
                if (vm != null) {
                    // read vm.countDownVM
                    vmCountDownVM = vm.getCountDownVM();
                }
                updateLiveDataRegistration(1, vmCountDownVM);

                if (vmCountDownVM != null) {
                    // read vm.countDownVM.getValue()
                    vmCountDownVMGetValue = vmCountDownVM.getValue();
                }
                // read vm.countDownVM.getValue() != null
                vmCountDownVMNotNull = (vmCountDownVMGetValue) != (null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(vmCountDownVMNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // For a non-empty banner the spacer height is the banner height minus dip2px of 20; for
        // example, a height of 300 with dip2px returning 60 gives 240.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.resizeHeight
                    vmResizeHeight = vm.getResizeHeight();
                }
                updateLiveDataRegistration(3, vmResizeHeight);

                if (vmResizeHeight != null) {
                    // read vm.resizeHeight.getValue()
                    vmResizeHeightGetValue = vmResizeHeight.getValue();
                }
                // read vm.resizeHeight.getValue().intValue()
                vmBannerHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeHeightGetValue);
                // read vm.resizeHeight.getValue().intValue() - CommonUtil.dip2px(getRoot().getContext(), 20)
                topSpaceHeight = vmBannerHeightValue - com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(), 20.0F);
        }
        // Without a banner, the spacer takes dip2px of 10, which replaces any value worked out
        // above.
        if ((dirtyFlags & 0xccL) != 0) {
            if(!isBannerUrlNotEmpty) {
                // read CommonUtil.dip2px(getRoot().getContext(), 10)
                topSpaceHeight = com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(), 10.0F);
            }
        }
        // The count-down shows only when logged in and the count-down value is not null; logged
        // out, it is always GONE.
        if ((dirtyFlags & 0xe2L) != 0) {
                // read vm.isLogin.getValue() ? vm.countDownVM.getValue() != null : false
                isShowCountDown = vmIsLoginValue ? vmCountDownVMNotNull : false;
            if((dirtyFlags & 0xe2L) != 0) {
                if(isShowCountDown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read isShowCountDown ? View.VISIBLE : View.GONE
                countDownContentRootVisibile = isShowCountDown ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, because they never change; setVm
        // alone does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bannerImage.setOnClickListener(mCallback1);
            this.claimNow.setOnClickListener(mCallback4);
            this.couponContainerLayout.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // The image is loaded with whatever URL value was read, including null or empty, at the
        // same time as it is hidden.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bannerImage.setVisibility(vmBannerVisibleViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(this.bannerImage, vmBannerUrlGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponContainerLayout, vmBgDrawable);
        }
        // Width and height are passed as unboxed ints, so a missing value is passed as 0.
        if ((dirtyFlags & 0xd8L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.resize(this.bannerImage, vmBannerWidthValue, vmBannerHeightValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNow, vmClaimNowTips);
            this.claimNow.setVisibility(vmClaimNowVisibility);
            this.mboundView6.setVisibility(vmCountDownGroupVisibility);
        }
        // Applied to the included layout's root view, not to a view in this layout.
        if ((dirtyFlags & 0xe2L) != 0) {

            this.countDownContent.getRoot().setVisibility(countDownContentRootVisibile);
        }
        // Gives the included binding its view model (null when there is no count-down) before it
        // runs its own bindings at the end of this method.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.countDownContent.setVm(vmCountDownVMGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTips, vmCountDownTipsTips);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.recyclerView.setAdapter(vmAdapter);
        }
        // Only the height is set; the width argument is null.
        if ((dirtyFlags & 0xccL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setLayoutParams(this.topSpace, (Integer) null, topSpaceHeight);
        }
        // Runs any pending bindings of the included layout, including those set just above.
        executeBindingsOn(countDownContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;


        // The view model is read once into a local, so a concurrent setVm cannot swap it between
        // the null check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            // 1 is the banner, 2 the coupon container, 3 mboundView5 and 4 claimNow; every case is
            // skipped while no view model is set.
            case 1: {
                if (vmJavaLangObjectNull) {



                    vm.bannerClick();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {



                    vm.couponListContentClick();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {



                    vm.operationClick();
                }
                break;
            }
            // claimNow calls the same operationClick handler as mboundView5.
            case 4: {
                if (vmJavaLangObjectNull) {



                    vm.operationClick();
                }
                break;
            }
        }
    }
}
