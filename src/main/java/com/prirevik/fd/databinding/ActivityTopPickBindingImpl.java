/*
 * Keeps the top pick screen's header in step with its view model. The banner image of the current
 * category is loaded into ivTopBg, and a drawable supplied by the view model becomes the
 * background of toolbarView. setVm stores the model and flags it. executeBindings then reads two
 * MutableLiveData objects from it, registers them as observed fields 0 and 1, and pushes their
 * current values to the views. When either LiveData later emits, onFieldChange sets only that
 * field's bit, so the rebind refreshes just the view that depends on it.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityTopPickBindingImpl extends ActivityTopPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_title_bar, 3);
        sViewsWithIds.put(R.id.cl_titlebar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_cart_bag, 7);
        sViewsWithIds.put(R.id.tv_cart_count, 8);
        sViewsWithIds.put(R.id.tab_container, 9);
        // Id-mapped views take indexes 3 to 10; index 0 is the root, and indexes 1 and 2 are the
        // two views that receive bound values.
        sViewsWithIds.put(R.id.vp_content, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTopPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTopPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used for the LiveData objects read in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[10]
            );
        this.ivTopBg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks, 0xd and 0xe, so a full invalidation recomputes
                // the banner and the toolbar background.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is also inside both masks, so a new view model re-reads both LiveData
            // objects and re-registers the observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for the category
        // LiveData, 1 for the title bar drawable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopPickCategoryLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.TopPickCategory>) object, fieldId);
            case 1 :
                return onChangeVmTitleBarBackgroundDrawableLD((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTopPickCategoryLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.TopPickCategory> VmTopPickCategoryLD, int fieldId) {
        // LiveData changes report BR._all; any other id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleBarBackgroundDrawableLD(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleBarBackgroundDrawableLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.TopPickCategory> vmTopPickCategoryLD = null;
        java.lang.String vmTopPickCategoryLDGetValueBannerImageUrl = null;
        com.prirevik.fd.module.toppick.TopPickViewModel vm = mVm;
        android.graphics.drawable.Drawable vmTitleBarBackgroundDrawableLDGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmTitleBarBackgroundDrawableLD = null;
        com.prirevik.fd.bean.TopPickCategory vmTopPickCategoryLDGetValue = null;
        com.prirevik.fd.bean.BannerImage vmTopPickCategoryLDGetValueBannerImage = null;

        // 0xf covers all four bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the category LiveData emitted, the view model was replaced,
            // or everything was invalidated. A title bar emission alone (0x2) gives 0x2 & 0xd = 0
            // and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.topPickCategoryLD
                        vmTopPickCategoryLD = vm.getTopPickCategoryLD();
                    }
                    // Called even when the LiveData is null, so an observer left on a previous
                    // LiveData is removed.
                    updateLiveDataRegistration(0, vmTopPickCategoryLD);


                    if (vmTopPickCategoryLD != null) {
                        // read vm.topPickCategoryLD.getValue()
                        vmTopPickCategoryLDGetValue = vmTopPickCategoryLD.getValue();
                    }


                    // Every step is null-guarded. A missing value, banner or url leaves the url
                    // null, and that null is still passed to the image loader below.
                    if (vmTopPickCategoryLDGetValue != null) {
                        // read vm.topPickCategoryLD.getValue().getBanner_image()
                        vmTopPickCategoryLDGetValueBannerImage = vmTopPickCategoryLDGetValue.getBanner_image();
                    }


                    if (vmTopPickCategoryLDGetValueBannerImage != null) {
                        // read vm.topPickCategoryLD.getValue().getBanner_image().getUrl()
                        vmTopPickCategoryLDGetValueBannerImageUrl = vmTopPickCategoryLDGetValueBannerImage.getUrl();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the title bar counterpart of the mask above; a category
            // emission alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.titleBarBackgroundDrawableLD
                        vmTitleBarBackgroundDrawableLD = vm.getTitleBarBackgroundDrawableLD();
                    }
                    updateLiveDataRegistration(1, vmTitleBarBackgroundDrawableLD);


                    if (vmTitleBarBackgroundDrawableLD != null) {
                        // read vm.titleBarBackgroundDrawableLD.getValue()
                        vmTitleBarBackgroundDrawableLDGetValue = vmTitleBarBackgroundDrawableLD.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivTopBg, vmTopPickCategoryLDGetValueBannerImageUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null drawable clears the toolbar background instead of keeping the old one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarView, vmTitleBarBackgroundDrawableLDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.topPickCategoryLD
        flag 1 (0x2L): vm.titleBarBackgroundDrawableLD
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
