/*
 * Binds one order row of an order-status list: a view model (vm) and an Order are turned into
 * texts, colors, backgrounds, visibility and click handlers on the row's views. Setting vm or
 * order, or a change in one of eight observed Order fields, ORs a bit into two long dirty masks
 * and requests a rebind. executeBindings copies and clears the masks under the lock, derives every
 * displayed value from status id, page type, payment type, refund and return flags, and writes
 * only to views whose bits are set. Every click goes through one dispatcher that calls a vm method
 * chosen by a numeric source id. The nested countdown-tips binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Listener lets the click wrappers built in the constructor call back into
 * _internalCallbackOnClick with their source id, so eleven views share one dispatch method.
 */
public class ItemOrderStatusPageBindingImpl extends ItemOrderStatusPageBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Layout include table for the 35 binding slots; the static block fills it once per class,
     * before any instance is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 35 must match the slot count passed to mapBindings in the public constructor; the slots
        // run from 0 to 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        String[] includedLayouts = new String[]{"layout_order_countdown_tips"};
        int[] includedIndexes = new int[]{31};
        int[] includedLayoutIds = new int[]{R.layout.layout_order_countdown_tips};
        // The view in slot 27 holds the countdown-tips include, and slot 31 receives its binding
        // object, which the constructor casts to LayoutOrderCountdownTipsBinding.
        sIncludes.setIncludes(27, includedLayouts, includedIndexes, includedLayoutIds);
        // Views that have an id but no expression are placed at slots 32 to 34 so the superclass
        // still gets the goods RecyclerView, the second pay button and the triangle icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_goods_recyclerview, 32);
        sViewsWithIds.put(R.id.order_pay_btn_2, 33);
        sViewsWithIds.put(R.id.iv_triangle, 34);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Total label; executeBindings sets its text to the refund-amount or order-total string and
     * shows it only when the total label applies.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Divider whose visibility follows whether the comment area or the evaluate-done page is
     * shown.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Shown only when the status id is 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Shown only when the status id is 2 or 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Shown only for status 4 when the page type is not 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Its click reaches onQuestionMarkClick on the vm through source id 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Button bar; visible when reorder is allowed, or when the order is a total return whose
     * status is not 4, 8 or 9, and the page type is not 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shown only on the page type 10 (evaluate-done) layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Its click opens the order detail through source id 11.
     */
    @NonNull
    private final android.widget.Button mboundView26;
    /**
     * Shipping-tips container; visible only when the status is 4, 8 or 9, the status-4 display
     * text is non-empty and the page type is not 10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    /**
     * Visible only when the status id is 6.
     */
    @NonNull
    private final android.view.View mboundView7;

    // dirty flags, spread over two words
    private long mDirtyFlags = -1L;
       /**
        * Bits 0x1 to 0x80 of the first word stand for the eight observable fields with local ids 0
        * to 7, 0x100 for vm, 0x200 for order and 0x400 for a full refresh. Higher bits in both
        * words are set only inside executeBindings to record which branch a condition took. Both
        * words start with every bit set, but the constructor's call to invalidateAll replaces
        * them.
        */
       private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback233;
       /**
        * Each wrapper holds this binding and a source id. 229 maps to 6, 233 to 10, 234 to 11, 227
        * to 4, 231 to 8, 228 to 5, 232 to 9, 225 to 2, 226 to 3, 230 to 7 and 224 to 1. The ids
        * are matched in _internalCallbackOnClick.
        */
       @NonNull
       private final android.view.View.OnClickListener mCallback229;
       @NonNull
       private final android.view.View.OnClickListener mCallback234;
       @NonNull
       private final android.view.View.OnClickListener mCallback227;
       @NonNull
       private final android.view.View.OnClickListener mCallback231;
       @NonNull
       private final android.view.View.OnClickListener mCallback228;
       @NonNull
       private final android.view.View.OnClickListener mCallback232;
       @NonNull
       private final android.view.View.OnClickListener mCallback225;
       @NonNull
       private final android.view.View.OnClickListener mCallback226;
       @NonNull
       private final android.view.View.OnClickListener mCallback230;
       @NonNull
       private final android.view.View.OnClickListener mCallback224;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array, using sIncludes to place the
     * include binding and sViewsWithIds to place the id-only views; the private constructor then
     * casts the slots.
     */
    public ItemOrderStatusPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field ids, matching cases 0 to 7 in onFieldChange;
        // the casts must follow the superclass field order exactly, or a ClassCastException or a
        // wrong view results.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            );
        // Each bound view has its tag cleared after mapping, so the layout tags that mapBindings
        // read do not remain on the views for other code to see.
        this.btnReorder.setTag(null);
        this.btnWorryFreeReturn.setTag(null);
        this.btnWorryFreeReturnShipped.setTag(null);
        this.clCountdownContainerRoot.setTag(null);
        this.extraInfo.setTag(null);
        this.getPointsFlag.setTag(null);
        this.ivShippingIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.orderCancelNopaidBtn.setTag(null);
        this.orderCancelNoshippedBtn.setTag(null);
        this.orderDate.setTag(null);
        this.orderGoodsJumpImg.setTag(null);
        this.orderPayBtn.setTag(null);
        this.orderRecyclerGoodsParent.setTag(null);
        this.orderSn.setTag(null);
        this.orderStausText.setTag(null);
        this.orderTotalGoodsCountText.setTag(null);
        this.orderTotalPrice.setTag(null);
        this.receivedbtn.setTag(null);
        this.tvOrderShippingStatusTips.setTag(null);
        // Links this binding to the root view; this must run after the view fields are assigned.
        setRootTag(root);
        // listeners
        mCallback233 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        // Listeners are created after the views exist but before invalidateAll, so the first bind
        // pass, which attaches them under bit 0x400, never finds a null listener.
        mCallback229 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback234 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback227 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback231 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback228 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback232 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback225 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback226 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback230 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback224 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind; without it no view would receive a
        // value until a setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it and zeroes the second word, which drops stale branch
     * bits. Every mask tested in executeBindings contains 0x400, so the next pass rewrites each
     * view and re-attaches every listener. The nested include is invalidated outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
                mDirtyFlags_1 = 0x0L;
        }
        clCountdownContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Either non-zero dirty word means work is queued; the include's pending state also counts,
     * because executeBindings runs the include's bindings too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the ids BR.vm and BR.order and returns false for any other id, so a caller can
     * tell the variable was not consumed. A value of the wrong type fails with a
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.prirevik.fd.bean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken, and bit 0x100 is ORed in. Only the 0x700
     * mask, which covers the four texts produced by vm, includes this bit beyond the full-refresh
     * mask, so a new vm re-runs just those texts plus anything else already dirty.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every derivation mask, so a new order re-derives all values. The
     * listener block tests 0x400 only and is skipped, because click handlers read mOrder when the
     * click happens.
     */
    @Override
    public void setOrder(@Nullable com.prirevik.fd.bean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * The include is given the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.clCountdownContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n: payment
     * type 0x1, page type 0x2, countdown include 0x4, need-comment 0x8, status id 0x10, canceled
     * 0x20, comment-done 0x40, status text 0x80. Returning true asks the base class to rebind; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPaymentType((androidx.databinding.ObservableField<com.prirevik.fd.bean.type.PayType>) object, fieldId);
            case 1 :
                return onChangeOrderPageType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 3 :
                return onChangeOrderIsNeedCommentSingleGoods((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOrderMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeOrderIsCanceledStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOrderCommentDoneNeedShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeOrderMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all, sets the bit; any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeOrderPaymentType(androidx.databinding.ObservableField<com.prirevik.fd.bean.type.PayType> OrderPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Page type feeds most visibility rules, so bit 0x2 appears in most masks, for example 0x602,
     * 0x612 and 0x652.
     */
    private boolean onChangeOrderPageType(androidx.databinding.ObservableField<java.lang.Integer> OrderPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask inside executeBindings except the include's own run, so a change
     * inside the countdown tips triggers no re-derivation here.
     */
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by mask 0x608, which controls the goods count text and jump image.
     */
    private boolean onChangeOrderIsNeedCommentSingleGoods(androidx.databinding.ObservableBoolean OrderIsNeedCommentSingleGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status id is the input used most widely; bit 0x10 is part of masks 0x610, 0x612, 0x613,
     * 0x632, 0x652 and 0x653.
     */
    private boolean onChangeOrderMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> OrderMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by mask 0x632, which decides the points-flag visibility.
     */
    private boolean onChangeOrderIsCanceledStatus(androidx.databinding.ObservableField<java.lang.Boolean> OrderIsCanceledStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0x652, which covers the comment divider.
     */
    private boolean onChangeOrderCommentDoneNeedShow(androidx.databinding.ObservableBoolean OrderCommentDoneNeedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested only by mask 0x680, which sets the status text.
     */
    private boolean onChangeOrderMOrderStatus(androidx.databinding.ObservableField<java.lang.String> OrderMOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears both dirty words under the lock, so a setter that runs during the pass
     * marks work for the next pass. Values are derived in stages: first-stage conditions OR branch
     * bits into the local copies, and later stages evaluate a sub-expression only when the bit for
     * the branch that needs it is set, like a short-circuit spread over the pass. Views are
     * written at the end, one group per mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into locals, so every derivation and view write in this pass uses the same vm
        // and order even if a setter replaces them.
        OrderStatusPageViewModel vm = mVm;
        Order order = mOrder;
        boolean autoReturn;
        String worryFreeReturnShippedText;
        String worryFreeReturnText;
        String orderTime;
        String rewardPointsFlagStr;
        boolean canReorder;
        Integer pageTypeValue;
        Integer statusIdValue;
        boolean isStatus5;
        boolean notPackage;
        boolean isStatus3;
        boolean statusBelow5;
        boolean isStatus1;
        boolean isStatus4;
        boolean canceled;
        String orderStatusText;
        int statusTextColor;
        int statusTextVisibility;
        String orderSnStr;
        int reorderVisibility;
        boolean totalReturn;
        String totalPriceStr;
        int status6Visibility;
        boolean hasRefund;
        int refundStatus;
        boolean isEvaluateDonePage;
        String status4Display;
        String orderItemsNum;
        ObservableField<Integer> pageType;
        ObservableField<Integer> statusId;
        boolean notEvaluateDonePage;
        int goodsCountVisibility;

        // 0x7fb covers every low bit except 0x4, so a pass caused only by the countdown include
        // skips all derivation and only runs the include.
        if ((dirtyFlags & 0x7fbL) != 0) {
            // These Order getters are not observable, so they are read only when the order itself
            // or the full refresh is dirty; a null order gives null texts and false flags.
            if ((dirtyFlags & 0x600L) != 0) {
                boolean isPackage;
                if (order != null) {
                    orderTime = order.getOrder_time();
                    totalReturn = order.isTotalReturn();
                    isPackage = order.isPackage();
                    status4Display = order.getStatus4Display();
                    autoReturn = order.getAutoReturn();
                } else {
                    orderTime = null;
                    status4Display = null;
                    totalReturn = false;
                    isPackage = false;
                    autoReturn = false;
                }
                // The pair of branch bits records whether totalReturn was true; bit 0x20 of the
                // second word later triggers a re-read of isTotalReturn when auto-return is false.
                if ((dirtyFlags & 0x600L) != 0) {
                    if (totalReturn) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // This mask contains 0x600, so it always holds here; the auto-return result is
                // stored as 0x40 or 0x20 in the second word.
                if ((dirtyFlags & 0x200000000600L) != 0) {
                    dirtyFlags_1 |= autoReturn ? 0x40L : 0x20L;
                }
                // Both return buttons use the return-progress string when the order is a total
                // return and the worry-free-return string otherwise, each read through its own
                // button's resources.
                worryFreeReturnShippedText = totalReturn
                        ? btnWorryFreeReturnShipped.getResources().getString(R.string.app_order_track_return_progress)
                        : btnWorryFreeReturnShipped.getResources().getString(R.string.app_account_worry_free_return);
                worryFreeReturnText = totalReturn
                        ? btnWorryFreeReturn.getResources().getString(R.string.app_order_track_return_progress)
                        : btnWorryFreeReturn.getResources().getString(R.string.app_account_worry_free_return);
                // Feeds BindingAdpUtils.show for the shipping icon, which is shown only for orders
                // that are not packages.
                notPackage = !isPackage;
            } else {
                orderTime = null;
                worryFreeReturnText = null;
                worryFreeReturnShippedText = null;
                status4Display = null;
                notPackage = false;
                totalReturn = false;
                autoReturn = false;
            }
            // The four texts come from vm only when vm is set, so with a null vm they are null;
            // the order is passed as it is, including null.
            if ((dirtyFlags & 0x700L) != 0 && vm != null) {
                rewardPointsFlagStr = vm.getOrderRewardPointsFlagStr(order);
                totalPriceStr = vm.getOrderTotalPrice(order);
                orderSnStr = vm.getOrderSnStr(order);
                orderItemsNum = vm.getOrderItemsNum(order);
            } else {
                orderItemsNum = null;
                rewardPointsFlagStr = null;
                totalPriceStr = null;
                orderSnStr = null;
            }
            // Registering slot 1 makes a later set on the page type field report local id 1. A
            // null field or value unboxes to 0. Example: page type 10 gives isEvaluateDonePage
            // true and visibility 4; page type 3 gives false and 0.
            if ((dirtyFlags & 0x602L) != 0) {
                pageType = order != null ? order.getPageType() : null;
                updateRegistration(1, pageType);
                pageTypeValue = pageType != null ? pageType.get() : null;
                int pageTypeInt = ViewDataBinding.safeUnbox(pageTypeValue);
                isEvaluateDonePage = pageTypeInt == 10;
                notEvaluateDonePage = pageTypeInt != 10;
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= notEvaluateDonePage ? 0x1000000L : 0x800000L;
                }
                // INVISIBLE on the evaluate-done page
                statusTextVisibility = notEvaluateDonePage ? 0 : 4;
            } else {
                pageType = null;
                pageTypeValue = null;
                notEvaluateDonePage = false;
                statusTextVisibility = 0;
                isEvaluateDonePage = false;
            }
            // Reorder is allowed only with a non-null order whose flag is true; bit 0x200000000000
            // (not allowed) later enables the return-button-bar checks.
            if ((dirtyFlags & 0x612L) != 0) {
                canReorder = order != null && order.getCanReorder();
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= canReorder ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x612L) != 0) {
                    dirtyFlags |= canReorder ? 0x400000000000L : 0x200000000000L;
                }
                // 8 hides the reorder button only when the order was reloaded; otherwise the value
                // is unused, because the button is written only under mask 0x600.
                reorderVisibility = ((dirtyFlags & 0x600L) != 0 && !canReorder) ? 8 : 0;
            } else {
                canReorder = false;
                reorderVisibility = 0;
            }
            // refundStatus above zero counts as a refund; a null order gives 0 and therefore no
            // refund.
            if ((dirtyFlags & 0x603L) != 0) {
                refundStatus = order != null ? order.getRefundStatus() : 0;
                hasRefund = refundStatus > 0;
                if ((dirtyFlags & 0x603L) != 0) {
                    dirtyFlags_1 |= hasRefund ? 0x10L : 0x8L;
                }
            } else {
                refundStatus = 0;
                hasRefund = false;
            }
            // Registered at slot 3. When the goods need comments, both the goods count text and
            // the jump image get 8 (gone); a null order or field shows them.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean needCommentSingleGoods = order != null ? order.isNeedCommentSingleGoods() : null;
                updateRegistration(3, needCommentSingleGoods);
                boolean needComment = needCommentSingleGoods != null && needCommentSingleGoods.get();
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= needComment ? 0x4000000000L : 0x2000000000L;
                }
                goodsCountVisibility = needComment ? 8 : 0;
            } else {
                goodsCountVisibility = 0;
            }
            // Registered at slot 4; a null field or value unboxes to 0. Example: status 5 makes
            // isStatus5 true and sets bit 0x100000000000, which later causes the payment type to
            // be read.
            if ((dirtyFlags & 0x653L) != 0) {
                statusId = order != null ? order.getMOrderStatusId() : null;
                updateRegistration(4, statusId);
                statusIdValue = statusId != null ? statusId.get() : null;
                if ((dirtyFlags & 0x613L) != 0) {
                    isStatus5 = ViewDataBinding.safeUnbox(statusIdValue) == 5;
                    if ((dirtyFlags & 0x610L) != 0) {
                        dirtyFlags |= isStatus5 ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x613L) != 0) {
                        dirtyFlags |= isStatus5 ? 0x100000000000L : 0x80000000000L;
                    }
                } else {
                    isStatus5 = false;
                }
                // Example: status 1 gives the theme color for the status text and shows
                // mboundView13; status 6 makes mboundView7 visible (0), and any other status hides
                // it (8).
                if ((dirtyFlags & 0x652L) != 0) {
                    int statusIdInt = ViewDataBinding.safeUnbox(statusIdValue);
                    if ((dirtyFlags & 0x610L) != 0) {
                        isStatus3 = statusIdInt == 3;
                        isStatus1 = statusIdInt == 1;
                        boolean isStatus6 = statusIdInt == 6;
                        // Bit 0x800 of the second word (not status 3) is what later lets the code
                        // test for status 2.
                        dirtyFlags_1 |= isStatus3 ? 0x1000L : 0x800L;
                        dirtyFlags |= isStatus1 ? 0x40000000000L : 0x20000000000L;
                        if ((dirtyFlags & 0x610L) != 0) {
                            dirtyFlags |= isStatus6 ? 0x400000L : 0x200000L;
                        }
                        statusTextColor = getColorFromResource(orderStausText, isStatus1 ? R.color.color_theme : R.color.color_222222);
                        status6Visibility = isStatus6 ? 0 : 8;
                    } else {
                        isStatus1 = false;
                        statusTextColor = 0;
                        isStatus3 = false;
                        status6Visibility = 0;
                    }
                    // Example: status 3 gives statusBelow5 true, which sets 0x400000000, and that
                    // bit later enables the status > 0 check; status 7 gives false.
                    statusBelow5 = statusIdInt < 5;
                    if ((dirtyFlags & 0x652L) != 0) {
                        dirtyFlags |= statusBelow5 ? 0x400000000L : 0x200000000L;
                    }
                    // Status 4 sets bit 0x400000 of the second word, which re-reads the page type;
                    // any other status sets 0x80000000 so status 8 is tested next.
                    if ((dirtyFlags & 0x612L) != 0) {
                        isStatus4 = statusIdInt == 4;
                        if (isStatus4) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags_1 |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags_1 |= 0x200000L;
                        }
                    } else {
                        isStatus4 = false;
                    }
                } else {
                    isStatus4 = false;
                    isStatus1 = false;
                    statusTextColor = 0;
                    isStatus3 = false;
                    status6Visibility = 0;
                    statusBelow5 = false;
                }
            } else {
                statusId = null;
                statusIdValue = null;
                isStatus4 = false;
                isStatus1 = false;
                statusTextColor = 0;
                isStatus5 = false;
                isStatus3 = false;
                status6Visibility = 0;
                statusBelow5 = false;
            }
            // Registered at slot 5; a null field or value counts as not canceled, and then bit
            // 0x2000000000000000 asks whether the status is 1 instead.
            if ((dirtyFlags & 0x632L) != 0) {
                ObservableField<Boolean> canceledStatus = order != null ? order.isCanceledStatus() : null;
                updateRegistration(5, canceledStatus);
                canceled = ViewDataBinding.safeUnbox(canceledStatus != null ? canceledStatus.get() : null);
                if ((dirtyFlags & 0x632L) != 0) {
                    dirtyFlags |= canceled ? 0x4000000000000000L : 0x2000000000000000L;
                }
            } else {
                canceled = false;
            }
            // Registered at slot 7; the text is shown exactly as stored, and a null becomes null
            // text.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> orderStatus = order != null ? order.getMOrderStatus() : null;
                updateRegistration(7, orderStatus);
                orderStatusText = orderStatus != null ? orderStatus.get() : null;
            } else {
                orderStatusText = null;
            }
        } else {
            orderSnStr = null;
            orderItemsNum = null;
            totalPriceStr = null;
            orderTime = null;
            worryFreeReturnText = null;
            rewardPointsFlagStr = null;
            worryFreeReturnShippedText = null;
            status4Display = null;
            pageType = null;
            statusId = null;
            pageTypeValue = null;
            statusIdValue = null;
            orderStatusText = null;
            canceled = false;
            reorderVisibility = 0;
            status6Visibility = 0;
            totalReturn = false;
            autoReturn = false;
            canReorder = false;
            isEvaluateDonePage = false;
            refundStatus = 0;
            hasRefund = false;
            notEvaluateDonePage = false;
            isStatus5 = false;
            isStatus3 = false;
            notPackage = false;
            statusBelow5 = false;
            isStatus4 = false;
            isStatus1 = false;
            statusTextColor = 0;
            statusTextVisibility = 0;
            goodsCountVisibility = 0;
        }

        PayType paymentTypeValue;
        boolean isCod;
        boolean statusInProgress;
        boolean canceledOrStatus1;
        boolean isStatus2Or3;
        boolean isStatus4Or8;
        ObservableField<PayType> paymentType;
        // When none of the branch bits that need further inputs is set, the second stage is
        // skipped and its values stay false or null.
        if ((dirtyFlags & 0x2000300480004000L) == 0 && (dirtyFlags_1 & 0x400800L) == 0) {
            paymentType = null;
            paymentTypeValue = null;
            isCod = false;
            statusInProgress = false;
            canceledOrStatus1 = false;
            isStatus2Or3 = false;
            isStatus4Or8 = false;
        } else {
            // The payment type is registered at slot 0 and read only for status 5. Comparing with
            // PayType.COD by reference is correct for an enum constant; a null value is not COD.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                paymentType = order != null ? order.getPaymentType() : null;
                updateRegistration(0, paymentType);
                paymentTypeValue = paymentType != null ? paymentType.get() : null;
                isCod = paymentTypeValue == PayType.COD;
            } else {
                paymentTypeValue = null;
                paymentType = null;
                isCod = false;
            }
            // Reached only for status 4, where the shipped buttons need to know whether the page
            // is not type 10.
            if ((dirtyFlags_1 & 0x400000L) != 0) {
                if (order != null) {
                    pageType = order.getPageType();
                }
                updateRegistration(1, pageType);
                if (pageType != null) {
                    pageTypeValue = pageType.get();
                }
                notEvaluateDonePage = ViewDataBinding.safeUnbox(pageTypeValue) != 10;
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= notEvaluateDonePage ? 0x1000000L : 0x800000L;
                }
            }
            // Bit 0x4000 was set for status 5, so the refund is re-read only when the
            // refund-amount label might apply.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (order != null) {
                    refundStatus = order.getRefundStatus();
                }
                hasRefund = refundStatus > 0;
                if ((dirtyFlags & 0x603L) != 0) {
                    dirtyFlags_1 |= hasRefund ? 0x10L : 0x8L;
                }
            }
            // One read of the status id serves four checks. Each check runs only when its branch
            // bit shows the earlier test failed: status 1 when not canceled, status > 0 when below
            // 5, status 2 when not 3, status 8 when not 4.
            if ((dirtyFlags & 0x2000000480000000L) == 0 && (dirtyFlags_1 & 0x800L) == 0) {
                isStatus4Or8 = false;
                statusInProgress = false;
                canceledOrStatus1 = false;
                isStatus2Or3 = false;
            } else {
                if (order != null) {
                    statusId = order.getMOrderStatusId();
                }
                updateRegistration(4, statusId);
                if (statusId != null) {
                    statusIdValue = statusId.get();
                }
                canceledOrStatus1 = (dirtyFlags & 0x2000000000000000L) != 0 && ViewDataBinding.safeUnbox(statusIdValue) == 1;
                if ((dirtyFlags & 0x480000000L) != 0 || (dirtyFlags_1 & 0x800L) != 0) {
                    int statusIdInt = ViewDataBinding.safeUnbox(statusIdValue);
                    statusInProgress = (dirtyFlags & 0x400000000L) != 0 && statusIdInt > 0;
                    // Example: status 2 makes isStatus3 false, so bit 0x800 of the second word is
                    // set and this comparison gives true.
                    isStatus2Or3 = (dirtyFlags_1 & 0x800L) != 0 && statusIdInt == 2;
                    isStatus4Or8 = (dirtyFlags & 0x80000000L) != 0 && statusIdInt == 8;
                } else {
                    isStatus4Or8 = false;
                    statusInProgress = false;
                    isStatus2Or3 = false;
                }
            }
            // Auto-return is re-read only when reorder is not allowed, because only then does the
            // return path decide the button bar.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (order != null) {
                    autoReturn = order.getAutoReturn();
                }
                if ((dirtyFlags & 0x200000000600L) != 0) {
                    dirtyFlags_1 |= autoReturn ? 0x40L : 0x20L;
                }
            }
        }
        String totalLabel;
        // Example: status 5 with refundStatus 2 shows the refund-amount string; status 5 without a
        // refund, or any other status, shows the order-total string.
        if ((dirtyFlags & 0x610L) != 0) {
            boolean preparingWithRefund = isStatus5 && hasRefund;
            // Completes the OR begun in the second stage: status 3 sets it here, status 2 was
            // detected there.
            if (isStatus3) {
                isStatus2Or3 = true;
            }
            dirtyFlags |= preparingWithRefund ? 0x1000L : 0x800L;
            totalLabel = mboundView10.getResources().getString(preparingWithRefund ? R.string.app_refund_amount : R.string.app_order_total);
        } else {
            totalLabel = null;
            isStatus2Or3 = false;
        }
        boolean showShippedButtons;
        // The shipped buttons appear only for status 4 on pages whose type is not 10; status 4
        // also completes the status 4-or-8 OR.
        if ((dirtyFlags & 0x612L) != 0) {
            if (isStatus4) {
                isStatus4Or8 = true;
            }
            showShippedButtons = isStatus4 && notEvaluateDonePage;
            dirtyFlags |= isStatus4Or8 ? 0x1000000000000000L : 0x800000000000000L;
        } else {
            isStatus4Or8 = false;
            showShippedButtons = false;
        }
        // In-progress means status 1 to 4: the value above 0 came from the second stage, and this
        // step drops it for status 5 and up.
        if ((dirtyFlags & 0x652L) != 0) {
            if (!statusBelow5) {
                statusInProgress = false;
            }
            dirtyFlags |= statusInProgress ? 0x4000000L : 0x2000000L;
        } else {
            statusInProgress = false;
        }
        // COD matters only for status 5; for any other status isCod is forced false.
        if ((dirtyFlags & 0x613L) != 0) {
            if (!isStatus5) {
                isCod = false;
            }
            dirtyFlags |= isCod ? 0x1000000000000L : 0x800000000000L;
        } else {
            isCod = false;
        }
        // Completes the OR of canceled and status 1; the result's branch bit in the second word
        // decides whether the page type must be checked for the points flag.
        if ((dirtyFlags & 0x632L) != 0) {
            if (canceled) {
                canceledOrStatus1 = true;
            }
            dirtyFlags_1 |= canceledOrStatus1 ? 0x100000L : 0x80000L;
        } else {
            canceledOrStatus1 = false;
        }
        // Bit 0x20 of the second word means auto-return was false, so the total-return flag must
        // supply the OR's second operand.
        if ((dirtyFlags_1 & 0x20L) != 0) {
            if (order != null) {
                totalReturn = order.isTotalReturn();
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (totalReturn) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
        }
        // Bit 0x80000 of the second word (neither canceled nor status 1) means the points-flag
        // rule must still check for page type 10.
        if ((dirtyFlags_1 & 0x80000L) != 0) {
            if (order != null) {
                pageType = order.getPageType();
            }
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            isEvaluateDonePage = ViewDataBinding.safeUnbox(pageTypeValue) == 10;
        }
        // Set only for a COD order at status 5, so hasRefund is fresh when the COD refund case is
        // checked.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            hasRefund = (order != null ? order.getRefundStatus() : refundStatus) > 0;
            if ((dirtyFlags & 0x603L) != 0) {
                dirtyFlags_1 |= hasRefund ? 0x10L : 0x8L;
            }
        }
        boolean isStatus4Or8Or9;
        // Set when the status is neither 4 nor 8, so status 9 is tested last.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (order != null) {
                statusId = order.getMOrderStatusId();
            }
            updateRegistration(4, statusId);
            if (statusId != null) {
                statusIdValue = statusId.get();
            }
            isStatus4Or8Or9 = ViewDataBinding.safeUnbox(statusIdValue) == 9;
        } else {
            isStatus4Or8Or9 = false;
        }
        boolean showComment;
        // Bit 0x2000000 means the order is not in progress, so the comment-done field is read and
        // registered at slot 6 to decide the comment area.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean commentDoneNeedShow = order != null ? order.getCommentDoneNeedShow() : null;
            updateRegistration(6, commentDoneNeedShow);
            showComment = commentDoneNeedShow != null && commentDoneNeedShow.get();
        } else {
            showComment = false;
        }
        // The comment area shows for status 1 to 4, or when the comment-done flag is set.
        if ((dirtyFlags & 0x652L) != 0) {
            if (statusInProgress) {
                showComment = true;
            }
            dirtyFlags_1 |= showComment ? 0x4L : 0x2L;
        } else {
            showComment = false;
        }
        boolean codPreparingWithRefund;
        // True only for a COD order at status 5 that has a refund; this case hides the total
        // label.
        if ((dirtyFlags & 0x613L) != 0) {
            codPreparingWithRefund = isCod && hasRefund;
            dirtyFlags_1 |= codPreparingWithRefund ? 0x400L : 0x200L;
        } else {
            codPreparingWithRefund = false;
        }
        if ((dirtyFlags & 0x612L) != 0) {
            if (isStatus4Or8) {
                isStatus4Or8Or9 = true;
            }
            dirtyFlags |= isStatus4Or8Or9 ? 0x4000000000000L : 0x2000000000000L;
        } else {
            isStatus4Or8Or9 = false;
        }
        int worryFreeReturnVisibility;
        Drawable reorderBackground;
        int reorderTextColor;
        // Auto-return counts as a total return. Example: autoReturn true and isTotalReturn false
        // still give totalReturn true, so the worry-free buttons become visible (0) and the
        // reorder button uses the white text and rounded drawable; otherwise color_111111 and
        // shape_cancel_btn apply.
        if ((dirtyFlags & 0x200000000600L) != 0) {
            if (autoReturn) {
                totalReturn = true;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (totalReturn) {
                    dirtyFlags = dirtyFlags | 0x100000000000000L | 0x400000000000000L;
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000000000000L | 0x200000000000000L;
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            // Bit 0x1 of the second word is set only for a total return without reorder, and it
            // triggers the status 4 check.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (totalReturn) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                reorderTextColor = totalReturn
                        ? getColorFromResource(btnReorder, R.color.white)
                        : getColorFromResource(btnReorder, R.color.color_111111);
                worryFreeReturnVisibility = totalReturn ? 0 : 8;
                reorderBackground = totalReturn
                        ? getDrawableFromResource(btnReorder, R.drawable.rounder_corner_solid_03a65b_3)
                        : getDrawableFromResource(btnReorder, R.drawable.shape_cancel_btn);
            } else {
                reorderBackground = null;
                reorderTextColor = 0;
                worryFreeReturnVisibility = 0;
            }
        } else {
            reorderBackground = null;
            reorderTextColor = 0;
            worryFreeReturnVisibility = 0;
            totalReturn = false;
        }
        int pointsFlagVisibility;
        // Example: a canceled order, a status 1 order or a page of type 10 hides the points flag
        // (8); any other order shows it (0).
        if ((dirtyFlags & 0x632L) != 0) {
            boolean hidePointsFlag = canceledOrStatus1 || isEvaluateDonePage;
            dirtyFlags |= hidePointsFlag ? 0x10000000000L : 0x8000000000L;
            pointsFlagVisibility = hidePointsFlag ? 8 : 0;
        } else {
            pointsFlagVisibility = 0;
        }
        boolean notCod;
        // Bit 0x10 of the second word means a refund exists, so whether the payment is COD
        // matters; the payment field is registered at slot 0 here as well.
        if ((dirtyFlags_1 & 0x10L) != 0) {
            ObservableField<PayType> paymentTypeField = order != null ? order.getPaymentType() : paymentType;
            updateRegistration(0, paymentTypeField);
            notCod = (paymentTypeField != null ? paymentTypeField.get() : paymentTypeValue) != PayType.COD;
        } else {
            notCod = false;
        }
        // Bit 0x2 (no comment area) or 0x200 (no COD refund case) of the second word means page
        // type 10 is still needed for the divider or the total label.
        if ((dirtyFlags_1 & 0x202L) != 0) {
            if (order != null) {
                pageType = order.getPageType();
            }
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            isEvaluateDonePage = ViewDataBinding.safeUnbox(pageTypeValue) == 10;
        }
        boolean notReturned;
        // Reached only for a total return without reorder; status 4 counts as returned and ends
        // the button-bar path.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            statusId = order != null ? order.getMOrderStatusId() : statusId;
            updateRegistration(4, statusId);
            if (statusId != null) {
                statusIdValue = statusId.get();
            }
            notReturned = ViewDataBinding.safeUnbox(statusIdValue) != 4;
        } else {
            notReturned = false;
        }
        boolean hasStatus4Display;
        // Status 4, 8 or 9 brings in the tips text; TextUtils.isEmpty treats null and the empty
        // string alike as absent.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (order != null) {
                status4Display = order.getStatus4Display();
            }
            hasStatus4Display = !TextUtils.isEmpty(status4Display);
        } else {
            hasStatus4Display = false;
        }
        if ((dirtyFlags & 0x612L) != 0) {
            if (!isStatus4Or8Or9) {
                hasStatus4Display = false;
            }
            dirtyFlags |= hasStatus4Display ? 0x100000L : 0x80000L;
        } else {
            hasStatus4Display = false;
        }
        // notReturned stands only when the order is a total return.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (!totalReturn) {
                notReturned = false;
            }
            dirtyFlags |= notReturned ? 0x40000000000000L : 0x20000000000000L;
        } else {
            notReturned = false;
        }
        int commentDividerVisibility;
        // The divider shows with the comment area or on page type 10; otherwise it gets 8 (gone).
        if ((dirtyFlags & 0x652L) != 0) {
            boolean showDivider = showComment || isEvaluateDonePage;
            dirtyFlags_1 |= showDivider ? 0x4000L : 0x2000L;
            commentDividerVisibility = !showDivider ? 8 : 0;
        } else {
            commentDividerVisibility = 0;
        }
        // notCod stands only when there is a refund, giving the extra-info condition refund and
        // not COD.
        if ((dirtyFlags & 0x603L) != 0) {
            if (!hasRefund) {
                notCod = false;
            }
            dirtyFlags |= notCod ? 0x40000000L : 0x20000000L;
        } else {
            notCod = false;
        }
        boolean showTotalLabel;
        // Example: page type 10 hides the label; so does a COD order at status 5 with a refund.
        // Any other case shows it.
        if ((dirtyFlags & 0x613L) != 0) {
            showTotalLabel = !(codPreparingWithRefund || isEvaluateDonePage);
        } else {
            showTotalLabel = false;
        }
        // Either a refund paid by non-COD means (0x40000000) or a tips text (0x100000) needs a
        // fresh page-type check.
        if ((dirtyFlags & 0x40100000L) != 0) {
            pageType = order != null ? order.getPageType() : pageType;
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            notEvaluateDonePage = ViewDataBinding.safeUnbox(pageTypeValue) != 10;
            if ((dirtyFlags & 0x602L) != 0) {
                dirtyFlags |= notEvaluateDonePage ? 0x1000000L : 0x800000L;
            }
        }
        boolean notStatus8;
        // Reached only when notReturned held; status 8 also ends the button-bar path.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (order != null) {
                statusId = order.getMOrderStatusId();
            }
            updateRegistration(4, statusId);
            if (statusId != null) {
                statusIdValue = statusId.get();
            }
            notStatus8 = ViewDataBinding.safeUnbox(statusIdValue) != 8;
        } else {
            notStatus8 = false;
        }
        int shippingTipsVisibility;
        // Example: status 8 with non-empty tips text on a page of type 2 shows the tips (0); the
        // same order on page type 10 hides them (8).
        if ((dirtyFlags & 0x612L) != 0) {
            boolean showShippingTips = hasStatus4Display && notEvaluateDonePage;
            dirtyFlags |= showShippingTips ? 0x10000L : 0x8000L;
            shippingTipsVisibility = !showShippingTips ? 8 : 0;
        } else {
            shippingTipsVisibility = 0;
        }
        // Extra info shows for a refund not paid by COD on a page whose type is not 10.
        boolean showExtraInfo = (dirtyFlags & 0x603L) != 0 && notCod && notEvaluateDonePage;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (!notReturned) {
                notStatus8 = false;
            }
            dirtyFlags |= notStatus8 ? 0x10000000000000L : 0x8000000000000L;
        } else {
            notStatus8 = false;
        }
        boolean showButtonBar;
        // Reached only past the 4 and 8 checks; status 9 is the last status that hides the bar. A
        // null field falls back to the value read earlier.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            ObservableField<Integer> statusIdField = order != null ? order.getMOrderStatusId() : statusId;
            updateRegistration(4, statusIdField);
            showButtonBar = ViewDataBinding.safeUnbox(statusIdField != null ? statusIdField.get() : statusIdValue) != 9;
        } else {
            showButtonBar = false;
        }
        // Without the no-reorder bit or a true notStatus8, the return path cannot show the bar.
        if ((dirtyFlags & 0x200000000000L) == 0 || !notStatus8) {
            showButtonBar = false;
        }
        // Reorder permission shows the bar on its own. Example: no reorder, auto-return, status 7
        // passes each check, so the bar is shown.
        if ((dirtyFlags & 0x612L) != 0) {
            if (canReorder) {
                showButtonBar = true;
            }
            dirtyFlags_1 |= showButtonBar ? 0x10000L : 0x8000L;
        } else {
            showButtonBar = false;
        }
        // The bar still needs the page type to differ from 10, so the page type is re-read and
        // registered here.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            ObservableField<Integer> pageTypeField = order != null ? order.getPageType() : pageType;
            notEvaluateDonePage = true;
            updateRegistration(1, pageTypeField);
            if (ViewDataBinding.safeUnbox(pageTypeField != null ? pageTypeField.get() : pageTypeValue) == 10) {
                notEvaluateDonePage = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                dirtyFlags |= notEvaluateDonePage ? 0x1000000L : 0x800000L;
            }
        }
        int buttonBarVisibility;
        if ((dirtyFlags & 0x612L) != 0) {
            boolean buttonBarShown = showButtonBar && notEvaluateDonePage;
            dirtyFlags |= buttonBarShown ? 0x1000000000L : 0x800000000L;
            buttonBarVisibility = buttonBarShown ? 0 : 8;
        } else {
            buttonBarVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // These writes depend only on the plain Order getters and texts built from resources,
            // so they run only when the order or the full refresh is dirty.
            ViewBindingAdapter.setBackground(this.btnReorder, reorderBackground);
            this.btnReorder.setTextColor(reorderTextColor);
            this.btnReorder.setVisibility(reorderVisibility);
            TextViewBindingAdapter.setText(this.btnWorryFreeReturn, worryFreeReturnText);
            this.btnWorryFreeReturn.setVisibility(worryFreeReturnVisibility);
            TextViewBindingAdapter.setText(this.btnWorryFreeReturnShipped, worryFreeReturnShippedText);
            this.btnWorryFreeReturnShipped.setVisibility(worryFreeReturnVisibility);
            BindingAdpUtils.show(this.ivShippingIcon, notPackage);
            TextViewBindingAdapter.setText(this.orderDate, orderTime);
            TextViewBindingAdapter.setText(this.tvOrderShippingStatusTips, status4Display);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full refresh; they read mVm and mOrder when
            // clicked, so a new order or vm needs no new listeners.
            this.btnReorder.setOnClickListener(mCallback233);
            this.btnWorryFreeReturn.setOnClickListener(mCallback232);
            this.btnWorryFreeReturnShipped.setOnClickListener(mCallback230);
            this.extraInfo.setOnClickListener(mCallback224);
            this.mboundView19.setOnClickListener(mCallback229);
            this.mboundView26.setOnClickListener(mCallback234);
            this.orderCancelNopaidBtn.setOnClickListener(mCallback227);
            this.orderCancelNoshippedBtn.setOnClickListener(mCallback228);
            this.orderPayBtn.setOnClickListener(mCallback226);
            this.orderRecyclerGoodsParent.setOnClickListener(mCallback225);
            this.receivedbtn.setOnClickListener(mCallback231);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // BindingAdpUtils.show takes the derived refund and not-COD condition for the
            // extra-info view.
            BindingAdpUtils.show(this.extraInfo, showExtraInfo);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // These four texts are written when vm, order or a full refresh is dirty, and may be
            // null when vm is null.
            TextViewBindingAdapter.setText(this.getPointsFlag, rewardPointsFlagStr);
            TextViewBindingAdapter.setText(this.orderSn, orderSnStr);
            TextViewBindingAdapter.setText(this.orderTotalGoodsCountText, orderItemsNum);
            TextViewBindingAdapter.setText(this.orderTotalPrice, totalPriceStr);
        }
        if ((dirtyFlags & 0x632L) != 0) {
            // Written whenever canceled, status or page type may have changed the points-flag
            // rule.
            this.getPointsFlag.setVisibility(pointsFlagVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // mboundView10 gets its text here and its visibility under mask 0x613 below, so a
            // status change updates both.
            TextViewBindingAdapter.setText(this.mboundView10, totalLabel);
            BindingAdpUtils.show(this.mboundView13, isStatus1);
            BindingAdpUtils.show(this.mboundView16, isStatus2Or3);
            this.mboundView7.setVisibility(status6Visibility);
            this.orderStausText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x613L) != 0) {
            BindingAdpUtils.show(this.mboundView10, showTotalLabel);
        }
        if ((dirtyFlags & 0x652L) != 0) {
            // Divider visibility follows the comment area and page type 10.
            this.mboundView12.setVisibility(commentDividerVisibility);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            // Shipped buttons, button bar and shipping tips share the status and page type mask.
            BindingAdpUtils.show(this.mboundView18, showShippedButtons);
            this.mboundView22.setVisibility(buttonBarVisibility);
            this.mboundView28.setVisibility(shippingTipsVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Page type 10 swaps the review area for the date, status text and total price.
            BindingAdpUtils.show(this.mboundView25, isEvaluateDonePage);
            BindingAdpUtils.show(this.orderDate, notEvaluateDonePage);
            this.orderStausText.setVisibility(statusTextVisibility);
            BindingAdpUtils.show(this.orderTotalPrice, notEvaluateDonePage);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Goods count text and jump image always share one visibility.
            this.orderGoodsJumpImg.setVisibility(goodsCountVisibility);
            this.orderTotalGoodsCountText.setVisibility(goodsCountVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Written only when the status text field or the order changes.
            TextViewBindingAdapter.setText(this.orderStausText, orderStatusText);
        }
        // Runs the countdown include's pending bindings in the same pass, so both layouts update
        // together.
        executeBindingsOn(clCountdownContainer);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. vm and order are read at
        // click time, so a click without vm does nothing. Cases 2, 10 and 11 read fields of the
        // order and are skipped when it is null; the others pass the order as it is, including
        // null. Ids 7 and 9 come from the two worry-free-return buttons and make the same call.
        switch(sourceId) {
            case 1: {
                // vm.onExtraInfoClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onExtraInfoClick(order);
                }
                break;
            }
            case 2: {
                // vm.onSingleOrderClick(order.order_sn)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    vm.onSingleOrderClick(order.getOrder_sn());
                }
                break;
            }
            case 3: {
                // vm.onUnPaidPayClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onUnPaidPayClick(order);
                }
                break;
            }
            case 4: {
                // vm.onUnPaidCancelClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onUnPaidCancelClick(order);
                }
                break;
            }
            case 5: {
                // vm.onPreParingCancelClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onPreParingCancelClick(order);
                }
                break;
            }
            case 6: {
                // vm.onQuestionMarkClick()
                OrderStatusPageViewModel vm = mVm;
                if (vm != null) {
                    vm.onQuestionMarkClick();
                }
                break;
            }
            case 7: {
                // vm.onWorryFreeReturnClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onWorryFreeReturnClick(order);
                }
                break;
            }
            case 8: {
                // vm.onReceiveGoodsClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onReceiveGoodsClick(order);
                }
                break;
            }
            case 9: {
                // vm.onWorryFreeReturnClick(order)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onWorryFreeReturnClick(order);
                }
                break;
            }
            case 10: {
                // vm.onReorderClick("", order.order_sn, order.order_status_id)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    vm.onReorderClick("", order.getOrder_sn(), order.getOrder_status_id());
                }
                break;
            }
            case 11: {
                // vm.onViewDetailCLick(order.order_sn)
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    vm.onViewDetailCLick(order.getOrder_sn());
                }
                break;
            }
            default:
                break;
        }
    }
}
