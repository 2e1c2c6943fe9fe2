/*
 * Binds the main coupon dialog to a MainDialogVM. The constructor maps nine views, four of them by
 * id only, creates a close and a confirm click callback and marks everything dirty. On a full
 * rebind (bit 0x2), executeBindings asks UserInfoManager whether the user is logged in, picks the
 * title and confirm-button strings from that and attaches both listeners. On a full rebind or
 * after setVm (bit 0x1), it puts vm.couponAdapter() on the RecyclerView, or null when no view
 * model is set. Clicks come back through _internalCallbackOnClick and reach the view model only
 * when one is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogMainCouponLayoutBindingImpl extends DialogMainCouponLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have no binding expression and are found by id, at indexes 5 to 8 of
        // the nine-slot bindings array.
        sViewsWithIds.put(R.id.coupon_container_layout, 5);
        sViewsWithIds.put(R.id.coupon_sub_title, 6);
        sViewsWithIds.put(R.id.lv_coupon_user_tabs, 7);
        sViewsWithIds.put(R.id.coupon_bottom_tips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback364;

    public DialogMainCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMainCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.couponTitle.setTag(null);
        // The root ConstraintLayout (index 0) and the close ImageView (index 1) are kept as
        // private fields because the base class has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCouponUserTabs.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback364 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both the 0x2 test and the 0x3 mask, so a full invalidate
                // refreshes the texts, the listeners and the adapter.
                mDirtyFlags = 0x2L;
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
            setVm((com.prirevik.fd.module.main.dialog.MainDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.main.dialog.MainDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches only the 0x3 mask, so replacing the view model swaps the adapter but
            // leaves the login-dependent texts as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter vmCouponAdapter = null;
        com.prirevik.fd.module.main.dialog.MainDialogVM vm = mVm;
        java.lang.String confirmText = null;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null vm the adapter stays null, and the RecyclerView is left with no
                    // adapter.
                    if (vm != null) {
                        // read vm.couponAdapter()
                        vmCouponAdapter = vm.couponAdapter();
                    }
        }
        // Login state is read only on a full rebind, so if it changes while the dialog is shown,
        // the texts keep their old values until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.prirevik.fd.manager.UserInfoManager.get().isLoginIn()
                    boolean isLoginIn = com.prirevik.fd.manager.UserInfoManager.get().isLoginIn();
                    if((dirtyFlags & 0x2L) != 0) {
                        if(isLoginIn) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read isLoginIn ? @string/app_fave_shop : @string/home_module_coupon_alert_button_title
                        confirmText = ((isLoginIn) ? (tvCouponUserConfirm.getResources().getString(R.string.app_fave_shop)) : (tvCouponUserConfirm.getResources().getString(R.string.home_module_coupon_alert_button_title)));
                        // read isLoginIn ? @string/app_home_coupon_alert_title : @string/home_module_coupon_alert_title
                        titleText = ((isLoginIn) ? (couponTitle.getResources().getString(R.string.app_home_coupon_alert_title)) : (couponTitle.getResources().getString(R.string.home_module_coupon_alert_title)));
        }
        // Example: a logged-in user sees app_home_coupon_alert_title and an app_fave_shop button,
        // and a guest sees home_module_coupon_alert_title and
        // home_module_coupon_alert_button_title, each resolved through the view's own Resources.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, titleText);
            this.mboundView1.setOnClickListener(mCallback364);
            this.tvCouponUserConfirm.setOnClickListener(mCallback365);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUserConfirm, confirmText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAdapter runs whenever vm or a full rebind is dirty, even if the same adapter
            // object comes back.
            this.rvCouponUserTabs.setAdapter(vmCouponAdapter);
        }
    }

    /**
     * mVm is copied to a local first, so the null check and the call see the same view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.main.dialog.MainDialogVM vm = mVm;



        // mCallback364 on mboundView1 sends 1 and calls couponCloseClick, and mCallback365 on
        // tvCouponUserConfirm sends 2 and calls couponOkClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.couponCloseClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.couponOkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): isLoginIn ? @string/app_fave_shop : @string/home_module_coupon_alert_button_title == false
        flag 3 (0x8L): isLoginIn ? @string/app_fave_shop : @string/home_module_coupon_alert_button_title == true
        flag 4 (0x10L): isLoginIn ? @string/app_home_coupon_alert_title : @string/home_module_coupon_alert_title == false
        flag 5 (0x20L): isLoginIn ? @string/app_home_coupon_alert_title : @string/home_module_coupon_alert_title == true
    flag mapping end*/
}
