/*
 * Binds the no-free-chance exit dialog. The constructor maps six views, two of them found by id
 * only, creates one click callback for the confirm text and marks everything dirty.
 * executeBindings acts only on the full-invalidate bit 0x2: it sets the free-play label from a
 * string resource, picks the RTL or LTR top image by layout direction and attaches the click
 * listener. setVm records the view model and its 0x1 bit, which executeBindings does not test; the
 * view model is used at click time, when _internalCallbackOnClick calls confirmClick if one is
 * set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl extends DialogLuckyDrawExitNoFreeChanceLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // couponContainerLayout and bubbleImage have no binding expression, so mapBindings finds
        // them by view id and places them at indexes 4 and 5.
        sViewsWithIds.put(R.id.coupon_container_layout, 4);
        sViewsWithIds.put(R.id.bubble_image, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback329;

    public DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 3 are the tagged views and 4 to 5 the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.freePlay.setTag(null);
        this.rlContainer.setTag(null);
        this.topImage.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback329 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so a full invalidate is what
                // redraws the text, the image and the listener.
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
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true and runs a pass, but no view in
            // executeBindings depends on vm; the new view model is simply used by the next click.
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
        java.lang.String freePlayText = null;
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

                    if ((dirtyFlags & 0x2L) != 0) {
                        if (com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext())) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // read CommonUtil.getText(@string/app_points_free_play), first letter upper-cased
                    freePlayText = com.prirevik.fd.extensions.StringExtensionsKt.transform2FirstUp(com.prirevik.fd.utils.CommonUtil.getText(R.string.app_points_free_play));
        }
        // The label text comes from app_points_free_play through transform2FirstUp rather than
        // from the view model, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freePlay, freePlayText);
            // isRtl uses the root view's context, so a right-to-left layout gets
            // lucky_draw_exit_no_chance_dialog_top_rtl_bg and any other gets
            // lucky_draw_exit_no_chance_dialog_top_bg.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.topImage, getDrawableFromResource(this.topImage, (com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? R.drawable.lucky_draw_exit_no_chance_dialog_top_rtl_bg : R.drawable.lucky_draw_exit_no_chance_dialog_top_bg)));
            this.tvCouponUserConfirm.setOnClickListener(mCallback329);
        }
    }

    /**
     * tvCouponUserConfirm is the only view with a callback, so sourceId is not checked: every
     * click goes to vm.confirmClick(), or is dropped when mVm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.confirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) == false
        flag 3 (0x8L): com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) == true
    flag mapping end*/
}
