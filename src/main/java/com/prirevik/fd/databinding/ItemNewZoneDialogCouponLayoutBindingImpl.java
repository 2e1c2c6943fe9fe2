/*
 * Fills one exit-coupon dialog row with three things: the coupon text, a validity line built from
 * the view model's model LiveData, and text colors read from the app-diff bridge. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits and redraws just the views they cover. Bit 0x1 marks a model change, 0x2 a new
 * view model and 0x4 a full invalidation, while bits 0x8 through 0x40 only record which validity
 * branch was taken. Colors are re-read only on full invalidation, so a new model or view model
 * keeps the colors already applied.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.appdiff.bridge.NewZoneActivityBridge;
import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM;
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public class ItemNewZoneDialogCouponLayoutBindingImpl extends ItemNewZoneDialogCouponLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bg_image view ID to slot 3 of the bindings array, so mapBindings finds that view by
     * ID rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNewZoneDialogCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 the coupon and validity text views located by their
        // binding tags, 3 the image located by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneDialogCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which executeBindings uses for the
        // model LiveData.
        super(bindingComponent, root, 1
            , (RtlImageView) bindings[3]
            , (FDFontTextView) bindings[1]
            , (FDFontTextView) bindings[2]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are held in fields.
        this.coupon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.validity.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already enters every branch of
                // executeBindings: it is in the 0x7 and 0x4 masks, and 0x10 is derived from those
                // branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; other variable IDs return false so the caller knows this layout
        // does not declare them.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The new-view-model bit falls inside the 0x7 mask, so it reloads model, coupon and
            // validity but not the colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel> VmModel, int fieldId) {
        // Only the whole-value notification counts; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelCoupon = null;
        java.lang.String vmModelValidity = null;
        MutableLiveData<NewZoneExitCouponItemModel> vmModel = null;
        NewZoneExitCouponItemModel vmModelValue = null;
        NewZoneExitCouponDialogRecyclerVM vm = mVm;
        boolean vmModelValidityNotEmpty = false;
        Drawable validityDrawableStart = null;
        int couponTextColor = 0;
        int validityTextColor = 0;
        java.lang.String validityEndTimeText = null;
        java.lang.String validityText = null;

        // Runs for a model change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // Re-points the observer at the current LiveData; a null vm passes null, which
                // drops observation of the previous one.
                updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelValue = vmModel.getValue();
                }

                if (vmModelValue != null) {
                    // read vm.model.getValue().getCoupon()
                    vmModelCoupon = vmModelValue.getCoupon();
                    // read vm.model.getValue().getValidity()
                    vmModelValidity = vmModelValue.getValidity();
                }

                // read !TextUtils.isEmpty(vm.model.getValue().getValidity())
                vmModelValidityNotEmpty = !TextUtils.isEmpty(vmModelValidity);
                // Records the branch taken. A non-empty validity sets 0x10 and 0x40, and a null or
                // empty one sets 0x8 and 0x20; only 0x10 is read later, to gate the formatted
                // string.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (vmModelValidityNotEmpty) {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L | 0x20L;
                        }
                }

                // Without a validity the drawable stays null, so the setter below clears any
                // count-down icon left from an earlier bind.
                if (vmModelValidityNotEmpty) {
                    validityDrawableStart = getDrawableFromResource(this.validity, R.drawable.count_down_flag);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The bridge supplies color resource IDs, which are turned into color ints with
                // the root view's context.
                NewZoneActivityBridge newZoneActivityBridge = AppDiffManager.getInstance().getNewZoneActivityBridge();
                int titleTextColorRes = 0;
                int contentTextColorRes = 0;
                if (newZoneActivityBridge != null) {
                    titleTextColorRes = newZoneActivityBridge.tvCouponItemTitleTextColor();
                    contentTextColorRes = newZoneActivityBridge.tvCouponItemContent2TextColor();
                }

                couponTextColor = ContextCompat.getColor(getRoot().getContext(), titleTextColorRes);
                validityTextColor = ContextCompat.getColor(getRoot().getContext(), contentTextColorRes);
        }
        // Only the non-empty branch formats text, e.g. a validity "X" becomes the
        // app_home_coupon_end_time format with "X" filled in.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/app_home_coupon_end_time with vm.model.getValue().getValidity()
                validityEndTimeText = getRoot().getContext().getString(R.string.app_home_coupon_end_time, vmModelValidity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // An empty or null validity shows the app_home_guide_titler string instead of
                // blank text.
                validityText = vmModelValidityNotEmpty ? validityEndTimeText : this.validity.getResources().getString(R.string.app_home_guide_titler);
        }

        // Coupon text, icon and validity text are set in one step, so a reused row never shows old
        // and new values mixed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.coupon, vmModelCoupon);
            TextViewBindingAdapter.setDrawableStart(this.validity, validityDrawableStart);
            TextViewBindingAdapter.setText(this.validity, validityText);
        }
        // Colors are applied under the same 0x4 condition that computed them above; otherwise they
        // would be set to 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coupon.setTextColor(couponTextColor);
            this.validity.setTextColor(validityTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
