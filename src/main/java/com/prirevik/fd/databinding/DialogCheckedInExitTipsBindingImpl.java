/*
 * Binds the checked-in exit tips layout to a CheckedInExitDialogVM, set through setVm or through
 * setVariable with BR.vm. Two dirty bits drive executeBindings: 0x1 means the vm changed, and 0x2
 * means a full invalidation. The title text from vm.getTitleSpan() is applied whenever either bit
 * is set, while the fixed points text on mboundView2 and the click listener on tvFunctionButton
 * are set only on a full invalidation. A click runs through mCallback293 to
 * _internalCallbackOnClick, which reads mVm at click time and calls onGetItClick when it is not
 * null.
 */
package com.prirevik.fd.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM;

public class DialogCheckedInExitTipsBindingImpl extends DialogCheckedInExitTipsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots. Slots 0 to 3 are absent because those views are found by
     * their tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step1, 4);
        sViewsWithIds.put(R.id.ll_account, 5);
        sViewsWithIds.put(R.id.iv_account, 6);
        sViewsWithIds.put(R.id.riv_step_icon, 7);
        sViewsWithIds.put(R.id.cl_check_in_tips, 8);
        sViewsWithIds.put(R.id.v_red_bg, 9);
        sViewsWithIds.put(R.id.space_red_bg_bottom, 10);
        sViewsWithIds.put(R.id.space_coin_start, 11);
        sViewsWithIds.put(R.id.space_text_end, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.tv_check_in_tips, 14);
        sViewsWithIds.put(R.id.tv_step2, 15);
        sViewsWithIds.put(R.id.ll_exchange_tips, 16);
        sViewsWithIds.put(R.id.iv_circle_shadow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback293;

    public DialogCheckedInExitTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17, the highest being 17 for iv_circle_shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogCheckedInExitTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFunctionButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback293 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1. Nothing is lost, because on the next pass
                // both the 0x2 branch and the 0x3 title branch run.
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
        // Unknown ids return false, so a caller can tell that this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((CheckedInExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckedInExitDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's vm property before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString vmTitleSpan = null;
        com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM vm = mVm;

        // Mask 0x3 covers both bits. Example: setVm after the first pass leaves flags at 0x1.
        // Since 0x1 & 0x3 is nonzero, the title is refreshed, but 0x1 & 0x2 is zero, so the points
        // text and listener are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the span stays null, and the title is set with null.
                if (vm != null) {
                    // read vm.titleSpan
                    vmTitleSpan = vm.getTitleSpan();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is the literal 100, then a space, then the app_checkout_summary_points
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "100" + " " + 
                    mboundView2.getResources().getString(R.string.app_checkout_summary_points)
                    );
            this.tvFunctionButton.setOnClickListener(mCallback293);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleSpan);
        }
    }

    /**
     * sourceId is not checked because mCallback293, registered with id 1, is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onGetItClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
