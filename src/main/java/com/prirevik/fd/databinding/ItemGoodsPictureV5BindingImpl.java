/*
 * Binds a goods picture item layout to three variables (a click handler, a timer and a goods
 * object) and keeps its views in step with them. Setters and observable-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only the views whose inputs changed. Five observables are
 * tracked through local field ids 0 to 4: goods.showCountDown, goods.showCouponPrice and the
 * timer's timeH1, timeM1 and timeS1. The listener for each is moved whenever the owning object is
 * replaced. Two click listeners send taps on the timer container and the coupon layout back
 * through _internalCallbackOnClick to the current clickEvent.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the OnClickListener.Listener callback so that both listener objects created in the
 * constructor report back here, each with its own source id.
 */
public class ItemGoodsPictureV5BindingImpl extends ItemGoodsPictureV5Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts; it is passed as-is to mapBindings
     * in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 16
     * to 32 are filled through this table, while slots 0 to 15 are located by mapBindings from the
     * layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seventeen entries, indices 16 through 32, which together with slots 0 to 15 make up the
        // 33 slots requested in the public constructor.
        sViewsWithIds.put(R.id.vp_content, 16);
        sViewsWithIds.put(R.id.riv_video, 17);
        sViewsWithIds.put(R.id.riv_imgs, 18);
        sViewsWithIds.put(R.id.ll_selected_pic, 19);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.flash_sale, 22);
        sViewsWithIds.put(R.id.sold_progress, 23);
        sViewsWithIds.put(R.id.coupon_price_title, 24);
        sViewsWithIds.put(R.id.coupon_price, 25);
        sViewsWithIds.put(R.id.coupon_content, 26);
        sViewsWithIds.put(R.id.coupon_sub_content, 27);
        sViewsWithIds.put(R.id.coupon_right_arrow, 28);
        sViewsWithIds.put(R.id.tv_toast, 29);
        sViewsWithIds.put(R.id.rl_goods_marketing_tag, 30);
        sViewsWithIds.put(R.id.sv_all_picture_binding, 31);
        sViewsWithIds.put(R.id.ll_goods_choose_size, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    /**
     * Views with binding expressions that the parent binding type does not expose as fields; each
     * is read from the slot matching its suffix in the constructor, e.g. mboundView3 from
     * bindings[3].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView11;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback219;
    /**
     * Source id 2 is attached to couponLayout, and mCallback219 (source id 1) to llTimerContainer,
     * during the first binding pass; both objects are created once and reused.
     */
    private final android.view.View.OnClickListener mCallback220;

    /**
     * mapBindings walks the root view and returns a 33-slot array of views, which the private
     * constructor unpacks into typed fields.
     */
    public ItemGoodsPictureV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares, so a layout whose views do not match
     * these types fails here with ClassCastException.
     */
    private ItemGoodsPictureV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable local fields, matching the
        // ids 0 to 4 handled in onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.view.View) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.RtlImageView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevik.fd.widget.RtlImageView) bindings[18]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (com.prirevik.fd.widget.RtlImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher) bindings[29]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Each bound view's tag is set to null once its slot has been read into a field.
        this.clVpContent.setTag(null);
        this.couponLayout.setTag(null);
        this.llTimerContainer.setTag(null);
        this.mboundView11 = (com.prirevik.fd.widget.FDFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.prirevik.fd.widget.FDFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rivRight.setTag(null);
        this.tvCurrentAndMax.setTag(null);
        this.tvNewRegisterExpiresHours.setTag(null);
        this.tvNewRegisterExpiresMinute.setTag(null);
        this.tvNewRegisterExpiresSecond.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback219 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback220 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only the 0x100 bit. Every mask tested in executeBindings contains
        // 0x100, so the first pass runs the one-time listener and background setup as well as
        // every value-driven update.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than ORing into them: 0x100 alone already selects every
     * input, so any finer bits pending at that moment add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with no included layouts, there is no
     * child binding state to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false without storing anything, and a value
     * of the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (0x20 clickEvent, 0x40 timer, 0x80 goods),
     * notifies observers of this binding, then schedules a rebind. No mask in executeBindings
     * contains 0x20, because the click callbacks read mClickEvent at tap time.
     */
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    /**
     * A new timer sets 0x40, which is part of the 0x142, 0x144 and 0x150 masks. All three time
     * texts are therefore reread, and their listeners are moved to the new timer's fields.
     */
    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    /**
     * A new goods sets 0x80, which every goods mask (0x189, 0x181, 0x180, 0x188) contains, so all
     * goods-driven visibility and text is recomputed on the next pass.
     */
    @Override
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings, and a true result marks the binding as needing a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTimerTimeH1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoodsShowCouponPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its observable's bit (here 0x1) only for BR._all, which is a change to the
     * whole value; any other field id is ignored and returns false.
     */
    private boolean onChangeGoodsShowCountDown(androidx.databinding.ObservableBoolean GoodsShowCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0x142 mask, so a change of the hour value rewrites just
     * tvNewRegisterExpiresHours.
     */
    private boolean onChangeTimerTimeH1(androidx.databinding.ObservableField<java.lang.String> TimerTimeH1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to the 0x144 mask, which updates the seconds text alone.
     */
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> TimerTimeS1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of both 0x189 and 0x188, so a coupon-price change refreshes mboundView15's
     * visibility and also the timer container's visibility.
     */
    private boolean onChangeGoodsShowCouponPrice(androidx.databinding.ObservableBoolean GoodsShowCouponPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs only to the 0x150 mask, which updates the minutes text alone.
     */
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> TimerTimeM1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads the inputs selected by the dirty mask, then derives values
     * and extra branch bits above 0x100 that record which side of each condition was taken.
     * Finally it applies the values to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the three variables give the whole pass one consistent set of inputs,
        // even if a setter replaces a field partway through.
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
        com.prirevik.fd.bean.TimerModule timer = mTimer;
        com.prirevik.fd.bean.Goods goods = mGoods;
        java.lang.String timerTimeH1Get = null;
        java.lang.String timerTimeS1Get = null;
        java.lang.String timerTimeM1Get = null;
        boolean goodsShowCountDownGet = false;
        java.lang.String goodsPercentProgress = null;
        boolean goodsPercentProgressIsNull = false;
        boolean goodsSalesVolumeNotEmpty = false;
        boolean goodsShowCouponPriceGet = false;
        int goodsShowCouponPriceViewVISIBLEViewGONE = 0;
        int goodsShowCountDownViewVISIBLEViewGONE = 0;
        int goodsSalesVolumeViewVISIBLEViewGONE = 0;
        java.lang.String goodsSalesVolume = null;
        androidx.databinding.ObservableBoolean goodsShowCouponPrice = null;

        // 0x156 combines the timer bit 0x40, the three time-field bits and 0x100; each inner mask
        // then picks one field plus 0x40 and 0x100.
        if ((dirtyFlags & 0x156L) != 0) {

            if ((dirtyFlags & 0x142L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerTimeH1 = null;
                if (timer != null) {
                    // read timer.timeH1
                    timerTimeH1 = timer.getTimeH1();
                }
                // Moves local field 1's listener onto the current timeH1 observable. When timer is
                // null, null is passed, which detaches it, and the hour text is then set to null.
                updateRegistration(1, timerTimeH1);

                if (timerTimeH1 != null) {
                    // read timer.timeH1.get()
                    timerTimeH1Get = timerTimeH1.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerTimeS1 = null;
                if (timer != null) {
                    // read timer.timeS1
                    timerTimeS1 = timer.getTimeS1();
                }
                // Same pattern for local field 2: the listener follows timeS1 of whichever timer
                // is current.
                updateRegistration(2, timerTimeS1);

                if (timerTimeS1 != null) {
                    // read timer.timeS1.get()
                    timerTimeS1Get = timerTimeS1.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerTimeM1 = null;
                if (timer != null) {
                    // read timer.timeM1
                    timerTimeM1 = timer.getTimeM1();
                }
                // Same pattern for local field 4 and timeM1.
                updateRegistration(4, timerTimeM1);

                if (timerTimeM1 != null) {
                    // read timer.timeM1.get()
                    timerTimeM1Get = timerTimeM1.get();
                }
            }
        }
        // 0x189 covers goods, both goods observables and 0x100. The sales, progress and coupon
        // reads below are nested inside this block.
        if ((dirtyFlags & 0x189L) != 0) {
            androidx.databinding.ObservableBoolean goodsShowCountDown = null;

                if (goods != null) {
                    // read goods.showCountDown
                    goodsShowCountDown = goods.getShowCountDown();
                }
                // Registers local field 0 on the current showCountDown observable, so toggling it
                // later sets bit 0x1 through onChangeGoodsShowCountDown.
                updateRegistration(0, goodsShowCountDown);

                if (goodsShowCountDown != null) {
                    // read goods.showCountDown.get()
                    goodsShowCountDownGet = goodsShowCountDown.get();
                }
                // Bit 0x200000 records that showCountDown is false, and 0x400000 that it is true.
                // Only with 0x200000 set is the sales-volume and coupon side of the
                // timer-container condition evaluated further down.
                if((dirtyFlags & 0x189L) != 0) {
                    if(goodsShowCountDownGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(goodsShowCountDownGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // This single value is applied to eight countdown views at the end, including the
                // three time text views.
                if ((dirtyFlags & 0x181L) != 0) {
                    // read goods.showCountDown ? View.VISIBLE : View.GONE
                    goodsShowCountDownViewVISIBLEViewGONE = ((goodsShowCountDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Sales volume and progress come from plain getters, not observables, so they refresh
            // only when goods is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                if (goods != null) {
                    // read goods.salesVolume
                    goodsSalesVolume = goods.getSalesVolume();
                    // read goods.percentProgress
                    goodsPercentProgress = goods.getPercentProgress();
                }

                // read goods.salesVolume.empty
                boolean goodsSalesVolumeEmpty = android.text.TextUtils.isEmpty(goodsSalesVolume);
                // A null progress is later shown as an empty string rather than passed through as
                // null.
                goodsPercentProgressIsNull = goodsPercentProgress == null;
                if((dirtyFlags & 0x180L) != 0) {
                    if(goodsPercentProgressIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read !goods.salesVolume.empty
                goodsSalesVolumeNotEmpty = !goodsSalesVolumeEmpty;
                // With the countdown off (0x200000), 0x1000 marks a non-empty sales volume and
                // gates the later equals("0") check; 0x800 marks it empty.
                if((dirtyFlags & 0x200000L) != 0) {
                    if(goodsSalesVolumeNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(goodsSalesVolumeNotEmpty) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read !goods.salesVolume.empty ? View.VISIBLE : View.GONE
                goodsSalesVolumeViewVISIBLEViewGONE = ((goodsSalesVolumeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x188 adds the coupon observable bit, so toggling showCouponPrice reaches this block
            // without goods being replaced.
            if ((dirtyFlags & 0x188L) != 0) {

                if (goods != null) {
                    // read goods.showCouponPrice
                    goodsShowCouponPrice = goods.getShowCouponPrice();
                }
                // Registers local field 3 on the current showCouponPrice observable, or detaches
                // it when goods is null.
                updateRegistration(3, goodsShowCouponPrice);

                if (goodsShowCouponPrice != null) {
                    // read goods.showCouponPrice.get()
                    goodsShowCouponPriceGet = goodsShowCouponPrice.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(goodsShowCouponPriceGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read goods.showCouponPrice ? View.VISIBLE : View.GONE
                goodsShowCouponPriceViewVISIBLEViewGONE = ((goodsShowCouponPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: a progress string "80" is shown unchanged, while null becomes "".
        java.lang.String goodsPercentProgressText = null;
        if ((dirtyFlags & 0x180L) != 0) {

                // read goods.percentProgress == null ? "" : goods.percentProgress
                goodsPercentProgressText = ((goodsPercentProgressIsNull) ? ("") : (goodsPercentProgress));
            }
        // When the countdown is off, this reads salesVolume again, so the value is also available
        // when the 0x180 block did not run. That happens, for instance, when only showCouponPrice
        // changed and goods was not replaced.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (goods != null) {
                    // read goods.salesVolume
                    goodsSalesVolume = goods.getSalesVolume();
                }
                goodsSalesVolumeNotEmpty = !android.text.TextUtils.isEmpty(goodsSalesVolume);
            if((dirtyFlags & 0x200000L) != 0) {
                    if(goodsSalesVolumeNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x180L) != 0) {
                    if(goodsSalesVolumeNotEmpty) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
            }
            }
        // An empty or null sales volume is shown as an empty string; any other value is shown as
        // read.
        java.lang.String salesStr = null;
        if ((dirtyFlags & 0x180L) != 0) {

                // read !goods.salesVolume.empty ? goods.salesVolume : ""
                salesStr = ((goodsSalesVolumeNotEmpty) ? (goodsSalesVolume) : (""));
            }
        // Ends up as salesVolume not empty and not equal to "0", and stays false when the
        // countdown branch is taken. Example: "12" gives true, "0" gives false, and "" gives false
        // without calling equals.
        boolean goodsSalesVolumeNotZero = false;
        if ((dirtyFlags & 0x1000L) != 0) {

                // read !goods.salesVolume.equals("0")
                goodsSalesVolumeNotZero = !((goodsSalesVolume != null) ? (goodsSalesVolume.equals("0")) : (false));
            }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read !goods.salesVolume.empty && !goods.salesVolume.equals("0")
                goodsSalesVolumeNotZero = ((goodsSalesVolumeNotEmpty) ? (goodsSalesVolumeNotZero) : (false));
            if((dirtyFlags & 0x200000L) != 0) {
                    if(goodsSalesVolumeNotZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
            }
        else {
                goodsSalesVolumeNotZero = false;
            }
        boolean goodsShowCouponPriceNot = false;
        // Only when the sales volume is non-zero (0x10000) is showCouponPrice read for the
        // negation, so the coupon observable is also registered on this path.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (goods != null) {
                    // read goods.showCouponPrice
                    goodsShowCouponPrice = goods.getShowCouponPrice();
                }
            updateRegistration(3, goodsShowCouponPrice);

                if (goodsShowCouponPrice != null) {
                    // read goods.showCouponPrice.get()
                    goodsShowCouponPriceGet = goodsShowCouponPrice.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(goodsShowCouponPriceGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read !goods.showCouponPrice
                goodsShowCouponPriceNot = !goodsShowCouponPriceGet;
            }
        // Computes showCountDown || (salesVolume not empty, not "0" and !showCouponPrice).
        // Example: countdown false, sales "12" and coupon false give true and VISIBLE. Sales "0"
        // or coupon true give GONE.
        boolean showTimerContainer = false;
        if ((dirtyFlags & 0x200000L) != 0) {

                // read (!goods.salesVolume.equals("0") ? true : false) && !goods.showCouponPrice
                showTimerContainer = ((goodsSalesVolumeNotZero) ? (goodsShowCouponPriceNot) : (false));
            }
        int showTimerContainerViewVISIBLEViewGONE = 0;
        // With the countdown on, the OR is settled here without the right-hand side, which stayed
        // false above because 0x200000 was not set.
        if ((dirtyFlags & 0x189L) != 0) {

                // read goods.showCountDown || (...)
                if (goodsShowCountDownGet) {
                    showTimerContainer = true;
                }
            if((dirtyFlags & 0x189L) != 0) {
                    if(showTimerContainer) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
                showTimerContainerViewVISIBLEViewGONE = ((showTimerContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x100 is set only by invalidateAll, so click listeners and backgrounds are applied once
        // per full invalidation, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.couponLayout.setOnClickListener(mCallback220);
            this.llTimerContainer.setOnClickListener(mCallback219);
            // Each call passes one float (12f here, 1f for the three time views) and a color
            // resource (color_translucent_black_30 here, white for the others), with every other
            // argument null.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvCurrentAndMax, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)12f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.tvCurrentAndMax, R.color.color_translucent_black_30), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvNewRegisterExpiresHours, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)1f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.tvNewRegisterExpiresHours, R.color.white), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvNewRegisterExpiresMinute, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)1f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.tvNewRegisterExpiresMinute, R.color.white), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvNewRegisterExpiresSecond, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)1f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.tvNewRegisterExpiresSecond, R.color.white), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
        }
        // Container visibility reacts to goods, showCountDown and showCouponPrice changes through
        // the 0x189 mask.
        if ((dirtyFlags & 0x189L) != 0) {

            this.llTimerContainer.setVisibility(showTimerContainerViewVISIBLEViewGONE);
        }
        // The countdown views follow showCountDown directly, regardless of the sales-volume
        // condition that can show llTimerContainer on its own.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView11.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.rivRight.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.tvNewRegisterExpiresHours.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.tvNewRegisterExpiresMinute.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
            this.tvNewRegisterExpiresSecond.setVisibility(goodsShowCountDownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView15.setVisibility(goodsShowCouponPriceViewVISIBLEViewGONE);
        }
        // Text goes through TextViewBindingAdapter, which leaves the view untouched when the new
        // text equals the current one.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView3.setVisibility(goodsSalesVolumeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, salesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsPercentProgressText);
        }
        // Each time field updates only its own text view, so a seconds change leaves the hours and
        // minutes views untouched.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresHours, timerTimeH1Get);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresMinute, timerTimeM1Get);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresSecond, timerTimeS1Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for
        // llTimerContainer and 2 for couponLayout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                // mClickEvent is read once into a local and null-checked, so a tap made before a
                // click handler is set does nothing.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.flashSaleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    // Taps on the coupon layout always pass false to onCouponTagClick.
                    clickEvent.onCouponTagClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.showCountDown
        flag 1 (0x2L): timer.timeH1
        flag 2 (0x4L): timer.timeS1
        flag 3 (0x8L): goods.showCouponPrice
        flag 4 (0x10L): timer.timeM1
        flag 5 (0x20L): clickEvent
        flag 6 (0x40L): timer
        flag 7 (0x80L): goods
        flag 8 (0x100L): null
    flag mapping end*/
}
