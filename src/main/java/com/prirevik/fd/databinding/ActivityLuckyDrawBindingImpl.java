/*
 * Keeps the lucky draw screen's views in step with a LuckyDrawVM. Each LiveData the model exposes
 * is observed under a local field id, and a change sets a bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which snapshots and clears those bits and updates only the views whose
 * bits are set. setVm and invalidateAll are the entry points that mark work, and onFieldChange is
 * the path by which observed LiveData and the two included bindings report changes. Clicks from
 * the grid's play action and from the rewards view return through _internalCallbackOnClick and are
 * forwarded to the model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.CommonUtil;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances built in the
 * constructor can hand clicks back here, tagged with their source id.
 */
public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 15 entries. The root in slot 0 includes the title bar layout into
        // slot 8, and the view in slot 2 includes the prize grid into slot 9; the bindings array
        // passed to the private constructor uses these same indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {8},
            new int[] {R.layout.include_native_title_bar_adapter});
        sIncludes.setIncludes(2, 
            new String[] {"layout_grid_prize"},
            new int[] {9},
            new int[] {R.layout.layout_grid_prize});
        // Views found by id fill slots 10 to 14; mapBindings fills the remaining slots from its
        // own scan of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 10);
        sViewsWithIds.put(R.id.obtain_award_container_layout, 11);
        sViewsWithIds.put(R.id.lucky_bg_image, 12);
        sViewsWithIds.put(R.id.points_flag, 13);
        sViewsWithIds.put(R.id.points_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;

    public ActivityLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids (0 to 8) shared by onFieldChange and
        // updateLiveDataRegistration; observing another value needs a new id and a larger count.
        super(bindingComponent, root, 9
            , (android.widget.ScrollView) bindings[10]
            , (com.prirevik.fd.databinding.LayoutGridPrizeBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the tag free once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.myRewards.setTag(null);
        this.obtainAwardLayout.setTag(null);
        this.pointsValue.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // binding.
        setRootTag(root);
        // listeners
        mCallback362 = new OnClickListener(this, 1);
        mCallback363 = new OnClickListener(this, 2);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set, yet 0x400 is inside every mask in executeBindings (0x7f5,
                // 0x601, 0x604 and the rest). Every view is therefore recomputed, including the
                // RTL background and click listeners that nothing else sets.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated on its own.
        titleBar.invalidateAll();
        gridLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each included binding; pending work in any of
        // them counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (gridLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 9 (0x200) is part of every LiveData block's mask, so a new model re-reads and
            // re-registers all its LiveData. Flag 10 is not set, so the RTL background and
            // listeners stay as they were.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the included bindings the same owner lets their LiveData observation follow the
        // same lifecycle as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
        gridLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id used when the value was registered: 0, 2 and 4 to 8 come
        // from updateLiveDataRegistration in executeBindings, while 1 and 3 belong to the included
        // bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBubble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                return onChangeVmPrizeList((androidx.lifecycle.MutableLiveData<java.util.List<com.prirevik.fd.bean.Prize>>) object, fieldId);
            case 3 :
                return onChangeGridLayout((com.prirevik.fd.databinding.LayoutGridPrizeBinding) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmObtainAward((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPlayContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowBubble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBubble, int fieldId) {
        // Only BR._all counts as a change. Any other field id leaves the flags untouched and
        // returns false, reporting that nothing needs rebinding.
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
                    // Bit 1 is recorded for the title bar, though no mask tested in
                    // executeBindings contains it; the title bar is refreshed through
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrizeList(androidx.lifecycle.MutableLiveData<java.util.List<com.prirevik.fd.bean.Prize>> VmPrizeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridLayout(com.prirevik.fd.databinding.LayoutGridPrizeBinding GridLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObtainAward(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmObtainAward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlayContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the same lock that setters use. A change arriving
        // while views are being updated therefore sets a fresh bit for the next pass instead of
        // being lost. Bits 11 to 20 are only ever set on this local copy, to record which branch a
        // condition took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowBubbleGetValue = null;
        java.util.List<com.prirevik.fd.bean.Prize> vmPrizeListGetValue = null;
        boolean vmPrizeListGetValueJavaLangObjectNull = false;
        boolean vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE = false;
        java.lang.String vmTitleGetValue = null;
        android.text.SpannableString vmObtainAwardGetValue = null;
        java.lang.Boolean vmIsLoginGetValue = null;
        boolean vmIsLoginSafeUnbox = false;
        java.lang.String vmPointsGetValue = null;
        java.lang.String vmPlayContentGetValue = null;
        int isLoginMyRewardsPointsViewVISIBLEMyRewardsPointsViewINVISIBLE = 0;
        boolean isLuckyRtl = false;
        int vmPrizeListVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.prirevik.fd.bean.Prize>> vmPrizeList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBubble = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        boolean vmObtainAwardIsEmpty = false;
        int vmObtainAwardIsEmptyObtainAwardLayoutVISIBLEObtainAwardLayoutGONE1 = 0;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> vmObtainAward = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlayContent = null;
        // mVm is read once so every step below sees the same model even if setVm runs meanwhile.
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM vm = mVm;

        // 0x7f5 is the union of every LiveData bit with flags 9 and 10. Each nested block tests
        // its own bit plus 0x600, so a new model or a full invalidate refreshes all of them.
        if ((dirtyFlags & 0x7f5L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBubble
                        vmIsShowBubble = vm.isShowBubble();
                    }
                    // Runs even when the LiveData is null, so the observer held under id 0 follows
                    // the current model rather than a previous one.
                    updateLiveDataRegistration(0, vmIsShowBubble);


                    if (vmIsShowBubble != null) {
                        // read vm.isShowBubble.getValue()
                        vmIsShowBubbleGetValue = vmIsShowBubble.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.prizeList
                        vmPrizeList = vm.getPrizeList();
                    }
                    updateLiveDataRegistration(2, vmPrizeList);


                    if (vmPrizeList != null) {
                        // read vm.prizeList.getValue()
                        vmPrizeListGetValue = vmPrizeList.getValue();
                    }


                    // read vm.prizeList.getValue() != null
                    vmPrizeListGetValueJavaLangObjectNull = (vmPrizeListGetValue) != (null);
                // Bit 20 (non-null list) or bit 19 (null list) records the branch taken; the size
                // test further down runs only under bit 20.
                if((dirtyFlags & 0x604L) != 0) {
                    if(vmPrizeListGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(4, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.obtainAward
                        vmObtainAward = vm.getObtainAward();
                    }
                    updateLiveDataRegistration(5, vmObtainAward);


                    if (vmObtainAward != null) {
                        // read vm.obtainAward.getValue()
                        vmObtainAwardGetValue = vmObtainAward.getValue();
                    }


                    // read TextUtils.isEmpty(vm.obtainAward.getValue())
                    vmObtainAwardIsEmpty = android.text.TextUtils.isEmpty(vmObtainAwardGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    // Bit 13 marks empty award text and bit 14 marks non-empty text; the
                    // visibility below is recomputed directly from the same test.
                    if(vmObtainAwardIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.obtainAward.getValue()) ? View.GONE : View.VISIBLE
                    vmObtainAwardIsEmptyObtainAwardLayoutVISIBLEObtainAwardLayoutGONE1 = ((android.text.TextUtils.isEmpty(vmObtainAwardGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isLogin
                        vmIsLogin = vm.isLogin();
                    }
                    updateLiveDataRegistration(6, vmIsLogin);


                    if (vmIsLogin != null) {
                        // read vm.isLogin.getValue()
                        vmIsLoginGetValue = vmIsLogin.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isLogin.getValue())
                    vmIsLoginSafeUnbox = ViewDataBinding.safeUnbox(vmIsLoginGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(vmIsLoginSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.isLogin.getValue()) ? View.VISIBLE : View.INVISIBLE
                    isLoginMyRewardsPointsViewVISIBLEMyRewardsPointsViewINVISIBLE = ((vmIsLoginSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateLiveDataRegistration(7, vmPoints);


                    if (vmPoints != null) {
                        // read vm.points.getValue()
                        vmPointsGetValue = vmPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.playContent
                        vmPlayContent = vm.getPlayContent();
                    }
                    updateLiveDataRegistration(8, vmPlayContent);


                    if (vmPlayContent != null) {
                        // read vm.playContent.getValue()
                        vmPlayContentGetValue = vmPlayContent.getValue();
                    }
            }
        }
        // Layout direction is checked only on a full invalidate (flag 10), not when the model or a
        // LiveData changes; a direction change appears after the next invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

                // read CommonUtil.isRtl(getRoot().getContext())
                isLuckyRtl = CommonUtil.isRtl(getRoot().getContext());
            if((dirtyFlags & 0x400L) != 0) {
                if(isLuckyRtl) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // read vm.prizeList.getValue().size() >= 8
                vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE = ((vmPrizeListGetValue != null) ? vmPrizeListGetValue.size() : 0) >= 8;
        }
        // Combined result: a null list gives GONE, 0 to 7 items give GONE, and 8 or more give
        // VISIBLE; this value drives mboundView1 below.
        if ((dirtyFlags & 0x604L) != 0) {

                // read vm.prizeList.getValue() != null ? vm.prizeList.getValue().size() >= 8 : false
                vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE = (vmPrizeListGetValue) != (null) ? vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE : false;
            if((dirtyFlags & 0x604L) != 0) {
                if(vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read vm.prizeList.getValue() != null ? vm.prizeList.getValue().size() >= 8 ? View.VISIBLE : View.GONE : View.GONE
                vmPrizeListVISIBLEGONE = ((vmPrizeListGetValue) != (null)) ? (vmPrizeListGetValueSizeGreaterThanOrEqualPRIZESIZE ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passed as the boxed value, which is null when the model, its LiveData or its value
            // is absent.
            this.gridLayout.setIsShowBubble(vmIsShowBubbleGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners and the direction-specific background are applied only under flag 10,
            // which the constructor's invalidateAll sets once.
            this.gridLayout.setPlay(mCallback362);
            this.myRewards.setOnClickListener(mCallback363);
            // isLuckyRtl picks the rtl or the ltr award background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.obtainAwardLayout, getDrawableFromResource(this.obtainAwardLayout, isLuckyRtl ? R.drawable.lucky_obtain_award_rtl_bg:R.drawable.lucky_obtain_award_ltr_bg));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.gridLayout.setPlayContent(vmPlayContentGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The prize list and its container's visibility share the 0x604 mask, so they always
            // change together.
            this.gridLayout.setPrizeList(vmPrizeListGetValue);
            this.mboundView1.setVisibility(vmPrizeListVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(isLoginMyRewardsPointsViewVISIBLEMyRewardsPointsViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Text and visibility come from the same LiveData value, so the view is hidden exactly
            // when its text would be empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obtainAwardLayout, vmObtainAwardGetValue);
            this.obtainAwardLayout.setVisibility(vmObtainAwardIsEmptyObtainAwardLayoutVISIBLEObtainAwardLayoutGONE1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValue, vmPointsGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // The included bindings run after this binding's updates, so the bubble flag, play content
        // and prize list just pushed into gridLayout take effect in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(gridLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM vm = mVm;



        // sourceId is the id given to each OnClickListener in the constructor: 1 is the grid's
        // play action and 2 is the rewards view. A null model makes the click a no-op, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.play();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.myRewardsClick();
                }
                break;
            }
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowBubble
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm.prizeList
        flag 3 (0x8L): gridLayout
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm.obtainAward
        flag 6 (0x40L): vm.isLogin
        flag 7 (0x80L): vm.points
        flag 8 (0x100L): vm.playContent
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): ViewDataBinding.safeUnbox(vm.isLogin.getValue()) is false
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(vm.isLogin.getValue()) is true
        flag 13 (0x2000L): TextUtils.isEmpty(vm.obtainAward.getValue())
        flag 14 (0x4000L): !TextUtils.isEmpty(vm.obtainAward.getValue())
        flag 15 (0x8000L): CommonUtil.isRtl(getRoot().getContext()) is false
        flag 16 (0x10000L): CommonUtil.isRtl(getRoot().getContext()) is true
        flag 17 (0x20000L): prize grid hidden
        flag 18 (0x40000L): prize grid shown
        flag 19 (0x80000L): vm.prizeList.getValue() == null
        flag 20 (0x100000L): vm.prizeList.getValue() != null
    flag mapping end*/
}
