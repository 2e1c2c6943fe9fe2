/*
 * Declares the typed view fields and the vm slot of the lucky-draw no-free-chance exit dialog
 * layout, and leaves setVm to a subclass, which also requests the rebind. Every static inflate and
 * bind overload ends in inflateInternal or bind with
 * R.layout.dialog_lucky_draw_exit_no_free_chance_layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog;

public abstract class DialogLuckyDrawExitNoFreeChanceLayoutBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected LuckyDrawExitNoChanceDialog mVm;
    // views
    public final com.prirevik.fd.widget.RtlImageView bubbleImage;
    public final LinearLayout couponContainerLayout;
    public final com.prirevik.fd.widget.FDFontTextView freePlay;
    public final RelativeLayout rlContainer;
    public final com.prirevik.fd.widget.RtlImageView topImage;
    public final com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * shown passes 0.
     */
    protected DialogLuckyDrawExitNoFreeChanceLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.prirevik.fd.widget.RtlImageView bubbleImage
        , LinearLayout couponContainerLayout
        , com.prirevik.fd.widget.FDFontTextView freePlay
        , RelativeLayout rlContainer
        , com.prirevik.fd.widget.RtlImageView topImage
        , com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleImage = bubbleImage;
        this.couponContainerLayout = couponContainerLayout;
        this.freePlay = freePlay;
        this.rlContainer = rlContainer;
        this.topImage = topImage;
        this.tvCouponUserConfirm = tvCouponUserConfirm;
    }
    /**
     * An implementation must store the value in mVm and request a rebind; the base class only
     * exposes the value through getVm.
     */
    public abstract void setVm(@Nullable LuckyDrawExitNoChanceDialog Vm);
    @Nullable
    public LuckyDrawExitNoChanceDialog getVm() {
        return mVm;
    }

    @NonNull
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the top view's layout attributes be resolved against it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLuckyDrawExitNoFreeChanceLayoutBinding)androidx.databinding.ViewDataBinding.<DialogLuckyDrawExitNoFreeChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view's layout_* attributes have nothing to build params
        // from, so the caller supplies params when adding the view.
        return (DialogLuckyDrawExitNoFreeChanceLayoutBinding)androidx.databinding.ViewDataBinding.<DialogLuckyDrawExitNoFreeChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, null, false, component);
    }
    @NonNull
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLuckyDrawExitNoFreeChanceLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogLuckyDrawExitNoFreeChanceLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_exit_no_free_chance_layout);
    }
}
