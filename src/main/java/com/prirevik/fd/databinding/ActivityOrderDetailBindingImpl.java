/*
 * Binds R.layout.activity_order_detail to an OrderDetailViewModel. The static tables map view ids
 * and two included layouts to slots of a 69-entry array, whose entries the private constructor
 * casts and passes to the superclass constructor. setVm stores the model and marks it dirty.
 * executeBindings then fills nineteen registration slots with the model's observables, copies ten
 * texts into TextViews and sets nine views' visibility from flags and the order status. When the
 * model was just set, it also sends twelve views' clicks to it. Invalidation, pending checks, the
 * lifecycle owner and each pass also go to the countdown and title bar includes.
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
 * Maps R.layout.activity_order_detail: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 6 and 24 hold the two includes. The other 66
        // slots come from sViewsWithIds, which skips 6 and 24, so no slot is filled twice.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // Both includes sit directly in the root view (index 0). mapBindings stores their bindings
        // at 6 and 24, and the constructor casts those to LayoutOrderCountdownTipsBinding and
        // IncludeNativeTitleBarAdapterBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_order_countdown_tips", "include_native_title_bar_adapter"},
            new int[] {6, 24},
            new int[] {R.layout.layout_order_countdown_tips, R.layout.include_native_title_bar_adapter});
        // Keys are view ids and values are slot indexes. A view whose id is absent here is not
        // captured, and the class cast at each index must match the view in the XML, or
        // construction throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_addr_id_text, 1);
        sViewsWithIds.put(R.id.bill_usr_name_text, 2);
        sViewsWithIds.put(R.id.btn_worry_free_return, 3);
        sViewsWithIds.put(R.id.btn_worry_free_return_shipped, 4);
        sViewsWithIds.put(R.id.cl_bottom_container, 5);
        sViewsWithIds.put(R.id.group_countdown, 7);
        sViewsWithIds.put(R.id.iv_address_icon, 8);
        sViewsWithIds.put(R.id.iv_copy_order_sn, 9);
        sViewsWithIds.put(R.id.iv_question_mark, 10);
        sViewsWithIds.put(R.id.iv_tips_icon, 11);
        sViewsWithIds.put(R.id.iv_triangle, 12);
        sViewsWithIds.put(R.id.ll_bind_email_tips, 13);
        sViewsWithIds.put(R.id.map_flag_iv, 14);
        sViewsWithIds.put(R.id.order_addr_text, 15);
        sViewsWithIds.put(R.id.order_countryinfo_text, 16);
        sViewsWithIds.put(R.id.order_goods_recyclerview, 17);
        sViewsWithIds.put(R.id.order_info_parent, 18);
        sViewsWithIds.put(R.id.order_pay_btn, 19);
        sViewsWithIds.put(R.id.order_recycler_goods_parent, 20);
        sViewsWithIds.put(R.id.order_status_jump_img, 21);
        sViewsWithIds.put(R.id.order_text, 22);
        sViewsWithIds.put(R.id.receivedbtn, 23);
        sViewsWithIds.put(R.id.tracking2contentText, 25);
        sViewsWithIds.put(R.id.tv_balance_price, 26);
        sViewsWithIds.put(R.id.tv_balance_title, 27);
        sViewsWithIds.put(R.id.tv_bind_tips, 28);
        sViewsWithIds.put(R.id.tv_bonus_price, 29);
        sViewsWithIds.put(R.id.tv_bonus_title, 30);
        sViewsWithIds.put(R.id.tv_delivery_title, 31);
        sViewsWithIds.put(R.id.tv_double_points, 32);
        sViewsWithIds.put(R.id.tv_get_points_tips, 33);
        sViewsWithIds.put(R.id.tv_insurance_price, 34);
        sViewsWithIds.put(R.id.tv_insurance_title, 35);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_content, 36);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_details_title, 37);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_title, 38);
        sViewsWithIds.put(R.id.tv_japan_payment_tips_complete, 39);
        sViewsWithIds.put(R.id.tv_order_date, 40);
        sViewsWithIds.put(R.id.tv_order_number, 41);
        sViewsWithIds.put(R.id.tv_order_status_title, 42);
        sViewsWithIds.put(R.id.tv_payment_discount_price, 43);
        sViewsWithIds.put(R.id.tv_payment_discount_title, 44);
        sViewsWithIds.put(R.id.tv_payment_title, 45);
        sViewsWithIds.put(R.id.tv_points_price, 46);
        sViewsWithIds.put(R.id.tv_points_title, 47);
        sViewsWithIds.put(R.id.tv_promotion_discount_price, 48);
        sViewsWithIds.put(R.id.tv_promotion_discount_title, 49);
        sViewsWithIds.put(R.id.tv_reorder_goods, 50);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_price, 51);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_title, 52);
        sViewsWithIds.put(R.id.tv_shipping_price, 53);
        sViewsWithIds.put(R.id.tv_shipping_title, 54);
        sViewsWithIds.put(R.id.tv_special_payment_ticket, 55);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 56);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 57);
        sViewsWithIds.put(R.id.tv_subtotal_price, 58);
        sViewsWithIds.put(R.id.tv_subtotal_title, 59);
        sViewsWithIds.put(R.id.tv_total_price, 60);
        sViewsWithIds.put(R.id.tv_total_summary_price, 61);
        sViewsWithIds.put(R.id.tv_total_title, 62);
        sViewsWithIds.put(R.id.v_address_separate_line, 63);
        sViewsWithIds.put(R.id.v_delivery_payment_separate_line, 64);
        sViewsWithIds.put(R.id.v_japan_separate_line, 65);
        sViewsWithIds.put(R.id.v_line, 66);
        sViewsWithIds.put(R.id.v_order_info_separate_line, 67);
        sViewsWithIds.put(R.id.v_separate_line, 68);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and hands the filled 69-slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots executeBindings registers, indexes 0 to 18; adding
        // a registration needs this count raised. Each cast pairs a slot with the superclass
        // parameter in the same position.
        super(bindingComponent, root, 19
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.RtlImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.prirevik.fd.widget.RtlImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.prirevik.fd.widget.MarqueeTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]);
        // Slot 0 is the root itself, so the layout's root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find this view, which leaves the view's tag free.
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets the dirty bits to 0x8 and schedules the first pass; until setVm is called, that
        // pass only reaches the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x4 from setVm is dropped, and the
            // next pass then leaves the click listeners as they are.
            mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so each is invalidated here; the
        // executeBindingsOn calls at the end of executeBindings run them.
        clCountdownContainer.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding has any dirty bit or either include still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A value that is not an
        // OrderDetailViewModel fails the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel vm) {
        // The model is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mVm = vm;
        synchronized(this) {
            // 0x4 marks the model as new, which makes the next pass attach click listeners. A null
            // vm also sets it, but that pass skips all view work.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData bound inside the two includes follow this screen's
        // lifecycle.
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..9: the view model's order number, date, status, consignee, tel, country,
        // goods count, subtotal, shipping and total texts; 10..15 the buttons' and tips' visibility
        // flags; 16..18 the status id and the two return flags.
        if (fieldId == BR._all) {
            // Any registered observable that reports BR._all, whatever its local id, sets 0x1.
            // Returning true makes the base class schedule a rebind. Because executeBindings does
            // not test 0x1, that pass rereads every text and flag.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported with any other field id causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means changes that arrive during this
            // pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on one model even if setVm runs in the meantime.
        com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel vm = mVm;
        // With no model, no view in this layout changes, and registrations from an earlier model
        // stay in place; only the includes are rebound.
        if (vm != null) {
            // The two arrays pair by position: fields[i] feeds views[i], and i is also the
            // registration slot, so both arrays must keep the same order and length.
            androidx.databinding.ObservableField<?>[] fields = {vm.getMOrderNumber(), vm.getMOrderDate(), vm.getMOrderStatus(),
                    vm.getMUserName(), vm.getMAddressId(), vm.getMCountryInfo(), vm.getMOrderGoodsCount(), vm.getMSubtotal(),
                    vm.getMShippingPrice(), vm.getMTotalPrice()};
            android.widget.TextView[] views = {tvOrderNumber, tvOrderDate, tvOrderStatusTitle, billUsrNameText, billAddrIdText,
                    orderCountryinfoText, tvTotalSummaryPrice, tvSubtotalPrice, tvShippingPrice, tvTotalPrice};
            for (int i = 0; i < fields.length; i++) {
                // Registering a new model's field in slot i replaces the previous observable in
                // that slot, so only the current model triggers rebinds.
                updateRegistration(i, fields[i]);
                // Each field must hold a CharSequence or null; any other type throws
                // ClassCastException here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i], (CharSequence) fields[i].get());
            }
            // Each button or tip shows only while the flag the screen sets from the order is on.
            androidx.databinding.ObservableBoolean[] flags = {vm.isPayNowBtnVisible(), vm.isOrderReorderVisible(),
                    vm.isSpecialPaymentTipsVisible(), vm.isSpecialPaymentTipsVisible(), vm.isSpecialPaymentTipsVisible(),
                    vm.isChangeEmailVisible()};
            View[] shown = {orderPayBtn, tvReorderGoods, tvSpecialPaymentTips1, tvSpecialPaymentTips2, tvSpecialPaymentTicket,
                    llBindEmailTips};
            // fields.length + i puts the six flags in slots 10 to 15. isSpecialPaymentTipsVisible
            // fills slots 12, 13 and 14, so the three special-payment views always share one
            // state.
            for (int i = 0; i < flags.length; i++) {
                updateRegistration(fields.length + i, flags[i]);
                // GONE rather than INVISIBLE, so a hidden button or tip takes no room in the
                // layout.
                shown[i].setVisibility(flags[i].get() ? View.VISIBLE : View.GONE);
            }
            // Confirm Received and the shipped return button belong to a shipped order (status 4, as in
            // the order list's row), the other return button to any other status; either return
            // button shows for a worry-free or a total return.
            updateRegistration(16, vm.getMOrderStatusId());
            // Slots 16 to 18 are the last of the 19 given to the superclass constructor.
            updateRegistration(17, vm.isWorryFreeReturnVisible());
            updateRegistration(18, vm.isTotalReturnVisible());
            // Calling equals on the constant avoids a null pointer: a null status, like any value
            // other than 4, gives shipped false.
            boolean shipped = Integer.valueOf(4).equals(vm.getMOrderStatusId().get());
            // ObservableBoolean.get returns a primitive, so there is no null case here.
            boolean returnable = vm.isWorryFreeReturnVisible().get() || vm.isTotalReturnVisible().get();
            receivedbtn.setVisibility(shipped ? View.VISIBLE : View.GONE);
            // Worked cases: status 4 with worry-free on shows receivedbtn and
            // btnWorryFreeReturnShipped and hides btnWorryFreeReturn. Status 2 with both return
            // flags off hides all three. Status 2 with total return on shows only
            // btnWorryFreeReturn.
            btnWorryFreeReturnShipped.setVisibility(shipped && returnable ? View.VISIBLE : View.GONE);
            btnWorryFreeReturn.setVisibility(!shipped && returnable ? View.VISIBLE : View.GONE);
            // Listeners are set only on a pass where setVm raised 0x4, so text or flag changes
            // keep the listeners already attached.
            if ((dirtyFlags & 0x4L) != 0) {
                // Taps of the order's buttons go to vm.onClickView, which the screen handles.
                View.OnClickListener click = vm::onClickView;
                for (View v : new View[]{orderPayBtn, receivedbtn, tvReorderGoods, orderRecyclerGoodsParent, orderInfoParent,
                        ivCopyOrderSn, ivQuestionMark, mapFlagIv, llBindEmailTips, tvJapanPaymentTipsComplete,
                        btnWorryFreeReturn, btnWorryFreeReturnShipped}) {
                    v.setOnClickListener(click);
                }
            }
        }
        // Each include's own bindings run after this layout's views are updated.
        executeBindingsOn(clCountdownContainer);
        executeBindingsOn(titleBar);
    }

    // dirty flags: one bit per include, then per variable; 0x8 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
