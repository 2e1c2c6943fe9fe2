/*
 * Binds one order row of an order list to its views through Android data binding. The module
 * supplies the order's texts, its status id and several observable flags, and the click-event
 * object receives seven kinds of click. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, re-reads
 * only the values whose bits are set, derives visibilities and a colour from the status id, and
 * writes them to the views. An included countdown-tips binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

/**
 * Implements the generated click Listener so that each of the seven OnClickListener fields routes
 * its click back to this object with a numeric source id, which _internalCallbackOnClick
 * dispatches.
 */
public class KOrderlistRecyclerItemLayoutBindingImpl extends KOrderlistRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 28-slot array; this object tells it which slots belong to included
        // layouts rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 20 is the countdown container root, and the binding of the layout included there
        // goes into slot 23, which the constructor casts to LayoutOrderCountdownTipsBinding.
        sIncludes.setIncludes(20, 
            new String[] {"layout_order_countdown_tips"},
            new int[] {23},
            new int[] {com.prirevik.fd.R.layout.layout_order_countdown_tips});
        // Views that have ids but no binding expressions are still mapped, into slots 24 to 27, so
        // the constructor can pass them to the base binding class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.order_goods_recyclerview, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_pay_btn_2, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_triangle, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_shipping_icon, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field and the other mboundView fields hold views that the base class gets no field for;
     * executeBindings sets their visibility or click listener.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback field wraps this object with a source id from 1 to 7, and the field numbers
     * don't match the ids: mCallback113 carries id 1 and mCallback119 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and returns the 28-slot array of views and included
     * bindings that the private constructor casts into fields.
     */
    public KOrderlistRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private KOrderlistRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching ids 0 to 6 handled in
        // onFieldChange; the casts below follow the parameter order of the base constructor.
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // view no longer carries binding data in its tag.
        this.btnReorder.setTag(null);
        this.clCountdownContainerRoot.setTag(null);
        this.getPointsFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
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
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        // Source ids as wired in executeBindings: 1 orderRecyclerGoodsParent, 2 orderPayBtn, 3
        // orderCancelNopaidBtn, 4 orderCancelNoshippedBtn, 5 mboundView17, 6 receivedbtn, 7
        // btnReorder.
        mCallback117 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback114 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        // Forces the first full pass. invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with just the 0x200 bit, which every mask built from the low ten bits in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already makes executeBindings
                // recompute every value and reattach the listeners, so any other pending low bits
                // add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too; its views are updated only through
        // executeBindingsOn at the end of executeBindings.
        clCountdownContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or the included binding still has work. The
        // lock pairs with the one in executeBindings that reads and zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two layout variables by their generated BR id. Any other id leaves
        // variableSet false, so the caller can tell that the variable does not belong to this
        // layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.Module) variable);
        }
        else if (BR.orderClick == variableId) {
            setOrderClick((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.Module Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x80 marks every module-derived value stale. Each value mask in executeBindings
            // includes it, so a new module recomputes all texts, visibilities, the colour and the
            // observable registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setOrderClick(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent OrderClick) {
        this.mOrderClick = OrderClick;
        synchronized(this) {
            // Bit 0x100 appears in no mask in executeBindings. The listeners read mOrderClick only
            // when a click arrives, so this rebind just clears the bit, and the new object takes
            // effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orderClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included countdown binding follows the same lifecycle owner as
        // this row.
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 status text, 1
        // isNeedCommentSingleGoods, 2 status id, 3 isOrderCanReorder, 4 the included countdown
        // binding, 5 isCanceledStatus, 6 commentDoneNeedShow. Each handler sets bit 1 << slot, for
        // example slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMOrderMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleIsNeedCommentSingleGoods((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleMOrderMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleIsOrderCanReorder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 5 :
                return onChangeModuleMOrderIsCanceledStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModuleCommentDoneNeedShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is marked dirty.
        return false;
    }
    private boolean onChangeModuleMOrderMOrderStatus(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderMOrderStatus, int fieldId) {
        // Only whole-value notifications count; ObservableField and ObservableBoolean report a set
        // with BR._all, and any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsNeedCommentSingleGoods(androidx.databinding.ObservableBoolean ModuleIsNeedCommentSingleGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> ModuleMOrderMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsOrderCanReorder(androidx.databinding.ObservableBoolean ModuleIsOrderCanReorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is recorded, but no mask in executeBindings tests it; the included layout's own
     * views are updated through executeBindingsOn.
     */
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderIsCanceledStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModuleMOrderIsCanceledStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCommentDoneNeedShow(androidx.databinding.ObservableBoolean ModuleCommentDoneNeedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: bits that another thread sets after this point stay
        // in mDirtyFlags for the next pass instead of being lost. The local copy then gains high
        // bits that record which side of each condition was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.Module module = mModule;
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent orderClick = mOrderClick;
        // Texts default to null and flags to false, and each visibility or colour is written to a
        // view only under the same mask that computes it.
        java.lang.String moduleMOrderTotal = null;
        java.lang.String moduleMOderSnStr = null;
        java.lang.String moduleMItems = null;
        com.prirevik.fd.bean.Order moduleMOrder = null;
        int moduleMOrderOrderStatusId6Visibility = 0;
        java.lang.String moduleMOrderMOrderStatusGet = null;
        java.lang.String status4Display = null;
        java.lang.String moduleMOrderOrder_time = null;
        int moduleMOrderMOrderStatusIdGet = 0;
        boolean moduleMOrderMOrderStatusIdIs1 = false;
        boolean moduleMOrderMOrderStatusIdIs3 = false;
        boolean moduleMOrderMOrderStatusIdIs4 = false;
        boolean moduleMOrderMOrderStatusIdBelow5 = false;
        int colorColor_222222ColorColor_theme = 0;
        int moduleMOrderIsCanceledStatusVisibility = 0;
        int moduleIsNeedCommentSingleGoodsVisibility = 0;
        int moduleIsOrderCanReorderVisibility = 0;

        // 0x2ef covers the module (0x80), a full rebind (0x200) and every observable slot except
        // the countdown binding (0x10); a change of orderClick alone (0x100) skips all value work.
        if ((dirtyFlags & 0x2efL) != 0) {

                // The module and order getters used here are plain reads, not observables, so they
                // are re-read only when the module changes or on a full rebind. A change inside
                // those objects reaches the views only after setModule or invalidateAll.
                if ((dirtyFlags & 0x280L) != 0) {

                    if (module != null) {
                        // read Module.mOrderTotal
                        moduleMOrderTotal = module.getMOrderTotal();
                        // read Module.mOderSnStr
                        moduleMOderSnStr = module.getMOderSnStr();
                        // read Module.mItems
                        moduleMItems = module.getMItems();
                        // read Module.mOrder
                        moduleMOrder = module.getMOrder();
                    }

                    // read Module.mOrder.order_status_id == 6
                    boolean moduleMOrderOrderStatusId6 = (moduleMOrder != null ? moduleMOrder.getOrder_status_id() : 0) == 6;
                    // Status 6 here comes from the order's plain order_status_id, not from the
                    // observable mOrderStatusId used below. A null order counts as 0 and hides
                    // mboundView6, and bits 0x800000 and 0x400000 record which branch was taken.
                    if((dirtyFlags & 0x280L) != 0) {
                        if(moduleMOrderOrderStatusId6) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read Module.mOrder.order_status_id == 6 ? View.VISIBLE : View.GONE
                    moduleMOrderOrderStatusId6Visibility = ((moduleMOrderOrderStatusId6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x2e5 groups every value read through the order: status text (0x1), status id
                // (0x4) and canceled flag (0x20), plus 0x40 because mboundView10 combines
                // commentDoneNeedShow with the status id. The order is fetched again because the
                // earlier read ran only under 0x280.
                if ((dirtyFlags & 0x2e5L) != 0) {

                    if (module != null) {
                        // read Module.mOrder
                        moduleMOrder = module.getMOrder();
                    }

                    if ((dirtyFlags & 0x281L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> moduleMOrderMOrderStatus = null;
                        if (moduleMOrder != null) {
                            // read Module.mOrder.mOrderStatus
                            moduleMOrderMOrderStatus = moduleMOrder.getMOrderStatus();
                        }
                        // Moves the slot 0 listener to the current observable, or drops it when
                        // the observable is null, so later set calls on this field come back
                        // through onFieldChange with id 0.
                        updateRegistration(0, moduleMOrderMOrderStatus);

                        if (moduleMOrderMOrderStatus != null) {
                            // read Module.mOrder.mOrderStatus.get()
                            moduleMOrderMOrderStatusGet = moduleMOrderMOrderStatus.get();
                        }
                    }
                    // status4Display and order_time are plain getters, so they are read only on a
                    // module change or a full rebind; for a null order both texts stay null.
                    if ((dirtyFlags & 0x280L) != 0 && moduleMOrder != null) {
                        // read Module.mOrder.status4Display
                        status4Display = moduleMOrder.getStatus4Display();
                        // read Module.mOrder.order_time
                        moduleMOrderOrder_time = moduleMOrder.getOrder_time();
                    }
                    // 0x2c4 adds 0x40 to the status-id bits because mboundView10's visibility
                    // depends on both the status id and commentDoneNeedShow, and the below-5
                    // result computed here feeds that decision.
                    if ((dirtyFlags & 0x2c4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> moduleMOrderMOrderStatusId = null;
                        if (moduleMOrder != null) {
                            // read Module.mOrder.mOrderStatusId
                            moduleMOrderMOrderStatusId = moduleMOrder.getMOrderStatusId();
                        }
                        // safeUnbox below turns a null observable or a null value into 0. An order
                        // without a status id therefore behaves as id 0: none of the three status
                        // panels is flagged, and mboundView10 depends only on commentDoneNeedShow.
                        updateRegistration(2, moduleMOrderMOrderStatusId);

                        // read safeUnbox(Module.mOrder.mOrderStatusId.get())
                        moduleMOrderMOrderStatusIdGet = ViewDataBinding.safeUnbox(moduleMOrderMOrderStatusId != null ? moduleMOrderMOrderStatusId.get() : null);
                        // Two of the branch bits set below are read later: 0x20000 (id is 4)
                        // triggers the status4Display read, and 0x4000000 (id is not 3) gates the
                        // id == 2 test.
                        if ((dirtyFlags & 0x284L) != 0) {
                            moduleMOrderMOrderStatusIdIs3 = moduleMOrderMOrderStatusIdGet == 3;
                            moduleMOrderMOrderStatusIdIs4 = moduleMOrderMOrderStatusIdGet == 4;
                            moduleMOrderMOrderStatusIdIs1 = moduleMOrderMOrderStatusIdGet == 1;
                            if((dirtyFlags & 0x284L) != 0) {
                                if(moduleMOrderMOrderStatusIdIs3) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                            }
                            if((dirtyFlags & 0x284L) != 0) {
                                if(moduleMOrderMOrderStatusIdIs4) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                            }
                            // Status id 1 colours orderStausText with color_theme; any other id,
                            // including a missing one read as 0, uses color_222222.
                            if((dirtyFlags & 0x284L) != 0) {
                                if(moduleMOrderMOrderStatusIdIs1) {
                                        dirtyFlags |= 0x20000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000L;
                                }
                            }
                            // read Module.mOrder.mOrderStatusId.get() == 1 ? @color/color_theme : @color/color_222222
                            colorColor_222222ColorColor_theme = ((moduleMOrderMOrderStatusIdIs1) ? (getColorFromResource(orderStausText, com.prirevik.fd.R.color.color_theme)) : (getColorFromResource(orderStausText, com.prirevik.fd.R.color.color_222222)));
                        }
                        // read Module.mOrder.mOrderStatusId.get() < 5
                        moduleMOrderMOrderStatusIdBelow5 = moduleMOrderMOrderStatusIdGet < 5;
                        // Bit 0x200000 records id < 5. The lower bound id > 0 is applied after
                        // this block, so only ids 1 to 4 count as in range.
                        if((dirtyFlags & 0x2c4L) != 0) {
                            if(moduleMOrderMOrderStatusIdBelow5) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                    }
                    // A null canceled observable or value unboxes to false, so getPointsFlag stays
                    // visible; only a true canceled status hides it. Bits 0x800 and 0x400 record
                    // the branch.
                    if ((dirtyFlags & 0x2a0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> moduleMOrderIsCanceledStatus = null;
                        if (moduleMOrder != null) {
                            // read Module.mOrder.isCanceledStatus
                            moduleMOrderIsCanceledStatus = moduleMOrder.isCanceledStatus();
                        }
                        updateRegistration(5, moduleMOrderIsCanceledStatus);

                        // read safeUnbox(Module.mOrder.isCanceledStatus.get())
                        boolean moduleMOrderIsCanceledStatusGet = ViewDataBinding.safeUnbox(moduleMOrderIsCanceledStatus != null ? moduleMOrderIsCanceledStatus.get() : null);
                        if((dirtyFlags & 0x2a0L) != 0) {
                            if(moduleMOrderIsCanceledStatusGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read safeUnbox(Module.mOrder.isCanceledStatus.get()) ? View.GONE : View.VISIBLE
                        moduleMOrderIsCanceledStatusVisibility = ((moduleMOrderIsCanceledStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                // isNeedCommentSingleGoods set to true hides both orderGoodsJumpImg and
                // orderTotalGoodsCountText. When the module or the observable is null, the default
                // false keeps them visible.
                if ((dirtyFlags & 0x282L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsNeedCommentSingleGoods = null;
                    if (module != null) {
                        // read Module.isNeedCommentSingleGoods
                        moduleIsNeedCommentSingleGoods = module.isNeedCommentSingleGoods();
                    }
                    updateRegistration(1, moduleIsNeedCommentSingleGoods);

                    boolean moduleIsNeedCommentSingleGoodsGet = false;
                    if (moduleIsNeedCommentSingleGoods != null) {
                        // read Module.isNeedCommentSingleGoods.get()
                        moduleIsNeedCommentSingleGoodsGet = moduleIsNeedCommentSingleGoods.get();
                    }
                    if((dirtyFlags & 0x282L) != 0) {
                        if(moduleIsNeedCommentSingleGoodsGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read Module.isNeedCommentSingleGoods.get() ? View.GONE : View.VISIBLE
                    moduleIsNeedCommentSingleGoodsVisibility = ((moduleIsNeedCommentSingleGoodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The sense here is the reverse of the comment flag: btnReorder shows only when
                // isOrderCanReorder is true, so a null module or observable hides it.
                if ((dirtyFlags & 0x288L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsOrderCanReorder = null;
                    if (module != null) {
                        // read Module.isOrderCanReorder
                        moduleIsOrderCanReorder = module.isOrderCanReorder();
                    }
                    updateRegistration(3, moduleIsOrderCanReorder);

                    boolean moduleIsOrderCanReorderGet = false;
                    if (moduleIsOrderCanReorder != null) {
                        // read Module.isOrderCanReorder.get()
                        moduleIsOrderCanReorderGet = moduleIsOrderCanReorder.get();
                    }
                    if((dirtyFlags & 0x288L) != 0) {
                        if(moduleIsOrderCanReorderGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read Module.isOrderCanReorder.get() ? View.VISIBLE : View.GONE
                    moduleIsOrderCanReorderVisibility = ((moduleIsOrderCanReorderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // status4Display is only looked at when the status id is 4
        boolean status4DisplayNotEmpty = false;
        // Bit 0x20000 was set only when the status id is 4, so for id 4 status4Display is fetched
        // here even when the module did not change; for other ids the flag stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (moduleMOrder != null) {
                // read Module.mOrder.status4Display
                status4Display = moduleMOrder.getStatus4Display();
            }
            status4DisplayNotEmpty = !TextUtils.isEmpty(status4Display);
        }
        // In-range starts as id > 0 only when bit 0x200000 (id < 5) was set. For example, id 3
        // gives true, id 0 gives false, and id 7 never sets the bit, so it gives false.
        boolean moduleMOrderMOrderStatusIdInRange = (dirtyFlags & 0x200000L) != 0 && moduleMOrderMOrderStatusIdGet > 0;
        // Bit 0x4000000 means the id is not 3, so this checks id == 2; the block below then adds
        // id 3, giving true for 2 or 3 and false for every other id.
        boolean moduleMOrderMOrderStatusIdIs2Or3 = (dirtyFlags & 0x4000000L) != 0 && moduleMOrderMOrderStatusIdGet == 2;
        int mboundView21Visibility = 0;
        // mboundView21 needs status id 4 and a non-empty status4Display. For example, id 4 with an
        // empty string stays GONE, and id 2 with text is forced to false by the next step.
        if ((dirtyFlags & 0x284L) != 0) {
            if (!moduleMOrderMOrderStatusIdIs4) {
                status4DisplayNotEmpty = false;
            }
            if (moduleMOrderMOrderStatusIdIs3) {
                moduleMOrderMOrderStatusIdIs2Or3 = true;
            }
            if((dirtyFlags & 0x284L) != 0) {
                if(status4DisplayNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (status id == 4 && !empty(status4Display)) ? View.VISIBLE : View.GONE
            mboundView21Visibility = ((status4DisplayNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Outside a status-id change this value is unused, because mboundView14 is updated
            // only under 0x284.
            moduleMOrderMOrderStatusIdIs2Or3 = false;
        }
        // Clears in-range for ids 5 and above, which completes the 0 < id < 5 test. Bit 0x40000
        // then records an out-of-range id, so commentDoneNeedShow is read only when it can change
        // the result.
        if ((dirtyFlags & 0x2c4L) != 0) {
            if (!moduleMOrderMOrderStatusIdBelow5) {
                moduleMOrderMOrderStatusIdInRange = false;
            }
            if((dirtyFlags & 0x2c4L) != 0) {
                if(moduleMOrderMOrderStatusIdInRange) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            // Outside 0x2c4 the result is unused, because mboundView10 is written only under that
            // mask.
            moduleMOrderMOrderStatusIdInRange = false;
        }
        boolean moduleCommentDoneNeedShowGet = false;
        // Short-circuit: for ids 1 to 4 mboundView10 is visible anyway, so commentDoneNeedShow is
        // read and registered in slot 6 only when the id is out of range.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.ObservableBoolean moduleCommentDoneNeedShow = null;
            if (module != null) {
                // read Module.commentDoneNeedShow
                moduleCommentDoneNeedShow = module.getCommentDoneNeedShow();
            }
            updateRegistration(6, moduleCommentDoneNeedShow);

            if (moduleCommentDoneNeedShow != null) {
                // read Module.commentDoneNeedShow.get()
                moduleCommentDoneNeedShowGet = moduleCommentDoneNeedShow.get();
            }
        }
        int mboundView10Visibility = 0;
        // mboundView10 shows when 0 < id < 5 or when commentDoneNeedShow is true. For example, id
        // 6 with the flag false gives GONE, and id 2 gives VISIBLE without consulting the flag.
        if ((dirtyFlags & 0x2c4L) != 0) {
            if (moduleMOrderMOrderStatusIdInRange) {
                moduleCommentDoneNeedShowGet = true;
            }
            if((dirtyFlags & 0x2c4L) != 0) {
                if(moduleCommentDoneNeedShowGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read (0 < status id < 5 || Module.commentDoneNeedShow.get()) ? View.VISIBLE : View.GONE
            mboundView10Visibility = ((moduleCommentDoneNeedShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the orderSn font are set only on a full rebind, because they don't depend
        // on the module; each listener looks up mOrderClick at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.btnReorder.setOnClickListener(mCallback119);
            this.mboundView17.setOnClickListener(mCallback117);
            this.orderCancelNopaidBtn.setOnClickListener(mCallback115);
            this.orderCancelNoshippedBtn.setOnClickListener(mCallback116);
            this.orderPayBtn.setOnClickListener(mCallback114);
            this.orderRecyclerGoodsParent.setOnClickListener(mCallback113);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.orderSn, orderSn.getResources().getString(com.prirevik.fd.R.string.text_font_arial));
            this.receivedbtn.setOnClickListener(mCallback118);
        }
        // Each view write below is guarded by the same mask that computed its value, so views
        // unrelated to the changed bits keep their current state.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            this.btnReorder.setVisibility(moduleIsOrderCanReorderVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            this.getPointsFlag.setVisibility(moduleMOrderIsCanceledStatusVisibility);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        // BindingAdpUtils.show receives the status flags directly: status 1 passes true for
        // mboundView11, 2 or 3 for mboundView14, and 4 for mboundView16; every other id passes
        // false to all three.
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView11, moduleMOrderMOrderStatusIdIs1);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView14, moduleMOrderMOrderStatusIdIs2Or3);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView16, moduleMOrderMOrderStatusIdIs4);
            this.mboundView21.setVisibility(mboundView21Visibility);
            this.orderStausText.setTextColor(colorColor_222222ColorColor_theme);
        }
        // These texts and mboundView6's visibility come from plain getters, so they refresh only
        // on a module change or a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(moduleMOrderOrderStatusId6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, moduleMOrderOrder_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSn, moduleMOderSnStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalGoodsCountText, moduleMItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalPrice, moduleMOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderShippingStatusTips, status4Display);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            this.orderGoodsJumpImg.setVisibility(moduleIsNeedCommentSingleGoodsVisibility);
            this.orderTotalGoodsCountText.setVisibility(moduleIsNeedCommentSingleGoodsVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStausText, moduleMOrderMOrderStatusGet);
        }
        // Runs any pending bindings of the included countdown layout after this row's own views
        // are updated.
        executeBindingsOn(clCountdownContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean orderClickIsNull = false;
        boolean orderClickIsNull2 = false;
        boolean orderClickIsNull3 = false;
        boolean orderClickIsNull4 = false;
        boolean orderClickIsNull5 = false;
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.Module module = mModule;
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent orderClick = mOrderClick;
        boolean orderClickIsNull6 = false;
        boolean orderClickIsNull7 = false;
        // sourceId is the id given to each callback in the constructor. Every branch does nothing
        // when no click-event object is set, so a click before setOrderClick is dropped.
        switch(sourceId) {
            case 4: {
                // orderClick != null
                orderClickIsNull6 = (orderClick) != (null);
                if (orderClickIsNull6) {



                    orderClick.preparingCancel();
                }
                break;
            }
            case 5: {
                // orderClick != null
                orderClickIsNull7 = (orderClick) != (null);
                if (orderClickIsNull7) {



                    orderClick.questionMark();
                }
                break;
            }
            case 1: {
                // orderClick != null
                orderClickIsNull3 = (orderClick) != (null);
                if (orderClickIsNull3) {



                    orderClick.orderGoodsClick();
                }
                break;
            }
            case 6: {
                // orderClick != null
                orderClickIsNull4 = (orderClick) != (null);
                // orderClick != null
                if (orderClickIsNull4) {


                    // orderClick.reciveGoodsClick()
                    orderClick.reciveGoodsClick();
                }
                break;
            }
            case 2: {
                // orderClick != null
                orderClickIsNull5 = (orderClick) != (null);
                // orderClick != null
                if (orderClickIsNull5) {


                    // orderClick.unPaid2Pay()
                    orderClick.unPaid2Pay();
                }
                break;
            }
            case 3: {
                // orderClick != null
                orderClickIsNull = orderClick != null;
                // orderClick != null
                if (orderClickIsNull) {



                    // orderClick.unPaidCancelClick()
                    orderClick.unPaidCancelClick();
                }
                break;
            }
            case 7: {
                // orderClick != null
                orderClickIsNull2 = (orderClick) != (null);
                // orderClick != null
                if (orderClickIsNull2) {



                    // module != null
                    boolean moduleNotNull = module != null;
                    if (moduleNotNull) {
                        // Reorder needs both the module and its order. It passes an empty string
                        // and the order's plain order_status_id, and does nothing when either the
                        // module or the order is null.
                        com.prirevik.fd.bean.Order moduleMOrder = module.getMOrder();
                        // module.mOrder != null
                        if (moduleMOrder != null) {
                            // orderClick.onReorderClick("", module.mOrder.order_status_id)
                            orderClick.onReorderClick("", moduleMOrder.getOrder_status_id());
                        }
                    }
                }
                break;
            }
        }
    }
}
