/*
 * Binds one cart goods row layout to three variables (a KCartGoodsInfo, an FDTimeCounterModule and
 * a shipping tips string) and writes their values into views mapped from a 61-slot array. Each
 * setter and each observed field change ORs an input bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, then adds derived bits while it works out
 * texts, colours and visibilities, so only views whose inputs changed are written. Five
 * ObservableFields, the KOff value and the day, hour, minute and second countdown parts, are
 * registered into listener slots 0 to 4 during binding, and onFieldChange maps each slot back to
 * its bit. Bit 0x100 forces a full pass and is part of every top-level mask tested in
 * executeBindings.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ItemCartGoodsV2BindingImpl extends ItemCartGoodsV2Binding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views that carry an ID but no binding
     * expression; the base type still receives them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 to 16 belong to views that carry binding expressions and are found by their
        // layout tags, so ID-only views start at slot 17; each slot here must match the index the
        // private constructor reads.
        sViewsWithIds.put(R.id.cl_function_container, 17);
        sViewsWithIds.put(R.id.iv_save, 18);
        sViewsWithIds.put(R.id.tv_save, 19);
        sViewsWithIds.put(R.id.cl_goods_info_container, 20);
        sViewsWithIds.put(R.id.v_top_space, 21);
        sViewsWithIds.put(R.id.fl_select_flag_container, 22);
        sViewsWithIds.put(R.id.iv_goods_selected_flag, 23);
        sViewsWithIds.put(R.id.v_bg, 24);
        sViewsWithIds.put(R.id.rl_goods_img, 25);
        sViewsWithIds.put(R.id.goods_img, 26);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 27);
        sViewsWithIds.put(R.id.tv_special_goods_flag, 28);
        sViewsWithIds.put(R.id.v_24_sold_out_mask_bg, 29);
        sViewsWithIds.put(R.id.iv_24_sold_out_flag, 30);
        sViewsWithIds.put(R.id.tv_24_sold_out_title, 31);
        sViewsWithIds.put(R.id.tv_free_gift_sold_out, 32);
        sViewsWithIds.put(R.id.tv_free_gift_tips, 33);
        sViewsWithIds.put(R.id.v_xy_activity_tips_bg, 34);
        sViewsWithIds.put(R.id.iv_xy_activity_flag_icon, 35);
        sViewsWithIds.put(R.id.tv_xy_activity_detail_tips, 36);
        sViewsWithIds.put(R.id.group_goods_xy_activity_flag, 37);
        sViewsWithIds.put(R.id.estimated_price_layout, 38);
        sViewsWithIds.put(R.id.cl_size_container, 39);
        sViewsWithIds.put(R.id.tv_slash, 40);
        sViewsWithIds.put(R.id.iv_size_arrow, 41);
        sViewsWithIds.put(R.id.iv_btn_del, 42);
        sViewsWithIds.put(R.id.tv_qty_value, 43);
        sViewsWithIds.put(R.id.iv_btn_add, 44);
        sViewsWithIds.put(R.id.cl_new_register_free_gift_container, 45);
        sViewsWithIds.put(R.id.tv_new_register_free_flag, 46);
        sViewsWithIds.put(R.id.iv_new_register_clock, 47);
        sViewsWithIds.put(R.id.tv_new_register_expires, 48);
        sViewsWithIds.put(R.id.v_space, 49);
        sViewsWithIds.put(R.id.iv_btn_save, 50);
        sViewsWithIds.put(R.id.ll_shipping_long_time, 51);
        sViewsWithIds.put(R.id.iv_shipping_long_time, 52);
        sViewsWithIds.put(R.id.ftv_shipping_long_time, 53);
        sViewsWithIds.put(R.id.ll_extra_coupon_tips, 54);
        sViewsWithIds.put(R.id.iv_extra_coupon_tips, 55);
        sViewsWithIds.put(R.id.ftv_extra_coupon_tips, 56);
        sViewsWithIds.put(R.id.tv_stock_tips, 57);
        sViewsWithIds.put(R.id.cl_delete_container, 58);
        sViewsWithIds.put(R.id.iv_delete, 59);
        sViewsWithIds.put(R.id.tv_delete, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group shown only when the goods info is not us24h; a null goods info counts as not us24h, so
     * the group then shows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Static label whose text depends on no variable and is filled only on a full pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // bits 0-4: observable fields, 5-7: variables, 8: invalidate all, higher bits: derived expressions
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills the 61-slot array by tag and by the ID table,
     * then hands the array to the private constructor.
     */
    public ItemCartGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must read the slot that sViewsWithIds or the layout tag assigned to that view, or
     * the cast fails or the wrong view ends up in a field.
     */
    private ItemCartGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable field slots, matching the cases in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (com.google.android.flexbox.FlexboxLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[37]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[34]
        );
        // A bound view's tag served only to find it in the layout, so it is cleared once the view
        // is held in a field.
        this.estimatedPrice.setTag(null);
        this.flLongTimeTips.setTag(null);
        this.ftvShipping.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shopPrice.setTag(null);
        this.tvColorValue.setTag(null);
        this.tvFlashsale.setTag(null);
        this.tvNewRegisterExpiresDay.setTag(null);
        this.tvNewRegisterExpiresHours.setTag(null);
        this.tvNewRegisterExpiresMinute.setTag(null);
        this.tvNewRegisterExpiresSecond.setTag(null);
        this.tvNewRegisterTips.setTag(null);
        this.tvSizeValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x100, so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending input bits are dropped; 0x100 alone still
            // reaches every block because each top-level mask includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-pass bit, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        } else if (BR.timerModule == variableId) {
            setTimerModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        } else if (BR.shippingTips == variableId) {
            setShippingTips((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x20, which together with 0x100 drives every goods-derived text, colour and
     * visibility; the views change only when the requested rebind runs, not here.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners registered on this binding for the module property before the views
        // are refreshed.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40; on the next pass each countdown field is fetched from the new object and
     * re-registered, and updateRegistration drops the listener on a field held from the old
     * object.
     */
    public void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timerModule);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which updates only the shipping tips text.
     */
    public void setShippingTips(@Nullable java.lang.String ShippingTips) {
        this.mShippingTips = ShippingTips;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shippingTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerModuleTimeDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTimerModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all), which an ObservableField raises when set, mark the bit;
     * any other property id returns false and schedules nothing.
     */
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeDay(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running at the same time cannot
        // swap one of them halfway through the pass.
        com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
        com.prirevik.fd.bean.FDTimeCounterModule timerModule = mTimerModule;
        java.lang.String shippingTips = mShippingTips;
        java.lang.String moduleShopPrice = null;
        boolean moduleUs24h = false;
        boolean notUs24h = false;
        boolean moduleRuleDescNull = false;
        boolean flashSale = false;
        Drawable shopPriceDrawableStart = null;
        int marketPriceTextColor = 0;
        int goodsNameTextColor = 0;
        java.lang.String moduleRuleDesc = null;
        java.lang.String moduleEstimatedPrice = null;
        java.lang.String moduleSizeValue = null;
        java.lang.String moduleGoodsName = null;
        java.lang.String moduleColorValue = null;
        int mboundView1Visibility = 0;

        // 0x121 means the goods info changed, the KOff field changed, or a full pass; the inner
        // 0x120 test skips re-reading goods fields when only KOff fired.
        if ((dirtyFlags & 0x121L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                // With a null goods info every value keeps its default: strings stay null and
                // us24h stays false, so the row renders as not us24h.
                if (module != null) {
                    moduleShopPrice = module.getShop_price();
                    moduleUs24h = module.getUs24h();
                    moduleRuleDesc = module.getRuleDesc();
                    moduleEstimatedPrice = module.getEstimatedPrice();
                    moduleSizeValue = module.getSize_value();
                    moduleGoodsName = module.getGoods_name();
                    moduleColorValue = module.getColor_value();
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    // Derived bits record which branch each condition took, so later blocks
                    // compute only what that branch needs; the us24h branch sets 0x40000, which
                    // later causes the show-shipping flag to be read.
                    if (moduleUs24h) {
                        dirtyFlags |= 0x40000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x20000000000L;
                    }
                }
                notUs24h = !moduleUs24h;
                moduleRuleDescNull = moduleRuleDesc == null;
                if ((dirtyFlags & 0x120L) != 0) {
                    // Not us24h sets 0x4000 so the faded shop price colour is fetched later; us24h
                    // sets 0x2000 for the normal colour.
                    if (notUs24h) {
                        dirtyFlags |= 0x4000L | 0x400000000L | 0x1000000000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000000L | 0x800000000L | 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    // A non-null rule description sets 0x80000000 so its length is checked later;
                    // a null one is already treated as empty.
                    if (moduleRuleDescNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Example: us24h false gives a VISIBLE group and the _60 colour resources for
                // market price and goods name; us24h true gives GONE and color_666666 for both.
                mboundView1Visibility = notUs24h ? View.VISIBLE : View.GONE;
                marketPriceTextColor = getColorFromResource(this.marketPrice,
                        notUs24h ? R.color.color_999999_60 : R.color.color_666666);
                goodsNameTextColor = getColorFromResource(this.goodsName,
                        notUs24h ? R.color.color_666660_60 : R.color.color_666666);
            }
            // Flash sale is read whenever goods info or KOff changed, because the flash-sale label
            // depends on both.
            if (module != null) {
                flashSale = module.isFlashSale();
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= flashSale ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // Flash sale sets 0x400000 so the KOff field is read and tested for a positive
                // value.
                if (flashSale) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= flashSale ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= flashSale ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                // The flash sale icon is drawn at the start of the shop price; without flash sale
                // the start drawable is set to null.
                shopPriceDrawableStart = flashSale ? getDrawableFromResource(this.shopPrice, R.drawable.icon_flash_sale_flag) : null;
            }
        }

        java.lang.String timerModuleTimeDayText = null;
        java.lang.String timerModuleTimeMinuteText = null;
        java.lang.String timerModuleTimeSecondText = null;
        java.lang.String timerModuleTimeHoursText = null;
        int timerModuleTimeDayVisibility = 0;
        // 0x15e covers the four countdown fields, the timer object and a full pass; each sub-block
        // tests its own field bit plus 0x40 and 0x100.
        if ((dirtyFlags & 0x15eL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<java.lang.String> timerModuleTimeHours = null;
                if (timerModule != null) {
                    timerModuleTimeHours = timerModule.getTimeHours();
                }
                // Puts the hours field in slot 1, replacing any field held there from an earlier
                // timer object; a null argument just removes the listener.
                updateRegistration(1, timerModuleTimeHours);
                // Example: a value 05 shows as 05:; a missing field or null value is concatenated
                // as null:.
                timerModuleTimeHoursText = ((timerModuleTimeHours != null) ? (timerModuleTimeHours.get()) : null) + ":";
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<java.lang.String> timerModuleTimeSecond = null;
                if (timerModule != null) {
                    timerModuleTimeSecond = timerModule.getTimeSecond();
                }
                updateRegistration(2, timerModuleTimeSecond);
                // Seconds is the last part, so it gets no trailing colon and stays null when
                // missing.
                timerModuleTimeSecondText = ((timerModuleTimeSecond != null) ? (timerModuleTimeSecond.get()) : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<java.lang.String> timerModuleTimeDay = null;
                if (timerModule != null) {
                    timerModuleTimeDay = timerModule.getTimeDay();
                }
                updateRegistration(3, timerModuleTimeDay);
                java.lang.String timerModuleTimeDayGet = ((timerModuleTimeDay != null) ? (timerModuleTimeDay.get()) : null);
                // Example: day 00 hides the day view; day 02 shows 02:. A null day is not equal to
                // 00, so the view stays visible.
                boolean timerModuleTimeDayEquals00 = "00".equals(timerModuleTimeDayGet);
                timerModuleTimeDayText = timerModuleTimeDayGet + ":";
                if ((dirtyFlags & 0x148L) != 0) {
                    dirtyFlags |= timerModuleTimeDayEquals00 ? 0x10000000L : 0x8000000L;
                }
                timerModuleTimeDayVisibility = timerModuleTimeDayEquals00 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<java.lang.String> timerModuleTimeMinute = null;
                if (timerModule != null) {
                    timerModuleTimeMinute = timerModule.getTimeMinute();
                }
                updateRegistration(4, timerModuleTimeMinute);
                timerModuleTimeMinuteText = ((timerModuleTimeMinute != null) ? (timerModuleTimeMinute.get()) : null) + ":";
            }
        }

        ObservableField<java.lang.Integer> moduleKOff = null;
        java.lang.Integer moduleKOffGet = null;
        boolean moduleKOffPositive = false;
        // Runs only on the flash-sale branch; safeUnbox turns a null Integer into 0, so a missing
        // value is not positive.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (module != null) {
                moduleKOff = module.getKOff();
            }
            updateRegistration(0, moduleKOff);
            if (moduleKOff != null) {
                moduleKOffGet = moduleKOff.get();
            }
            moduleKOffPositive = ViewDataBinding.safeUnbox(moduleKOffGet) > 0;
        }

        boolean moduleRuleDescEmpty = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // A null description counts as length 0; an empty string also gives true and later
            // hides the new-register tips.
            moduleRuleDescEmpty = ((moduleRuleDesc != null) ? moduleRuleDesc.length() : 0) <= 0;
        }

        boolean moduleShowShipping = false;
        boolean moduleHideShipping = false;
        // The flag is read only for us24h goods; for other goods both show and hide are forced to
        // false further down.
        if ((dirtyFlags & 0x40000040000L) != 0) {
            if (module != null) {
                moduleShowShipping = module.getShowShipping();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                moduleHideShipping = !moduleShowShipping;
            }
        }

        int shopPriceFadedColor = 0;
        // The _60 variants serve rows that are not us24h; flash sale picks the red resource in
        // both the faded and the normal variant.
        if ((dirtyFlags & 0x4000L) != 0) {
            shopPriceFadedColor = getColorFromResource(this.shopPrice,
                    flashSale ? R.color.color_ce2021_60 : R.color.color_222222_60);
        }
        int shopPriceNormalColor = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
            shopPriceNormalColor = getColorFromResource(this.shopPrice,
                    flashSale ? R.color.color_ce2021 : R.color.color_222222);
        }

        int shopPriceTextColor = 0;
        int tvNewRegisterTipsVisibility = 0;
        int ftvShippingVisibility = 0;
        if ((dirtyFlags & 0x120L) != 0) {
            // Example: not us24h with flash sale gives color_ce2021_60; us24h without flash sale
            // gives color_222222.
            shopPriceTextColor = notUs24h ? shopPriceFadedColor : shopPriceNormalColor;
            // Both shipping flags apply only to us24h goods, so they are cleared for the rest
            // before their bits are set.
            if (!moduleUs24h) {
                moduleHideShipping = false;
            }
            if (moduleRuleDescNull) {
                moduleRuleDescEmpty = true;
            }
            if (!moduleUs24h) {
                moduleShowShipping = false;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= moduleHideShipping ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= moduleRuleDescEmpty ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= moduleShowShipping ? 0x40000000L : 0x20000000L;
            }
            tvNewRegisterTipsVisibility = moduleRuleDescEmpty ? View.GONE : View.VISIBLE;
            // The shipping text view shows only for us24h goods whose show-shipping flag is true.
            ftvShippingVisibility = moduleShowShipping ? View.VISIBLE : View.GONE;
        } else {
            moduleHideShipping = false;
        }

        // flash sale with a positive discount
        if ((dirtyFlags & 0x121L) != 0) {
            // A positive KOff counts only during a flash sale; every other case sets 0x200, so
            // KOff is compared with 45 instead.
            if (!flashSale) {
                moduleKOffPositive = false;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                dirtyFlags |= moduleKOffPositive ? 0x400L : 0x200L;
            }
        } else {
            moduleKOffPositive = false;
        }

        boolean moduleKOffAtLeast45 = false;
        if ((dirtyFlags & 0x200L) != 0) {
            if (module != null) {
                moduleKOff = module.getKOff();
            }
            // Together with the registration in the 0x400000 block, this keeps slot 0 observing
            // KOff on every goods pass whichever branch was taken.
            updateRegistration(0, moduleKOff);
            // With no goods info both sources are null and safeUnbox yields 0, which is below 45.
            moduleKOffAtLeast45 = ViewDataBinding.safeUnbox((moduleKOff != null) ? moduleKOff.get() : moduleKOffGet) >= 45;
        }

        boolean moduleHasFactoryShippingDays = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Entered only when hide is true, which means us24h goods that do not show shipping; a
            // null goods info gives 0 days.
            moduleHasFactoryShippingDays = ((module != null) ? module.getFactoryShippingDays() : 0) > 0;
        }

        int tvFlashsaleVisibility = 0;
        if ((dirtyFlags & 0x121L) != 0) {
            // Example: flash sale with KOff 10 shows the label, and no flash sale with KOff 50
            // shows it too; no flash sale with KOff 30, or flash sale with KOff 0, hides it.
            if (moduleKOffPositive) {
                moduleKOffAtLeast45 = true;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                dirtyFlags |= moduleKOffAtLeast45 ? 0x1000000L : 0x800000L;
            }
            tvFlashsaleVisibility = moduleKOffAtLeast45 ? View.VISIBLE : View.GONE;
        }

        int flLongTimeTipsVisibility = 0;
        if ((dirtyFlags & 0x120L) != 0) {
            // Example: us24h true, show shipping false and 7 factory shipping days show the
            // long-time tips; show shipping true or goods that are not us24h hide them.
            if (!moduleHideShipping) {
                moduleHasFactoryShippingDays = false;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= moduleHasFactoryShippingDays ? 0x100000L : 0x80000L;
            }
            flLongTimeTipsVisibility = moduleHasFactoryShippingDays ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // All goods-derived views are written together under 0x120, so every value computed
            // above for that mask must be final by this point.
            BindingAdpUtils.setCommonShopPrice(this.estimatedPrice, moduleEstimatedPrice);
            this.flLongTimeTips.setVisibility(flLongTimeTipsVisibility);
            this.ftvShipping.setVisibility(ftvShippingVisibility);
            TextViewBindingAdapter.setText(this.goodsName, moduleGoodsName);
            this.goodsName.setTextColor(goodsNameTextColor);
            this.marketPrice.setTextColor(marketPriceTextColor);
            // The whole goods object, which may be null, goes to the helper after the market price
            // text colour has been set.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setDrawableStart(this.shopPrice, shopPriceDrawableStart);
            this.shopPrice.setTextColor(shopPriceTextColor);
            BindingAdpUtils.setCommonShopPrice(this.shopPrice, moduleShopPrice);
            TextViewBindingAdapter.setText(this.tvColorValue, moduleColorValue);
            TextViewBindingAdapter.setText(this.tvNewRegisterTips, moduleRuleDesc);
            this.tvNewRegisterTips.setVisibility(tvNewRegisterTipsVisibility);
            TextViewBindingAdapter.setText(this.tvSizeValue, moduleSizeValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Written on a shipping tips change or a full pass; whether this view is visible is
            // decided separately, from the goods info.
            TextViewBindingAdapter.setText(this.ftvShipping, shippingTips);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The resource string gets a colon and a space appended; since no variable feeds it,
            // only a full pass writes it.
            TextViewBindingAdapter.setText(this.mboundView6,
                    this.mboundView6.getResources().getString(R.string.cart_module_estimated_price) + ": ");
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Uses mask 0x121 because the label depends on KOff as well as on the goods info.
            this.tvFlashsale.setVisibility(tvFlashsaleVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Each countdown view is written only when its own field, the timer object or a full
            // pass is dirty, the same masks that computed its text above.
            TextViewBindingAdapter.setText(this.tvNewRegisterExpiresDay, timerModuleTimeDayText);
            this.tvNewRegisterExpiresDay.setVisibility(timerModuleTimeDayVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewRegisterExpiresHours, timerModuleTimeHoursText);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewRegisterExpiresMinute, timerModuleTimeMinuteText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewRegisterExpiresSecond, timerModuleTimeSecondText);
        }
    }

}
