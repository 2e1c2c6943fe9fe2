/*
 * Binds the header of a comment-success list item with the Android data binding library. Three
 * variables (a converter VM, page data and a click callback) are stored by setters that set bits
 * in mDirtyFlags and schedule a rebind. executeBindings later reads those bits to decide which
 * views to refresh, computing the tip texts, the coupon button text and both end buttons'
 * visibility by calling the VM with the page data. Four click listeners share one dispatcher,
 * _internalCallbackOnClick, which reads the current variables at click time. Static styling
 * (backgrounds, fonts, listeners) is applied only on a full invalidation.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommentSuccessHeaderBindingImpl extends ItemCommentSuccessHeaderBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put into slots 12 to 19 of the
        // bindings array. Slot 0 is the root and slots 1 to 11 hold the tagged bound views, which
        // is why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title_bar_bg_temp, 12);
        sViewsWithIds.put(R.id.iv_top_bg, 13);
        sViewsWithIds.put(R.id.iv_top_icon, 14);
        sViewsWithIds.put(R.id.v_white_top_space, 15);
        sViewsWithIds.put(R.id.tv_points_rule, 16);
        sViewsWithIds.put(R.id.tv_coupon_rule, 17);
        sViewsWithIds.put(R.id.v_white_bottom_space, 18);
        sViewsWithIds.put(R.id.v_separate_line, 19);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mContinueShoppingClick;
    private final android.view.View.OnClickListener mCouponEndClick;
    private final android.view.View.OnClickListener mCommentClick;
    private final android.view.View.OnClickListener mOrderDetailClick;

    public ItemCommentSuccessHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views by slot. The private
        // constructor then casts each slot to the type the base class expects, so the slot numbers
        // here must match those used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommentSuccessHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are watched here,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed so mapBindings could locate these views; clearing them leaves
        // each view's tag free.
        this.ivCouponIcon.setTag(null);
        this.ivPointsIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContinueShoppingButton.setTag(null);
        this.tvCouponEndButton.setTag(null);
        this.tvGetCouponTips.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvOrderDetailButton.setTag(null);
        this.tvPointsEndButton.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopPicksTitle.setTag(null);
        this.vTopBg.setTag(null);
        setRootTag(root);
        // Each listener carries a source id (1 to 4) that _internalCallbackOnClick switches on,
        // and these ids must stay matched with its cases. For example, id 3 is attached to
        // tvPointsEndButton yet routes to onCommentButtonClick.
        mContinueShoppingClick = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCouponEndClick = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCommentClick = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mOrderDetailClick = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass so that listeners and static styling are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 is the full-refresh bit, and both masks tested
                // in executeBindings (0xb and 0x8) include it, so every view is refreshed on the
                // next pass.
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
        // Dispatches on the BR id. An id this layout does not declare falls through to false, so
        // the caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.CommentSuccessPageData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of mask 0xb, so a new VM makes the next pass recompute the tips, the
            // button text and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setData(@Nullable com.prirevik.fd.bean.CommentSuccessPageData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so a new callback triggers a pass
            // that updates no view. The callback is used only when a click reads mClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the same lock the setters use. A setter running
            // during this pass therefore sets fresh bits for the following pass instead of having
            // them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmCouponTips = null;
        com.prirevik.fd.bean.CommentSuccessPageData data = mData;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM vm = mVm;
        java.lang.String vmCouponButtonText = null;
        int vmPointsButtonVisibility = 0;
        boolean vmCouponButtonTextNotEmpty = false;
        int vmCouponButtonTextLength = 0;
        java.lang.CharSequence vmPointsTips = null;
        boolean vmPointsButtonVisible = false;
        int vmCouponButtonVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
                // With a null VM all four values keep their defaults: null tips, a hidden points
                // button and a null button text, which in turn hides the coupon button. The page
                // data is passed as is and may be null.
                if (vm != null) {
                    // read vm.getCouponTips(data)
                    vmCouponTips = vm.getCouponTips(data);
                    // read vm.getPointsTips(data)
                    vmPointsTips = vm.getPointsTips(data);
                    // read vm.isPointsButtonVisible(data)
                    vmPointsButtonVisible = vm.isPointsButtonVisible(data);
                    // read vm.getCouponButtonText(data)
                    vmCouponButtonText = vm.getCouponButtonText(data);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmPointsButtonVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read vm.isPointsButtonVisible(data) ? View.VISIBLE : View.GONE
            vmPointsButtonVisibility = ((vmPointsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null button text counts as length 0. For example, null or "" gives GONE for the
            // coupon button, while "Get" (length 3) gives VISIBLE.
            if((vmCouponButtonText) != (null)) {
                // read vm.getCouponButtonText(data).length()
                vmCouponButtonTextLength = vmCouponButtonText.length();
            }
            // read (vm.getCouponButtonText(data).length()) > (0)
            vmCouponButtonTextNotEmpty = (vmCouponButtonTextLength) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCouponButtonTextNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            vmCouponButtonVisibility = ((vmCouponButtonTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only when 0x8 is set, that is after invalidateAll. No setter sets that
        // bit, so listeners, backgrounds and fonts are not reapplied on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // gradient attributes left unset
            java.lang.Integer noInteger = null;
            java.lang.Float noFloat = null;
            java.lang.Boolean noBoolean = null;

            // Each call passes the view, a few literal values and one colour resolved from
            // resources at bind time, with null in every other position. The positions must follow
            // the parameter order of BindingAdpUtils.makeGradientDrawable.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.ivCouponIcon, 1, noInteger, noInteger, noFloat, noFloat, noFloat, noFloat, noFloat, getColorFromResource(this.ivCouponIcon, R.color.color_f8f8f8), noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.ivPointsIcon, 1, noInteger, noInteger, noFloat, noFloat, noFloat, noFloat, noFloat, getColorFromResource(this.ivPointsIcon, R.color.color_f8f8f8), noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
                this.tvContinueShoppingButton.setOnClickListener(mContinueShoppingClick);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvContinueShoppingButton, noInteger, noInteger, noInteger, 5.0f, noFloat, noFloat, noFloat, noFloat, noInteger, 1, getColorFromResource(this.tvContinueShoppingButton, R.color.white), noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
                this.tvCouponEndButton.setOnClickListener(mCouponEndClick);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvCouponEndButton, noInteger, noInteger, noInteger, 12.5f, noFloat, noFloat, noFloat, noFloat, noInteger, 1, getColorFromResource(this.tvCouponEndButton, R.color.color_f76b5c), noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
                this.tvOrderDetailButton.setOnClickListener(mOrderDetailClick);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvOrderDetailButton, noInteger, noInteger, noInteger, 5.0f, noFloat, noFloat, noFloat, noFloat, noInteger, 1, getColorFromResource(this.tvOrderDetailButton, R.color.white), noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
                this.tvPointsEndButton.setOnClickListener(mCommentClick);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvPointsEndButton, noInteger, noInteger, noInteger, 12.5f, noFloat, noFloat, noFloat, noFloat, noInteger, 1, getColorFromResource(this.tvPointsEndButton, R.color.color_f76b5c), noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
                // Both titles get the font whose path is held in the string resource
                // text_font_arialbd.
                com.prirevik.fd.utils.BindingAdpUtils.fontPath(tvTitle, tvTitle.getResources().getString(R.string.text_font_arialbd));
                com.prirevik.fd.utils.BindingAdpUtils.fontPath(tvTopPicksTitle, tvTopPicksTitle.getResources().getString(R.string.text_font_arialbd));
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.vTopBg, noInteger, noInteger, noInteger, noFloat, 20.0f, 20.0f, noFloat, noFloat, getColorFromResource(this.vTopBg, R.color.white), noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noFloat, noInteger, noInteger, noFloat, noInteger, noBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponEndButton, vmCouponButtonText);
            this.tvCouponEndButton.setVisibility(vmCouponButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCouponTips, vmCouponTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPointsTips, vmPointsTips);
            this.tvPointsEndButton.setVisibility(vmPointsButtonVisibility);
        }
    }
    /**
     * Fields are copied into locals before the null checks, so a setter running at the same moment
     * cannot change a target between its check and its call. Each case does nothing when its
     * target is null, and an unmatched id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM vm = mVm;
        com.prirevik.fd.bean.CommentSuccessPageData data = mData;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack click = mClick;

        switch(sourceId) {
            case 1: {
                // click != null
                viewModelJavaLangObjectNull = (click) != (null);
                if (viewModelJavaLangObjectNull) {
                    click.onContinueShoppingButtonClick();
                }
                break;
            }
            case 4: {
                // vm != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The coupon button is the only one that goes through the VM, and it passes
                    // the current page data, which may be null.
                    vm.onCouponButtonClick(data);
                }
                break;
            }
            case 3: {
                // click != null
                viewModelJavaLangObjectNull = (click) != (null);
                if (viewModelJavaLangObjectNull) {
                    click.onCommentButtonClick();
                }
                break;
            }
            case 2: {
                // click != null
                viewModelJavaLangObjectNull = (click) != (null);
                if (viewModelJavaLangObjectNull) {
                    click.onOrderDetailButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
