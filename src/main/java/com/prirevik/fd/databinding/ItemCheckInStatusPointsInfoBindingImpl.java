/*
 * Binds one day of a check-in cycle from a CheckInCycleData. It fills the date, a "+"-prefixed
 * points label and the coupon text. Whether the day has been checked picks the drawables and
 * colors for the status background, gift flag, coupon date icon, points text and right-hand line.
 * The coupon date icon becomes invisible when the coupon id is null or empty. setData sets bit 0x1
 * and requests a rebind; executeBindings reads data and writes all nine view properties only when
 * bit 0x1 or the full-pass bit 0x8 is set.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCheckInStatusPointsInfoBindingImpl extends ItemCheckInStatusPointsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 hold views found only by id; slots 1 to 7 hold the views that receive
        // values and are not in this table.
        sViewsWithIds.put(R.id.v_item_left_line, 8);
        sViewsWithIds.put(R.id.cl_extra_gift_container, 9);
        sViewsWithIds.put(R.id.iv_check_in_extra_gift, 10);
        sViewsWithIds.put(R.id.space_traiangle_top, 11);
        sViewsWithIds.put(R.id.iv_traiangle, 12);
        sViewsWithIds.put(R.id.iv_anim_coin, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemCheckInStatusPointsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, seven views that receive values, and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCheckInStatusPointsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared on the root and the seven views that executeBindings writes to.
        this.ivCheckInExtraGiftFlag.setTag(null);
        this.ivCheckInStatusBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCheckInDate.setTag(null);
        this.tvCheckInPointsNum.setTag(null);
        this.tvExtraCouponValueTips.setTag(null);
        this.vItemRightLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; mask 0x9 in executeBindings covers it together with
                // the data bit 0x1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; each known id is cast to its expected type, so a non-null
        // value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.CheckInCycleData) variable);
        }
        else if (BR.animFlag == variableId) {
            setAnimFlag((java.lang.Boolean) variable);
        }
        else if (BR.todayFlag == variableId) {
            setTodayFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.CheckInCycleData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAnimFlag(@Nullable java.lang.Boolean AnimFlag) {
        this.mAnimFlag = AnimFlag;
    }
    @Override
    public void setTodayFlag(@Nullable java.lang.Boolean TodayFlag) {
        this.mTodayFlag = TodayFlag;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set by a concurrent setData survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CheckInCycleData data = mData;
        java.lang.String dataCouponContent = null;
        java.lang.String dataCouponId = null;
        java.lang.String dataDate = null;
        java.lang.String dataPoints = null;
        boolean dataHasChecked = false;
        android.graphics.drawable.Drawable dataHasCheckedIvCheckInExtraGiftFlag = null;
        android.graphics.drawable.Drawable dataHasCheckedIvCheckInStatusBg = null;
        android.graphics.drawable.Drawable dataHasCheckedMboundView6 = null;
        int dataHasCheckedVItemRightLine = 0;
        int dataHasCheckedTvCheckInPointsNum = 0;
        boolean dataCouponIdJavaLangObjectNull = false;
        boolean dataCouponIdEmpty = false;
        java.lang.String dataPointsJavaLangStringValue = null;
        int dataCouponIdEmptyViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x9 means data changed or a full pass is due; otherwise nothing is read or written.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null data leaves every read at its default, with hasChecked false and all
                // strings null, so the unchecked drawables and colors are chosen.
                if (data != null) {
                    // read data.hasChecked
                    dataHasChecked = data.getHasChecked();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.couponContent
                    dataCouponContent = data.getCouponContent();
                    // read data.couponId
                    dataCouponId = data.getCouponId();
                    // read data.points
                    dataPoints = data.getPoints();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataHasChecked) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L | 0x10000L;
                }
            }

                // Each checked or unchecked pair is resolved against the target view's resources.
                // For example, hasChecked true gives the checked line color, the checked status
                // background and the gold coin flag.
                dataHasCheckedVItemRightLine = dataHasChecked ? getColorFromResource(this.vItemRightLine, R.color.color_rewards_check_in_module_checked_line) : getColorFromResource(this.vItemRightLine, R.color.color_rewards_check_in_module_uncheck_line);
                dataHasCheckedIvCheckInStatusBg = dataHasChecked ? getDrawableFromResource(this.ivCheckInStatusBg, R.drawable.icon_rewards_check_in_checked_bg) : getDrawableFromResource(this.ivCheckInStatusBg, R.drawable.shape_circle_rewards_check_in_module_item_points_background);
                dataHasCheckedIvCheckInExtraGiftFlag = dataHasChecked ? getDrawableFromResource(this.ivCheckInExtraGiftFlag, R.drawable.icon_checked_gold_coin) : getDrawableFromResource(this.ivCheckInExtraGiftFlag, R.drawable.icon_rewards_check_in_gift);
                // Here the resource id is chosen first and then loaded, which gives the same
                // result as the pairs above.
                dataHasCheckedMboundView6 = getDrawableFromResource(this.mboundView6, dataHasChecked ? R.drawable.icon_check_in_coupon_date_checked : R.drawable.icon_check_in_coupon_date_unchecked);
                // Checked days draw the points number in white.
                dataHasCheckedTvCheckInPointsNum = getColorFromResource(this.tvCheckInPointsNum, dataHasChecked ? R.color.white : R.color.color_rewards_check_in_module_points_num);

                // read data.couponId == null
                dataCouponIdJavaLangObjectNull = (dataCouponId) == (null);
                // read ("+") + (data.points)
                dataPointsJavaLangStringValue = ("+") + (dataPoints);
            // Records whether the coupon id is null: 0x8000 means null, and 0x4000 means non-null
            // and lets the length check below run.
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataCouponIdJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs only for a non-null id; the expression also guards null itself and treats it as
        // length 0.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read data.couponId.length() == 0
                dataCouponIdEmpty = (((dataCouponId) != (null)) ? (dataCouponId.length()) : (0)) == (0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null id counts as empty. For example, null or "" gives INVISIBLE, while "12"
                // gives VISIBLE.
                if (dataCouponIdJavaLangObjectNull) {
                        dataCouponIdEmpty = true;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataCouponIdEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // the coupon date icon is hidden when there is no coupon id
                if (dataCouponIdEmpty) {
                        dataCouponIdEmptyViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                }
                else {
                        dataCouponIdEmptyViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckInExtraGiftFlag, dataHasCheckedIvCheckInExtraGiftFlag);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckInStatusBg, dataHasCheckedIvCheckInStatusBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, dataHasCheckedMboundView6);
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            this.mboundView6.setVisibility(dataCouponIdEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInDate, dataDate);
            // For points "5" the label reads "+5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInPointsNum, dataPointsJavaLangStringValue);
            this.tvCheckInPointsNum.setTextColor(dataHasCheckedTvCheckInPointsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraCouponValueTips, dataCouponContent);
            // The color int is wrapped in a drawable so that it can serve as the line's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vItemRightLine, androidx.databinding.adapters.Converters.convertColorToDrawable(dataHasCheckedVItemRightLine));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
