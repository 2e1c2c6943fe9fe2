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
 * Maps R.layout.activity_checkout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(121);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_countdown_tips", "include_native_title_bar_adapter"},
            new int[] {3, 55},
            new int[] {R.layout.layout_order_countdown_tips, R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange, 1);
        sViewsWithIds.put(R.id.cl_bottom_container, 2);
        sViewsWithIds.put(R.id.cl_discount_layout2, 4);
        sViewsWithIds.put(R.id.cl_layer_insurance_layout, 5);
        sViewsWithIds.put(R.id.cl_layer_shipping_layout, 6);
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.cl_no_address_layout, 8);
        sViewsWithIds.put(R.id.cl_order_items_layout, 9);
        sViewsWithIds.put(R.id.cl_payment_method_layout, 10);
        sViewsWithIds.put(R.id.cl_price_detail_container_tile, 11);
        sViewsWithIds.put(R.id.cl_pudo_container, 12);
        sViewsWithIds.put(R.id.cl_pudo_detail_info_container, 13);
        sViewsWithIds.put(R.id.cl_request_status_container, 14);
        sViewsWithIds.put(R.id.cl_root_scroll, 15);
        sViewsWithIds.put(R.id.cl_shipping_method_layout2, 16);
        sViewsWithIds.put(R.id.cl_time_down, 17);
        sViewsWithIds.put(R.id.cl_use_balance_tile, 18);
        sViewsWithIds.put(R.id.cl_use_coupon_tile, 19);
        sViewsWithIds.put(R.id.cl_use_points_tile, 20);
        sViewsWithIds.put(R.id.cl_user_address_layout, 21);
        sViewsWithIds.put(R.id.fbl_shipping_title_layout, 22);
        sViewsWithIds.put(R.id.flow_top_user_address_info, 23);
        sViewsWithIds.put(R.id.ftv_minus, 24);
        sViewsWithIds.put(R.id.ftv_secds, 25);
        sViewsWithIds.put(R.id.ftv_shipping_tips, 26);
        sViewsWithIds.put(R.id.group_bottom_return_policy_tips, 27);
        sViewsWithIds.put(R.id.group_loading, 28);
        sViewsWithIds.put(R.id.iv_add_icon, 29);
        sViewsWithIds.put(R.id.iv_bottom_bar, 30);
        sViewsWithIds.put(R.id.iv_cod_disable_flag, 31);
        sViewsWithIds.put(R.id.iv_coupon_close, 32);
        sViewsWithIds.put(R.id.iv_edit_address, 33);
        sViewsWithIds.put(R.id.iv_icon_pudo, 34);
        sViewsWithIds.put(R.id.iv_insurance_tips_flag2, 35);
        sViewsWithIds.put(R.id.iv_layer_shipping_arrow, 36);
        sViewsWithIds.put(R.id.iv_location_icon, 37);
        sViewsWithIds.put(R.id.iv_order_items_jump_to, 38);
        sViewsWithIds.put(R.id.iv_points_tips, 39);
        sViewsWithIds.put(R.id.iv_pudo_bottom_bar, 40);
        sViewsWithIds.put(R.id.iv_pudo_loading, 41);
        sViewsWithIds.put(R.id.iv_pudo_select_button, 42);
        sViewsWithIds.put(R.id.iv_return_flag, 43);
        sViewsWithIds.put(R.id.iv_shipping_tips, 44);
        sViewsWithIds.put(R.id.iv_use_coupon_arrow, 45);
        sViewsWithIds.put(R.id.ll_exchange_coupon_tips, 46);
        sViewsWithIds.put(R.id.ll_time_down, 47);
        sViewsWithIds.put(R.id.loading_view, 48);
        sViewsWithIds.put(R.id.nested_sv, 49);
        sViewsWithIds.put(R.id.rv_payment_method, 50);
        sViewsWithIds.put(R.id.sup_barrier_top, 51);
        sViewsWithIds.put(R.id.switch_balance, 52);
        sViewsWithIds.put(R.id.switch_insurance, 53);
        sViewsWithIds.put(R.id.switch_points, 54);
        sViewsWithIds.put(R.id.tv_add_address_notice, 56);
        sViewsWithIds.put(R.id.tv_balance_detail_price_tile, 57);
        sViewsWithIds.put(R.id.tv_balance_detail_title_tile, 58);
        sViewsWithIds.put(R.id.tv_bonus_detail_price_tile, 59);
        sViewsWithIds.put(R.id.tv_bonus_detail_title_tile, 60);
        sViewsWithIds.put(R.id.tv_cod_disable_tips, 61);
        sViewsWithIds.put(R.id.tv_cod_fee_price_tile, 62);
        sViewsWithIds.put(R.id.tv_cod_fee_title_tile, 63);
        sViewsWithIds.put(R.id.tv_continue_button, 64);
        sViewsWithIds.put(R.id.tv_deferred_order_goods_shipping_tips, 65);
        sViewsWithIds.put(R.id.tv_exchange_coupon_tips, 66);
        sViewsWithIds.put(R.id.tv_get_points_tips, 67);
        sViewsWithIds.put(R.id.tv_insurance_detail_price_tile, 68);
        sViewsWithIds.put(R.id.tv_insurance_detail_title_tile, 69);
        sViewsWithIds.put(R.id.tv_insurance_price2, 70);
        sViewsWithIds.put(R.id.tv_items_num, 71);
        sViewsWithIds.put(R.id.tv_layer_shipping_fee, 72);
        sViewsWithIds.put(R.id.tv_layer_shipping_free_flag, 73);
        sViewsWithIds.put(R.id.tv_layer_shipping_note, 74);
        sViewsWithIds.put(R.id.tv_layer_shipping_time, 75);
        sViewsWithIds.put(R.id.tv_layer_shipping_title, 76);
        sViewsWithIds.put(R.id.tv_order_items_title, 77);
        sViewsWithIds.put(R.id.tv_payment_discount_price_tile, 78);
        sViewsWithIds.put(R.id.tv_payment_discount_title_tile, 79);
        sViewsWithIds.put(R.id.tv_payment_method_title, 80);
        sViewsWithIds.put(R.id.tv_points_detail_price_tile, 81);
        sViewsWithIds.put(R.id.tv_points_detail_title_tile, 82);
        sViewsWithIds.put(R.id.tv_promotion_discount_price, 83);
        sViewsWithIds.put(R.id.tv_promotion_discount_title, 84);
        sViewsWithIds.put(R.id.tv_pudo_select_button, 85);
        sViewsWithIds.put(R.id.tv_pudo_select_title, 86);
        sViewsWithIds.put(R.id.tv_pudo_title, 87);
        sViewsWithIds.put(R.id.tv_recommend_pudo_user_address, 88);
        sViewsWithIds.put(R.id.tv_recommend_pudo_user_name, 89);
        sViewsWithIds.put(R.id.tv_recommend_title, 90);
        sViewsWithIds.put(R.id.tv_reselect_button, 91);
        sViewsWithIds.put(R.id.tv_return_policy_tips, 92);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount, 93);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_price, 94);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_title, 95);
        sViewsWithIds.put(R.id.tv_shipping_fee_off, 96);
        sViewsWithIds.put(R.id.tv_shipping_fee_origin, 97);
        sViewsWithIds.put(R.id.tv_shipping_method_title2, 98);
        sViewsWithIds.put(R.id.tv_shipping_price_tile, 99);
        sViewsWithIds.put(R.id.tv_shipping_title_tile, 100);
        sViewsWithIds.put(R.id.tv_subtotal_price_tile, 101);
        sViewsWithIds.put(R.id.tv_subtotal_title_tile, 102);
        sViewsWithIds.put(R.id.tv_total_price, 103);
        sViewsWithIds.put(R.id.tv_total_title, 104);
        sViewsWithIds.put(R.id.tv_use_balance_num2, 105);
        sViewsWithIds.put(R.id.tv_use_balance_title2, 106);
        sViewsWithIds.put(R.id.tv_use_coupon_bonus, 107);
        sViewsWithIds.put(R.id.tv_use_coupon_title, 108);
        sViewsWithIds.put(R.id.tv_use_insurance_title, 109);
        sViewsWithIds.put(R.id.tv_use_points_num2, 110);
        sViewsWithIds.put(R.id.tv_use_points_title2, 111);
        sViewsWithIds.put(R.id.tv_user_address_country_info, 112);
        sViewsWithIds.put(R.id.tv_user_address_detail_info, 113);
        sViewsWithIds.put(R.id.tv_user_address_province_info, 114);
        sViewsWithIds.put(R.id.tv_user_name, 115);
        sViewsWithIds.put(R.id.tv_user_phone_number, 116);
        sViewsWithIds.put(R.id.v_line_shipping_tile, 117);
        sViewsWithIds.put(R.id.v_loading_bg, 118);
        sViewsWithIds.put(R.id.v_pudo_select_click_area, 119);
        sViewsWithIds.put(R.id.v_return_line, 120);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (com.prirevik.fd.widget.RtlImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.prirevik.fd.widget.RtlImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.prirevik.fd.widget.RtlImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.prirevik.fd.widget.RtlImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (androidx.appcompat.widget.SwitchCompat) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[53]
            , (androidx.appcompat.widget.SwitchCompat) bindings[54]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[55]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[61]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[62]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[63]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[64]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[65]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[66]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[67]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[68]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[69]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[70]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[71]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[72]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[73]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[74]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[75]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[76]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[77]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[78]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[79]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[80]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[81]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[82]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[83]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[84]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[85]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[86]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[87]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[88]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[89]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[90]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[91]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[92]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[93]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[94]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[95]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[96]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[97]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[98]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[99]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[100]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[101]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[102]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[103]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[104]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[105]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[106]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[107]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[108]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[109]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[110]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[111]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[112]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[113]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[114]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[115]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[116]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[120]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        clCountdownContainer.invalidateAll();
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.checkout.v2.CheckoutViewModel) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.module.checkout.v2.CheckoutViewModel module) {
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule timer) {
        this.mTimer = timer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                // module.mSubTotal, mShippingExchange, mBonus_exchange, mTotal
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.checkout.v2.CheckoutViewModel module = mModule;
        if ((dirtyFlags & 0x34L) != 0 && module != null) {
            updateRegistration(2, module.getMSubTotal());
            updateRegistration(3, module.getMShippingExchange());
            updateRegistration(4, module.getMBonus_exchange());
            updateRegistration(5, module.getMTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotalPriceTile, module.getMSubTotal().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPriceTile, module.getMShippingExchange().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusDetailPriceTile, module.getMBonus_exchange().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, module.getMTotal().get());
        }
        executeBindingsOn(clCountdownContainer);
        executeBindingsOn(titlebar);
    }

    // dirty flags: one bit per include, then per variable; 0x10 is invalidateAll; 0x20 the module's amounts
    private long mDirtyFlags = 0xffffffffffffffffL;
}
