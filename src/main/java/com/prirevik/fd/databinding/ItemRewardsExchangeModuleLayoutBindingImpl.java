/*
 * Binds the rewards exchange module layout. mapBindings fills a 22-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 21 the views listed in sViewsWithIds. Five variables can be
 * set; each setter stores its value, raises its own dirty bit and schedules a rebind.
 * executeBindings then consumes the bits, and only the click proxy reaches a view, as the listener
 * on tvMore. The view model and the three banner values are stored and announced but change
 * nothing on screen here. Each method that touches mDirtyFlags holds the binding's monitor while
 * doing so.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.item_rewards_exchange_module_layout: every view is found by id; "more" calls click.onMoreCouponExchangeClick().
 */
public class ItemRewardsExchangeModuleLayoutBindingImpl extends ItemRewardsExchangeModuleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the cast order in the private constructor, or a view lands
        // in the wrong field or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_free_play_tips_container, 1);
        sViewsWithIds.put(R.id.cl_free_play_tips_container_one, 2);
        sViewsWithIds.put(R.id.cl_free_play_tips_container_two, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.coupon_carousel, 5);
        sViewsWithIds.put(R.id.coupon_carousel_container_layout, 6);
        sViewsWithIds.put(R.id.group_exchange_module_container, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.iv_banner1, 10);
        sViewsWithIds.put(R.id.iv_banner2, 11);
        sViewsWithIds.put(R.id.ll_banner_two, 12);
        sViewsWithIds.put(R.id.ll_iv_banner, 13);
        sViewsWithIds.put(R.id.rl_banner_one, 14);
        sViewsWithIds.put(R.id.rv_coupon_exchange_info, 15);
        sViewsWithIds.put(R.id.tv_exchange_title, 16);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips, 17);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips_one, 18);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips_two, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.view_line, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRewardsExchangeModuleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemRewardsExchangeModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.view.View) bindings[21]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind call on that view finds this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Marks the binding dirty so that the first pass sets the tvMore listener even if setClick
        // is never called (0x20 & 0x22 is nonzero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x20 alone passes every mask in executeBindings.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.RewardsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else if (BR.bannerData == variableId) {
            setBannerData((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData2 == variableId) {
            setBannerData2((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData3 == variableId) {
            setBannerData3((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.rewards.RewardsViewModel vm) {
        // Bit 0x1 is in no mask that executeBindings tests, so a new view model schedules a rebind
        // that leaves the views as they are.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click) {
        // Bit 0x2 is in the 0x22 mask, so the next pass replaces the tvMore listener.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setBannerData(@Nullable com.prirevik.fd.bean.CommonExtraData bannerData) {
        // Bit 0x4, like 0x8 and 0x10 for the other two banner values, lies outside 0x22, so the
        // value is only stored and announced.
        this.mBannerData = bannerData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerData);
        super.requestRebind();
    }

    public void setBannerData2(@Nullable com.prirevik.fd.bean.CommonExtraData bannerData2) {
        this.mBannerData2 = bannerData2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerData2);
        super.requestRebind();
    }

    public void setBannerData3(@Nullable com.prirevik.fd.bean.CommonExtraData bannerData3) {
        this.mBannerData3 = bannerData3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerData3);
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
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // a fresh bit for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after setClick (0x2) or invalidateAll (0x20). With only setBannerData pending, 0x4
        // & 0x22 is 0 and the block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            // The local copy fixes the proxy the listener calls until the next rebind; a null
            // proxy removes the listener.
            final com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
            // "more" opens the coupon exchange screen
            this.tvMore.setOnClickListener(click == null ? null : v -> click.onMoreCouponExchangeClick());
        }
    }

    // dirty flags: one bit per include, then per variable; 0x20 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
