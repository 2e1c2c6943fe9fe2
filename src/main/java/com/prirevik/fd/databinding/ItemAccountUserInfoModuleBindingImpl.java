/*
 * Pushes AccountViewModel state into the account header views and sends their clicks back to the
 * view model. Setting vm, or a change in any of four observed LiveData values, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits and clears
 * them, reads and re-registers only the LiveData whose bits are set, and writes the results to the
 * views. Seven click listeners are made once in the constructor with source ids 1 to 7 and
 * attached on the full-refresh pass. Every click lands in _internalCallbackOnClick, which forwards
 * it to vm.onClickEvent. Reads and writes of mDirtyFlags are synchronized on the binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the click Listener so each OnClickListener wrapper can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemAccountUserInfoModuleBindingImpl extends ItemAccountUserInfoModuleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no bound expression, mapped to bindings-array slots 14 to
     * 22. Slots 0 to 13 hold the root and the views the bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_up_tips, 14);
        sViewsWithIds.put(R.id.tv_coupon_title, 15);
        sViewsWithIds.put(R.id.tv_points_title, 16);
        sViewsWithIds.put(R.id.points_tips_flag, 17);
        sViewsWithIds.put(R.id.points_tips_tv, 18);
        sViewsWithIds.put(R.id.iv_traiangle, 19);
        sViewsWithIds.put(R.id.group_check_in_tips, 20);
        sViewsWithIds.put(R.id.tv_wish_list_title, 21);
        sViewsWithIds.put(R.id.v_separate_line, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener field wraps this binding with one source id: 13→1 ivSettings, 14→2
     * sivUserAvatar, 15→3 userNameTv, 16→4 vCoupon, 17→5 vPoints, 18→6 pointsTipsBg, 19→7
     * vWishList.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback18;

    public ItemAccountUserInfoModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 23-slot array (indices 0 to 22)
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemAccountUserInfoModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData sources, registered under ids 0 to 3 in executeBindings and
        // dispatched by onFieldChange. Each slot cast below must match the base-class parameter in
        // the same position.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves the
        // tag free once the view is captured in a field.
        this.ivSettings.setTag(null);
        this.layerSignUpTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsTipsBg.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvPointsCount.setTag(null);
        this.tvSignUpGetCouponTips.setTag(null);
        this.tvWishListCount.setTag(null);
        this.userNameTv.setTag(null);
        this.vCoupon.setTag(null);
        this.vCouponTips.setTag(null);
        this.vPoints.setTag(null);
        this.vWishList.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        // Comes last so that the listener fields and every view field are assigned before the
        // first pass can read them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. Every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f)
     * contains 0x20, so a full pass re-reads all four sources and also attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means executeBindings still has work to do. A pass resets the
     * field to 0, so this is false right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is recognized. Any other id leaves the binding unchanged and returns false, so a
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is in masks 0x31, 0x32, 0x34 and 0x38. All four LiveData are therefore
     * read again from the new model and re-registered. Bit 0x20 is not set, so the listeners are
     * not attached again; they read mVm at click time anyway. With null, every source resolves to
     * null and the views get null text and counts of 0.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration (0 = copy-writing, 1 = user data,
     * 2 = coupon count, 3 = wish-list count). A true result tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnLoginCopyWritingBeanDataLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData>) object, fieldId);
            case 1 :
                return onChangeVmUserDataBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean>) object, fieldId);
            case 2 :
                return onChangeVmUserCouponCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmUserWishListCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all; only that id marks bit 0x1 dirty, and
     * any other id is ignored.
     */
    private boolean onChangeVmUnLoginCopyWritingBeanDataLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData> VmUnLoginCopyWritingBeanDataLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives the avatar, points, user name and coupon red point.
     */
    private boolean onChangeVmUserDataBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> VmUserDataBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives only tvCouponCount.
     */
    private boolean onChangeVmUserCouponCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserCouponCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives only tvWishListCount.
     */
    private boolean onChangeVmUserWishListCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserWishListCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock, so a change that arrives during
     * the pass sets new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserDataBeanLDUserInfoUser_name = null;
        java.lang.String vmUserDataBeanLDUserInfoAvatar_url = null;
        java.lang.String vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tip = null;
        java.lang.CharSequence vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tipVmUserDataBeanLDUserInfoUser_name = null;
        boolean vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWritingIsEmpty = false;
        java.lang.CharSequence vmGetSignUpGetCouponTipsTextVmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData> vmUnLoginCopyWritingBeanDataLD = null;
        com.prirevik.fd.bean.CopyWritingBeanData vmUnLoginCopyWritingBeanDataLDGetValue = null;
        int vmUserDataBeanLDUserInfoPoints = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserCouponCountLD = null;
        java.lang.String vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserWishListCountLD = null;
        int vmUserWishListCountLDGetValue = 0;
        java.lang.Boolean vmUserDataBeanLDShowCouponRedPoint = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> vmUserDataBeanLD = null;
        com.prirevik.fd.bean.UserDataBean vmUserDataBeanLDGetValue = null;
        com.prirevik.fd.bean.UserDataBean.UserInfoBean vmUserDataBeanLDUserInfo = null;
        int vmUserCouponCountLDGetValue = 0;
        com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
        boolean vmUserDataBeanLDUserInfoUser_nameIsEmpty = false;
        boolean vmUserDataBeanLDUserInfoIsNull = false;

        // 0x3f covers bits 0 to 5, the only bits ever stored in mDirtyFlags. Bits 0x40 to 0x800
        // are added only to the local copy below to choose branches.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 = copy-writing LiveData, vm, or full refresh. Any one of these recomputes
                // the sign-up tip text and its visibility.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.unLoginCopyWritingBeanDataLD
                            vmUnLoginCopyWritingBeanDataLD = vm.getUnLoginCopyWritingBeanDataLD();
                        }
                        // Registers under id 0, matching case 0 in onFieldChange. Passing a
                        // different or null LiveData replaces the previous registration.
                        updateLiveDataRegistration(0, vmUnLoginCopyWritingBeanDataLD);


                        if (vmUnLoginCopyWritingBeanDataLD != null) {
                            // read vm.unLoginCopyWritingBeanDataLD.getValue()
                            vmUnLoginCopyWritingBeanDataLDGetValue = vmUnLoginCopyWritingBeanDataLD.getValue();
                        }


                        if (vmUnLoginCopyWritingBeanDataLDGetValue != null) {
                            // read vm.unLoginCopyWritingBeanDataLD.getValue().copyWriting
                            vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting = vmUnLoginCopyWritingBeanDataLDGetValue.getCopyWriting();
                        }


                        // read TextUtils.isEmpty(vm.unLoginCopyWritingBeanDataLD.getValue().copyWriting)
                        vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWritingIsEmpty = android.text.TextUtils.isEmpty(vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting);
                        // The tip text is built by the view model even when copyWriting is null.
                        // With no vm it stays null, and the visibility flag computed just above is
                        // true for a null or empty string.
                        if (vm != null) {
                            // read vm.getSignUpGetCouponTipsText(vm.unLoginCopyWritingBeanDataLD.getValue().copyWriting)
                            vmGetSignUpGetCouponTipsTextVmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting = vm.getSignUpGetCouponTipsText(vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting);
                        }

                }


                // 0x32 = user-data LiveData, vm, or full refresh. It drives the avatar, points,
                // name and red point.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (vm != null) {
                            // read vm.userDataBeanLD
                            vmUserDataBeanLD = vm.getUserDataBeanLD();
                        }
                        // Id 1 matches case 1 in onFieldChange.
                        updateLiveDataRegistration(1, vmUserDataBeanLD);


                        if (vmUserDataBeanLD != null) {
                            // read vm.userDataBeanLD.getValue()
                            vmUserDataBeanLDGetValue = vmUserDataBeanLD.getValue();
                        }


                        if (vmUserDataBeanLDGetValue != null) {
                            // read vm.userDataBeanLD.getValue().showCouponRedPoint
                            vmUserDataBeanLDShowCouponRedPoint = vmUserDataBeanLDGetValue.getShowCouponRedPoint();
                            // read vm.userDataBeanLD.getValue().userInfo
                            vmUserDataBeanLDUserInfo = vmUserDataBeanLDGetValue.getUserInfo();
                        }


                        // read vm.userDataBeanLD.getValue().userInfo == null
                        vmUserDataBeanLDUserInfoIsNull = (vmUserDataBeanLDUserInfo) == (null);
                    // Records on the local copy only which userInfo branch was taken; mDirtyFlags
                    // itself is not changed here.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmUserDataBeanLDUserInfoIsNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        if (vmUserDataBeanLDUserInfo != null) {
                            // read vm.userDataBeanLD.getValue().userInfo.user_name
                            vmUserDataBeanLDUserInfoUser_name = vmUserDataBeanLDUserInfo.getUser_name();
                            // read vm.userDataBeanLD.getValue().userInfo.avatar_url
                            vmUserDataBeanLDUserInfoAvatar_url = vmUserDataBeanLDUserInfo.getAvatar_url();
                        }


                        // read vm.userDataBeanLD.getValue().userInfo == null || TextUtils.isEmpty(vm.userDataBeanLD.getValue().userInfo.user_name)
                        vmUserDataBeanLDUserInfoUser_nameIsEmpty = vmUserDataBeanLDUserInfoIsNull || android.text.TextUtils.isEmpty(vmUserDataBeanLDUserInfoUser_name);
                    // Picks the name source. Bit 0x80 is set when userInfo is null or user_name is
                    // empty; otherwise bit 0x40 is set. Example: userInfo present with user_name
                    // "" sets 0x80, and userNameTv shows the sign-in tip string instead of the
                    // name.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmUserDataBeanLDUserInfoUser_nameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // Points default to 0 when userInfo is null, so tvPointsCount is still
                        // written with a number.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(vmUserDataBeanLDUserInfoIsNull) {
                                vmUserDataBeanLDUserInfoPoints = 0;
                            }
                            else {
                                vmUserDataBeanLDUserInfoPoints = vmUserDataBeanLDUserInfo.getPoints();
                            }
                        }

                        // Bit 0x40 means the name is present, so the name itself becomes the text
                        // for userNameTv.
                        if ((dirtyFlags & 0x40L) != 0) {

                                if (vmUserDataBeanLDUserInfo != null) {
                                    // read vm.userDataBeanLD.getValue().userInfo.user_name
                                    vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tipVmUserDataBeanLDUserInfoUser_name = vmUserDataBeanLDUserInfo.getUser_name();
                                }
                        }
                        // Bit 0x80 means there is no usable name, so the app_acc_signin_tip
                        // resource from userNameTv's resources is shown instead.
                        if ((dirtyFlags & 0x80L) != 0) {

                                // read userNameTv.getResources().getString(R.string.app_acc_signin_tip)
                                vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tip = userNameTv.getResources().getString(R.string.app_acc_signin_tip);
                                vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tipVmUserDataBeanLDUserInfoUser_name = vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tip;
                        }
                }

                // 0x34 = coupon-count LiveData, vm, or full refresh. safeUnbox turns a null
                // LiveData or a null value into 0.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (vm != null) {
                            // read vm.userCouponCountLD
                            vmUserCouponCountLD = vm.getUserCouponCountLD();
                        }
                        // Id 2 matches case 2 in onFieldChange.
                        updateLiveDataRegistration(2, vmUserCouponCountLD);


                        // read vm.userCouponCountLD.getValue()
                        vmUserCouponCountLDGetValue = ViewDataBinding.safeUnbox(vmUserCouponCountLD != null ? vmUserCouponCountLD.getValue() : null);
                }
                // 0x38 = wish-list-count LiveData, vm, or full refresh, with the same null-to-0
                // rule as the coupon count.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (vm != null) {
                            // read vm.userWishListCountLD
                            vmUserWishListCountLD = vm.getUserWishListCountLD();
                        }
                        // Id 3 matches case 3 in onFieldChange.
                        updateLiveDataRegistration(3, vmUserWishListCountLD);


                        // read vm.userWishListCountLD.getValue()
                        vmUserWishListCountLDGetValue = ViewDataBinding.safeUnbox(vmUserWishListCountLD != null ? vmUserWishListCountLD.getValue() : null);
                }
        }
        // View writes are grouped by the same masks as the reads, so a view is touched only when
        // its source may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            // The sign-up tip layer gets true only when copyWriting is non-empty. With no vm, no
            // value or an empty string it gets false.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.layerSignUpTips, !vmUnLoginCopyWritingBeanDataLDVmGetValueCopyWritingIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignUpGetCouponTips, vmGetSignUpGetCouponTipsTextVmUnLoginCopyWritingBeanDataLDVmGetValueCopyWriting);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The coupon count is written as a number and is 0 when no value is available.
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvCouponCount, vmUserCouponCountLDGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The wish-list count is written as a number and is 0 when no value is available.
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvWishListCount, vmUserWishListCountLDGetValue);
        }
        // Listeners are attached only on the full-refresh pass (0x20). Each listener reads mVm
        // when clicked, so changing vm later needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivSettings.setOnClickListener(mCallback13);
            this.pointsTipsBg.setOnClickListener(mCallback18);
            this.sivUserAvatar.setOnClickListener(mCallback14);
            this.userNameTv.setOnClickListener(mCallback15);
            this.vCoupon.setOnClickListener(mCallback16);
            this.vPoints.setOnClickListener(mCallback17);
            this.vWishList.setOnClickListener(mCallback19);
        }
        // The avatar URL is null when the user data or userInfo is missing, and showCouponRedPoint
        // is a boxed Boolean that may also be null; both are passed through unchanged.
        if ((dirtyFlags & 0x32L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.displayAvatar(this.sivUserAvatar, vmUserDataBeanLDUserInfoAvatar_url);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvPointsCount, vmUserDataBeanLDUserInfoPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, vmUserDataBeanLDUserInfoUser_nameTvAndroidStringAppAccSignin_tipVmUserDataBeanLDUserInfoUser_name);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.vCouponTips, vmUserDataBeanLDShowCouponRedPoint);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mVm into a local, checks it for null and calls vm.onClickEvent with
        // the clicked view. All seven cases behave the same, so the view model must tell clicks
        // apart by the view. A click with no vm set, or an unknown sourceId, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unLoginCopyWritingBeanDataLD
        flag 1 (0x2L): vm.userDataBeanLD
        flag 2 (0x4L): vm.userCouponCountLD
        flag 3 (0x8L): vm.userWishListCountLD
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): user name present
        flag 7 (0x80L): user info missing or user name empty
        flag 8 (0x100L): vm.userDataBeanLD.getValue().userInfo != null
        flag 9 (0x200L): vm.userDataBeanLD.getValue().userInfo == null
        flag 10 (0x400L): vm.userDataBeanLD.getValue().userInfo != null
        flag 11 (0x800L): vm.userDataBeanLD.getValue().userInfo == null
    flag mapping end*/
}
