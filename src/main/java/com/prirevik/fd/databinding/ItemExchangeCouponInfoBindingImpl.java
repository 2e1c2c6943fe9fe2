/*
 * Fills the coupon exchange item from a PointsExchangeCoupon: coupon value and type, limit tips,
 * missing points message and points needed, plus two view groups whose visibility flips on whether
 * the coupon is available. setData and setClick only set dirty bits. executeBindings takes those
 * bits and redraws everything driven by data whenever data changes or a full refresh runs. The
 * root layout carries a single click callback that hands the current data to the ClickProxy. No
 * observables are registered, so changes inside a coupon that is already bound show only after
 * setData or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemExchangeCouponInfoBindingImpl extends ItemExchangeCouponInfoBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids but no bound values. They take slots 8 to 12, after the tagged
        // views in slots 0 to 7, which gives the 13-slot array below.
        sViewsWithIds.put(R.id.gl_center_horizontal, 8);
        sViewsWithIds.put(R.id.iv_coupon_icon, 9);
        sViewsWithIds.put(R.id.v_points_need_bg, 10);
        sViewsWithIds.put(R.id.iv_f_coin_available, 11);
        sViewsWithIds.put(R.id.iv_f_coin_tips, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click callback, with id 1, is set on the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback371;

    /**
     * Bits: 0x1 means data was set, 0x2 means click was set, and 0x4 means a full refresh. -1
     * marks everything dirty until invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemExchangeCouponInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemExchangeCouponInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable is ever registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.groupExchangeCouponButtonAvailablePointsInfo.setTag(null);
        this.groupNotAvailablePointsInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponFee.setTag(null);
        this.tvCouponLimit.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvNeedPointsNumAvailable.setTag(null);
        this.tvNeedPointsNumTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback371 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 data mask and the 0x4 listener mask, so the
                // next bind does everything.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PointsExchangeCoupon) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.PointsExchangeCoupon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the root callback reads mClick when tapped,
            // so a new proxy takes effect without a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a setData arriving mid-bind leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLack_points_msg = null;
        boolean dataIsAvailable = false;
        java.lang.String dataTips = null;
        int dataGroupExchangeCouponButtonAvailablePointsInfoAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        java.lang.String dataPoints = null;
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;
        java.lang.String dataCoupon_config_coupon_type = null;
        java.lang.String dataCoupon_config_value = null;
        int dataGroupNotAvailablePointsInfoAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;

        // 0x5 means data was set or a full refresh is running; a click-only change (0x2) skips
        // this.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every string stays null and isAvailable stays false, so the texts
                // are cleared and the not-available group shows.
                if (data != null) {
                    // read data.coupon_config_coupon_type
                    dataCoupon_config_coupon_type = data.getCoupon_config_coupon_type();
                    // read data.isAvailable
                    dataIsAvailable = data.isAvailable();
                    // read data.lack_points_msg
                    dataLack_points_msg = data.getLack_points_msg();
                    // read data.coupon_config_value
                    dataCoupon_config_value = data.getCoupon_config_value();
                    // read data.tips
                    dataTips = data.getTips();
                    // read data.points
                    dataPoints = data.getPoints();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsAvailable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.isAvailable ? View.VISIBLE : View.GONE
                dataGroupExchangeCouponButtonAvailablePointsInfoAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((dataIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isAvailable ? View.GONE : View.VISIBLE
                dataGroupNotAvailablePointsInfoAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((dataIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two groups are always opposite. isAvailable true makes the exchange group
            // VISIBLE and the not-available group GONE, and false swaps them.
            this.groupExchangeCouponButtonAvailablePointsInfo.setVisibility(dataGroupExchangeCouponButtonAvailablePointsInfoAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            this.groupNotAvailablePointsInfo.setVisibility(dataGroupNotAvailablePointsInfoAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // Receives both the value and the coupon type strings, so a change in either is
            // applied by this single call.
            com.prirevik.fd.utils.BindingAdpUtils.setCouponValueTextByType(this.tvCouponFee, dataCoupon_config_value, dataCoupon_config_coupon_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponLimit, dataTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPointsTips, dataLack_points_msg);
            // The same points string feeds both the available and the tips text views, so the
            // needed count reads the same in either group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPointsNumAvailable, dataPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPointsNumTips, dataPoints);
        }
        // Runs only on the first bind and on invalidateAll. It attaches the root listener and sets
        // the font path read from the text_font_arialbd string resource on the tips points text.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback371);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvNeedPointsNumTips, this.tvNeedPointsNumTips.getResources().getString(R.string.text_font_arialbd));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Only callback 1 exists, so sourceId is not inspected. The fields are copied to locals so
        // the check and the call see one handler.
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;

        // A tap with no proxy set does nothing; data goes to onGetCouponExchangeClick as is, null
        // included.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onGetCouponExchangeClick(data);
        }
    }

}
