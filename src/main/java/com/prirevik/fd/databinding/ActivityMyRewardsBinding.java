/*
 * Declares the abstract binding for the activity_my_rewards layout. Final fields hold the layout's
 * views, which a subclass passes to the protected constructor. Four @Bindable fields hold three
 * CommonExtraData banner values and a MyRewardsActivity.ClickProxy; their setters are abstract,
 * and the getters here return the stored field. Static inflate and bind methods create instances:
 * the short forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which call into ViewDataBinding with R.layout.activity_my_rewards.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonExtraData;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

public abstract class ActivityMyRewardsBinding extends ViewDataBinding {

    /**
     * First banner value. The subclass's setBannerData stores it and getBannerData returns it
     * unchanged.
     */
    @Bindable
    protected CommonExtraData mBannerData;

    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * The view fields are final, so each is set once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShrinkContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitlebar;

    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupCheckInModuleTopContent;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupOldUserGetPointsTipsContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupTopInfo;

    @NonNull
    public final android.widget.ImageView ivArrowShrink;

    @NonNull
    public final android.widget.ImageView ivFCoin;

    @NonNull
    public final com.prirevik.fd.widget.RtlImageView ivGoBack;

    @NonNull
    public final android.widget.ImageView ivOldUserTipClose;

    @NonNull
    public final android.widget.ImageView ivQuestionMark;

    @NonNull
    public final android.widget.ImageView ivShadowBg;

    @NonNull
    public final android.widget.ImageView ivTopBg;

    @NonNull
    public final android.widget.ImageView ivWhiteBg;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedSv;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPageContent;

    @NonNull
    public final android.widget.Space spaceTipsRelateShadowBottom;

    @NonNull
    public final android.widget.Space spaceTipsRelateShadowTop;

    @NonNull
    public final com.prirevik.fd.widget.FDSmartRefreshLayout srlContentContainer;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPointsNotice;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCheckInDaysTitle;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCheckInWinTipsShrink;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvOldUserGetPointsTips;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPointsRecordArrow;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPointsTitle;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPointsToDollarTips;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvRemindMeTitle;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvUserPointsNum;

    @NonNull
    public final android.view.View vCheckInDaysSwitchContainer;

    @NonNull
    public final android.view.View vStatusbar;

    @NonNull
    public final android.view.View vSwitchClickArea;

    @NonNull
    public final android.view.View vTitleBarBg;

    /**
     * The second and third banner slots work the same way as mBannerData, each with its own
     * abstract setter and plain getter.
     */
    @Bindable
    protected CommonExtraData mBannerData2;

    @Bindable
    protected CommonExtraData mBannerData3;

    /**
     * Click handler object; the subclass's click listeners read it at the moment a view is tapped.
     */
    @Bindable
    protected MyRewardsActivity.ClickProxy mClick;

    /**
     * Takes every view in a fixed parameter order and assigns each one to the field of the same
     * name. _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks,
     * and ActivityMyRewardsBindingImpl passes 0.
     */
    protected ActivityMyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.constraintlayout.widget.ConstraintLayout clShrinkContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTitlebar, android.widget.FrameLayout flContainer
        , androidx.constraintlayout.widget.Group groupCheckInModuleTopContent
        , androidx.constraintlayout.widget.Group groupOldUserGetPointsTipsContainer
        , androidx.constraintlayout.widget.Group groupTopInfo, android.widget.ImageView ivArrowShrink
        , android.widget.ImageView ivFCoin, com.prirevik.fd.widget.RtlImageView ivGoBack
        , android.widget.ImageView ivOldUserTipClose, android.widget.ImageView ivQuestionMark
        , android.widget.ImageView ivShadowBg, android.widget.ImageView ivTopBg
        , android.widget.ImageView ivWhiteBg, androidx.core.widget.NestedScrollView nestedSv
        , android.widget.RelativeLayout rlMain, androidx.recyclerview.widget.RecyclerView rvPageContent
        , android.widget.Space spaceTipsRelateShadowBottom, android.widget.Space spaceTipsRelateShadowTop
        , com.prirevik.fd.widget.FDSmartRefreshLayout srlContentContainer
        , androidx.appcompat.widget.SwitchCompat switchPointsNotice
        , com.prirevik.fd.widget.FDFontTextView tvCheckInDaysTitle
        , com.prirevik.fd.widget.FDFontTextView tvCheckInWinTipsShrink
        , com.prirevik.fd.widget.FDFontTextView tvOldUserGetPointsTips
        , com.prirevik.fd.widget.FDFontTextView tvPointsRecordArrow
        , com.prirevik.fd.widget.FDFontTextView tvPointsTitle
        , com.prirevik.fd.widget.FDFontTextView tvPointsToDollarTips
        , com.prirevik.fd.widget.FDFontTextView tvRemindMeTitle
        , com.prirevik.fd.widget.FDFontTextView tvTitle
        , com.prirevik.fd.widget.FDFontTextView tvUserPointsNum, android.view.View vCheckInDaysSwitchContainer
        , android.view.View vStatusbar, android.view.View vSwitchClickArea, android.view.View vTitleBarBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clShrinkContainer = clShrinkContainer;
        this.clTitlebar = clTitlebar;
        this.flContainer = flContainer;
        this.groupCheckInModuleTopContent = groupCheckInModuleTopContent;
        this.groupOldUserGetPointsTipsContainer = groupOldUserGetPointsTipsContainer;
        this.groupTopInfo = groupTopInfo;
        this.ivArrowShrink = ivArrowShrink;
        this.ivFCoin = ivFCoin;
        this.ivGoBack = ivGoBack;
        this.ivOldUserTipClose = ivOldUserTipClose;
        this.ivQuestionMark = ivQuestionMark;
        this.ivShadowBg = ivShadowBg;
        this.ivTopBg = ivTopBg;
        this.ivWhiteBg = ivWhiteBg;
        this.nestedSv = nestedSv;
        this.rlMain = rlMain;
        this.rvPageContent = rvPageContent;
        this.spaceTipsRelateShadowBottom = spaceTipsRelateShadowBottom;
        this.spaceTipsRelateShadowTop = spaceTipsRelateShadowTop;
        this.srlContentContainer = srlContentContainer;
        this.switchPointsNotice = switchPointsNotice;
        this.tvCheckInDaysTitle = tvCheckInDaysTitle;
        this.tvCheckInWinTipsShrink = tvCheckInWinTipsShrink;
        this.tvOldUserGetPointsTips = tvOldUserGetPointsTips;
        this.tvPointsRecordArrow = tvPointsRecordArrow;
        this.tvPointsTitle = tvPointsTitle;
        this.tvPointsToDollarTips = tvPointsToDollarTips;
        this.tvRemindMeTitle = tvRemindMeTitle;
        this.tvTitle = tvTitle;
        this.tvUserPointsNum = tvUserPointsNum;
        this.vCheckInDaysSwitchContainer = vCheckInDaysSwitchContainer;
        this.vStatusbar = vStatusbar;
        this.vSwitchClickArea = vSwitchClickArea;
        this.vTitleBarBg = vTitleBarBg;
    }

    /**
     * Abstract, so the subclass decides whether storing a banner marks the binding dirty; in
     * ActivityMyRewardsBindingImpl it only stores the value.
     */
    public abstract void setBannerData(@Nullable CommonExtraData bannerData);

    /**
     * Returns the value last stored, or null if none has been set.
     */
    @Nullable
    public CommonExtraData getBannerData() {
        return mBannerData;
    }

    public abstract void setBannerData2(@Nullable CommonExtraData bannerData2);

    public abstract void setBannerData3(@Nullable CommonExtraData bannerData3);

    /**
     * Like getBannerData, these return whatever the matching setter last stored, and null by
     * default.
     */
    @Nullable
    public CommonExtraData getBannerData2() {
        return mBannerData2;
    }

    @Nullable
    public CommonExtraData getBannerData3() {
        return mBannerData3;
    }

    /**
     * Abstract; ActivityMyRewardsBindingImpl stores the handler, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

    @Nullable
    public MyRewardsActivity.ClickProxy getClick() {
        // May be null; the subclass checks for null before calling into it on a click.
        return mClick;
    }

    /**
     * Inflates activity_my_rewards under root with the default binding component. When
     * attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; inflateInternal inflates
     * R.layout.activity_my_rewards and returns the binding typed as ActivityMyRewardsBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere and the caller
     * must add it, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied while inflating.
        return ViewDataBinding.<ActivityMyRewardsBinding>inflateInternal(inflater, R.layout.activity_my_rewards, null, false, component);
    }
    /**
     * Wraps an already inflated activity_my_rewards view in a binding, using the default
     * component.
     */
    @NonNull
    public static ActivityMyRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from R.layout.activity_my_rewards;
        // bind receives that layout id to choose the binding class.
        return (ActivityMyRewardsBinding)bind(component, view, R.layout.activity_my_rewards);
    }
}
