/*
 * Implements the my-rewards binding. The constructor fills a 37-slot array from the root view and
 * passes most slots to ActivityMyRewardsBinding. It keeps the root and one extra view in its own
 * fields and creates five click listeners, each built with this binding and an id from 1 to 5, the
 * same ids that _internalCallbackOnClick switches on to call one ClickProxy method.
 * executeBindings attaches the listeners on the first pass after invalidateAll. mDirtyFlags,
 * guarded by synchronizing on this binding, marks a full pass with 0x10 and a new click handler
 * with 0x8.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityMyRewardsBindingImpl extends ActivityMyRewardsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 6. Slots 0 to 5 hold the root and the five views with click bindings;
        // they have no entry here and mapBindings locates them by their binding tags instead.
        sViewsWithIds.put(R.id.v_statusbar, 6);
        sViewsWithIds.put(R.id.srl_content_container, 7);
        sViewsWithIds.put(R.id.nested_sv, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.iv_top_bg, 10);
        sViewsWithIds.put(R.id.iv_f_coin, 11);
        sViewsWithIds.put(R.id.tv_user_points_num, 12);
        sViewsWithIds.put(R.id.tv_points_title, 13);
        sViewsWithIds.put(R.id.tv_points_record_arrow, 14);
        sViewsWithIds.put(R.id.tv_points_to_dollar_tips, 15);
        sViewsWithIds.put(R.id.tv_remind_me_title, 16);
        sViewsWithIds.put(R.id.switch_points_notice, 17);
        sViewsWithIds.put(R.id.group_check_in_module_top_content, 18);
        sViewsWithIds.put(R.id.group_top_info, 19);
        sViewsWithIds.put(R.id.v_check_in_days_switch_container, 20);
        sViewsWithIds.put(R.id.tv_check_in_days_title, 21);
        sViewsWithIds.put(R.id.cl_shrink_container, 22);
        sViewsWithIds.put(R.id.tv_check_in_win_tips_shrink, 23);
        sViewsWithIds.put(R.id.iv_arrow_shrink, 24);
        sViewsWithIds.put(R.id.rv_page_content, 25);
        sViewsWithIds.put(R.id.iv_shadow_bg, 26);
        sViewsWithIds.put(R.id.iv_white_bg, 27);
        sViewsWithIds.put(R.id.space_tips_relate_shadow_top, 28);
        sViewsWithIds.put(R.id.space_tips_relate_shadow_bottom, 29);
        sViewsWithIds.put(R.id.tv_old_user_get_points_tips, 30);
        sViewsWithIds.put(R.id.group_old_user_get_points_tips_container, 31);
        sViewsWithIds.put(R.id.v_title_bar_bg, 32);
        sViewsWithIds.put(R.id.cl_titlebar, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.fl_container, 35);
        sViewsWithIds.put(R.id.rl_main, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityMyRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, one past the highest slot, 36 for rl_main. sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMyRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 fits onFieldChange, which has no observable fields to react
        // to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[28]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[32]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves
        // View.getTag() free for other uses.
        this.ivGoBack.setTag(null);
        this.ivOldUserTipClose.setTag(null);
        this.ivQuestionMark.setTag(null);
        // mboundView0 and mboundView2 have no field in the parent class, so this class keeps them
        // itself; slot 2 is the view whose tap calls onUserPointsClick.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.vSwitchClickArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        // Listener ids map to views as follows: 1 to vSwitchClickArea for onRemindSwitchClick, 2
        // to mboundView2 for onUserPointsClick, 3 to ivOldUserTipClose for
        // onCloseOldUserGetPointsTipsClick, 4 to ivGoBack for goBack, and 5 to ivQuestionMark for
        // onRulesClick.
        mCallback55 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and listener is assigned, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and executeBindings attaches the click listeners
                // only when it is set. Plain assignment rather than OR drops any other pending bit
                // such as 0x8, whose pass would do no extra work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setClick leaves 0x8 or invalidateAll
            // leaves 0x10, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that is not one of the four variables, so callers can tell the
        // value was not applied; a value of the wrong type fails the cast with ClassCastException.
        if (BR.bannerData == variableId) {
            setBannerData((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData3 == variableId) {
            setBannerData3((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData2 == variableId) {
            setBannerData2((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three banner setters only store the value: they set no dirty bit, request no rebind, and
     * executeBindings reads none of them.
     */
    public void setBannerData(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData) {
        this.mBannerData = BannerData;
    }
    public void setBannerData3(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData3) {
        this.mBannerData3 = BannerData3;
    }
    public void setBannerData2(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData2) {
        this.mBannerData2 = BannerData2;
    }
    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 records the new handler. It is set under the lock so that it is not lost if
            // executeBindings clears the flags at the same moment.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of BR.click, then requestRebind schedules a pass. That pass
        // changes no views, because the listeners read mClick at tap time.
        notifyPropertyChanged(BR.click);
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
            // Copies and clears the flags under the lock, so any bit set while the pass runs stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;

        // Worked case: right after construction the flags are 0x10, so all five listeners are
        // attached. A later setClick leaves 0x8, and 0x8 & 0x10 is 0, so the listeners stay as
        // they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivGoBack.setOnClickListener(mCallback56);
            this.ivOldUserTipClose.setOnClickListener(mCallback55);
            this.ivQuestionMark.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback54);
            this.vSwitchClickArea.setOnClickListener(mCallback53);
        }
    }
    /**
     * Dispatches for the five click listeners: sourceId picks the ClickProxy method. A tap before
     * setClick, or after setClick(null), does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case, so the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;


                // mClick is read into a local once, so the null check and the call use the same
                // object even if setClick runs on another thread in between.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onRemindSwitchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onUserPointsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCloseOldUserGetPointsTipsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onRulesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
