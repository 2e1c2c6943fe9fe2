/*
 * Binds a goods item's price and name header layout to its variables: a Goods module, a click
 * handler, three coupon tag strings, a placeholder model whose observable alpha is applied to four
 * views, and a timer reference. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. Observable fields reached through the module and the placeholder model set
 * their own bits through onFieldChange. executeBindings snapshots and clears the flags, works out
 * visibilities only for the dirty bits, and then writes to the views in one batch. Click listeners
 * are attached on a full rebind and pass each click, through _internalCallbackOnClick, to
 * whichever click handler is current at that moment.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Implements the callback Listener so the five OnClickListener instances made in the constructor
 * can report clicks back here with their numeric source id.
 */
public class ItemGoodsPriceNameInfo0308BindingImpl extends ItemGoodsPriceNameInfo0308Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 17 to 34 of the 35-slot bindings array; slots 0 to 16 hold
        // the views found through their binding tags, which are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopPrice, 17);
        sViewsWithIds.put(R.id.points_add, 18);
        sViewsWithIds.put(R.id.points_img, 19);
        sViewsWithIds.put(R.id.ftv_points, 20);
        sViewsWithIds.put(R.id.ll_points, 21);
        sViewsWithIds.put(R.id.marketPrice, 22);
        sViewsWithIds.put(R.id.ftv_sale, 23);
        sViewsWithIds.put(R.id.comment_rating_bar_layout, 24);
        sViewsWithIds.put(R.id.comment_rating_bar, 25);
        sViewsWithIds.put(R.id.rate, 26);
        sViewsWithIds.put(R.id.rate_arrow, 27);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom_layout, 28);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom, 29);
        sViewsWithIds.put(R.id.rate_bottom, 30);
        sViewsWithIds.put(R.id.rate_arrow_bottom, 31);
        sViewsWithIds.put(R.id.ftv_new, 32);
        sViewsWithIds.put(R.id.ftv_goods_name, 33);
        sViewsWithIds.put(R.id.ll_breath, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets the xy content as underlined text and is shown only beside the top rating bar; clicking
     * it calls onXyClick.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    /**
     * Views 13 to 16 all take the placeholder model's alpha value.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Group whose visibility follows Module.showCouponTag: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries a source id for _internalCallbackOnClick: mCallback27 is 1, 28 is 2,
     * 29 is 3, 30 is 4 and 31 is 5, so the number in the field name is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Collects the 35 views of the inflated root into the bindings array and hands them to the
     * private constructor.
     */
    public ItemGoodsPriceNameInfo0308BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPriceNameInfo0308BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: 0 for showRatingBar, 1 for
        // showCouponTag and 2 for alphaChangeObs, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[25]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.RtlImageView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.RtlImageView) bindings[27]
            , (com.prirevik.fd.widget.RtlImageView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the tags that were used to find the bound views, so they no longer hold binding
        // markers.
        this.commentRatingContainer.setTag(null);
        this.commentRatingContainerBottom.setTag(null);
        this.couponTagFirst.setTag(null);
        this.couponTagLayout.setTag(null);
        this.couponTagRightArrow.setTag(null);
        this.couponTagSecond.setTag(null);
        this.couponTagThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.monthSales.setTag(null);
        this.topPicks.setTag(null);
        this.xyContent.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll, because the first binding pass attaches
        // them.
        mCallback30 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x400 bit; every mask that reads an input includes 0x400, so a full
            // pass recomputes and writes every view and attaches the click listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClickEvent, which no binding
            // step tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for ids this layout does not
        // use; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else if (BR.couponTagFirst == variableId) {
            setCouponTagFirst((java.lang.String) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.couponTagThird == variableId) {
            setCouponTagThird((java.lang.String) variable);
        }
        else if (BR.couponTagSecond == variableId) {
            setCouponTagSecond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x8 drives the month sales text, the xy content and the re-registration of both
            // ObservableBoolean fields on the new module.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No binding step tests 0x10; the listeners read mClickEvent at each click, so a new
            // handler takes effect without updating any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    public void setCouponTagFirst(@Nullable java.lang.String CouponTagFirst) {
        this.mCouponTagFirst = CouponTagFirst;
        synchronized(this) {
            // 0x20 rewrites only the first coupon tag's text and its show flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.couponTagFirst);
        super.requestRebind();
    }
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mTimer = Timer;
    }
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
        synchronized(this) {
            // 0x80 makes the next pass re-register on the new model's alphaChangeObs and apply its
            // value.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }
    public void setCouponTagThird(@Nullable java.lang.String CouponTagThird) {
        this.mCouponTagThird = CouponTagThird;
        synchronized(this) {
            // 0x100 rewrites only the third coupon tag.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.couponTagThird);
        super.requestRebind();
    }
    public void setCouponTagSecond(@Nullable java.lang.String CouponTagSecond) {
        this.mCouponTagSecond = CouponTagSecond;
        synchronized(this) {
            // 0x200 rewrites only the second coupon tag.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.couponTagSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each slot maps to one
        // change handler.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleShowCouponTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleShowRatingBar(androidx.databinding.ObservableBoolean ModuleShowRatingBar, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean sends on set, mark
        // the field dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleShowCouponTag(androidx.databinding.ObservableBoolean ModuleShowCouponTag, int fieldId) {
        // Sets 0x2, which drives the coupon Group visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // Sets 0x4, which reapplies alpha to the four placeholder views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that fires during this pass sets bits for
        // the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field while views are
        // being written.
        com.prirevik.fd.bean.Goods Module = mModule;
        java.lang.String couponTagFirst = mCouponTagFirst;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        java.lang.String couponTagThird = mCouponTagThird;
        java.lang.String couponTagSecond = mCouponTagSecond;
        java.lang.String moduleXyContent = null;
        java.lang.String moduleMonthSales = null;
        boolean moduleMonthSalesIsEmpty = false;
        boolean moduleMonthSalesNotEmpty = false;
        boolean moduleShowRatingBarGet = false;
        int moduleShowCouponTagVisibility = 0;
        float breathModuleAlphaChangeObsGet = 0f;

        // 0x40b is full rebind, module, showCouponTag or showRatingBar: every input that comes
        // from the module.
        if ((dirtyFlags & 0x40bL) != 0) {
            if ((dirtyFlags & 0x408L) != 0) {
                // With a null module both strings stay null; TextUtils.isEmpty(null) is true, so
                // month sales count as empty.
                if (Module != null) {
                    // read Module.xyContent
                    moduleXyContent = Module.getXyContent();
                    // read Module.monthSales
                    moduleMonthSales = Module.getMonthSales();
                }
                // read TextUtils.isEmpty(Module.monthSales)
                moduleMonthSalesIsEmpty = TextUtils.isEmpty(moduleMonthSales);
                moduleMonthSalesNotEmpty = !moduleMonthSalesIsEmpty;
            }
            // 0x409 is full rebind, module or showRatingBar changed.
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableBoolean moduleShowRatingBar = null;
                if (Module != null) {
                    // read Module.showRatingBar
                    moduleShowRatingBar = Module.getShowRatingBar();
                }
                // Moves slot 0's observer to the current observable, or drops it when there is
                // none, so later toggles of showRatingBar reach onFieldChange.
                updateRegistration(0, moduleShowRatingBar);
                if (moduleShowRatingBar != null) {
                    // read Module.showRatingBar.get()
                    moduleShowRatingBarGet = moduleShowRatingBar.get();
                }
                // Records the chosen branch in high bits; 0x1100000 is tested below to decide
                // whether month sales must be read again.
                if (moduleShowRatingBarGet) {
                    dirtyFlags |= 0x100000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                ObservableBoolean moduleShowCouponTag = null;
                if (Module != null) {
                    // read Module.showCouponTag
                    moduleShowCouponTag = Module.getShowCouponTag();
                }
                updateRegistration(1, moduleShowCouponTag);
                boolean moduleShowCouponTagGet = false;
                if (moduleShowCouponTag != null) {
                    // read Module.showCouponTag.get()
                    moduleShowCouponTagGet = moduleShowCouponTag.get();
                }
                dirtyFlags |= moduleShowCouponTagGet ? 0x10000L : 0x8000L;
                // A null module or observable reads as false, which hides the coupon Group.
                moduleShowCouponTagVisibility = moduleShowCouponTagGet ? View.VISIBLE : View.GONE;
            }
        }

        // Outside its mask this stays false, and the first tag's views are not written on that
        // pass anyway.
        boolean couponTagFirstNotEmpty = (dirtyFlags & 0x420L) != 0 ? !TextUtils.isEmpty(couponTagFirst) : false;

        // 0x484 is full rebind, breathModule or alphaChangeObs changed.
        if ((dirtyFlags & 0x484L) != 0) {
            // read breathModule.alphaChangeObs
            ObservableFloat breathModuleAlphaChangeObs = breathModule != null ? breathModule.getAlphaChangeObs() : null;
            // With a null model or observable the registration is dropped and alpha stays 0f,
            // which makes the four views fully transparent.
            updateRegistration(2, breathModuleAlphaChangeObs);
            if (breathModuleAlphaChangeObs != null) {
                // read breathModule.alphaChangeObs.get()
                breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
            }
        }

        boolean couponTagThirdNotEmpty = (dirtyFlags & 0x500L) != 0 ? !TextUtils.isEmpty(couponTagThird) : false;
        boolean couponTagSecondNotEmpty = (dirtyFlags & 0x600L) != 0 ? !TextUtils.isEmpty(couponTagSecond) : false;

        // Set only when showRatingBar is true; if only showRatingBar toggled (0x1), the 0x408
        // block did not run, so month sales must be read here before the layout choice.
        if ((dirtyFlags & 0x1100000L) != 0) {
            if (Module != null) {
                // read Module.monthSales
                moduleMonthSales = Module.getMonthSales();
            }
            moduleMonthSalesIsEmpty = TextUtils.isEmpty(moduleMonthSales);
            if ((dirtyFlags & 0x1000000L) != 0) {
                moduleMonthSalesNotEmpty = !moduleMonthSalesIsEmpty;
            }
        }

        boolean showTopRating = false;
        boolean hideTopRating = false;
        int commentRatingContainerVisibility = 0;
        int commentRatingContainerBottomVisibility = 0;
        // Example: rating on, monthSales "" gives top container VISIBLE and bottom GONE; rating
        // on, monthSales "120" gives top GONE and bottom VISIBLE; rating off gives both GONE.
        if ((dirtyFlags & 0x409L) != 0) {
            // the rating bar sits on top when there are no month sales, otherwise at the bottom
            showTopRating = moduleShowRatingBarGet && moduleMonthSalesIsEmpty;
            boolean showBottomRating = moduleShowRatingBarGet && moduleMonthSalesNotEmpty;
            // Exactly one of 0x1000 or 0x40000 ends up set, so the xy content read below runs
            // whenever this block ran.
            dirtyFlags |= showTopRating ? (0x1000L | 0x400000L) : (0x800L | 0x200000L);
            dirtyFlags |= showBottomRating ? 0x4000L : 0x2000L;
            hideTopRating = !showTopRating;
            dirtyFlags |= hideTopRating ? 0x40000L : 0x20000L;
            commentRatingContainerVisibility = showTopRating ? View.VISIBLE : View.GONE;
            commentRatingContainerBottomVisibility = showBottomRating ? View.VISIBLE : View.GONE;
        }

        boolean moduleXyContentNotEmpty = false;
        // 0x41000 is the showTopRating or hideTopRating branch bit, so the xy text is read again
        // when only showRatingBar changed.
        if ((dirtyFlags & 0x41000L) != 0) {
            if (Module != null) {
                // read Module.xyContent
                moduleXyContent = Module.getXyContent();
            }
            moduleXyContentNotEmpty = !TextUtils.isEmpty(moduleXyContent);
        }

        boolean showXyNextToTopRating = false;
        boolean showXyContent = false;
        if ((dirtyFlags & 0x409L) != 0) {
            // Example: rating on, no month sales, xyContent "abc" shows mboundView10 next to the
            // top bar and hides xyContent; in every other case a non-empty xy text shows xyContent
            // instead.
            showXyNextToTopRating = showTopRating && moduleXyContentNotEmpty;
            showXyContent = hideTopRating && moduleXyContentNotEmpty;
        }

        // batch finished
        if ((dirtyFlags & 0x409L) != 0) {
            // Visibility writes run together under 0x409, since they all depend on the rating and
            // month-sales decisions above.
            this.commentRatingContainer.setVisibility(commentRatingContainerVisibility);
            this.commentRatingContainerBottom.setVisibility(commentRatingContainerBottomVisibility);
            BindingAdpUtils.show(this.mboundView10, showXyNextToTopRating);
            BindingAdpUtils.show(this.xyContent, showXyContent);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The tag's text is set, and its show flag is true only when the string is non-empty.
            TextViewBindingAdapter.setText(this.couponTagFirst, couponTagFirst);
            BindingAdpUtils.show(this.couponTagFirst, couponTagFirstNotEmpty);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full rebind; they never change, because each click
            // reads the current handler.
            this.couponTagLayout.setOnClickListener(mCallback28);
            this.couponTagRightArrow.setOnClickListener(mCallback29);
            this.mboundView10.setOnClickListener(mCallback30);
            this.topPicks.setOnClickListener(mCallback31);
            this.xyContent.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Same rule as the first tag, for the second tag under 0x200.
            TextViewBindingAdapter.setText(this.couponTagSecond, couponTagSecond);
            BindingAdpUtils.show(this.couponTagSecond, couponTagSecondNotEmpty);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Same rule as the first tag, for the third tag under 0x100.
            TextViewBindingAdapter.setText(this.couponTagThird, couponTagThird);
            BindingAdpUtils.show(this.couponTagThird, couponTagThirdNotEmpty);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Both xy views get the same underlined text; the visibility step above picks which
            // one is shown.
            BindingAdpUtils.setUnderlineText(this.mboundView10, moduleXyContent);
            TextViewBindingAdapter.setText(this.monthSales, moduleMonthSales);
            BindingAdpUtils.show(this.monthSales, moduleMonthSalesNotEmpty);
            BindingAdpUtils.setUnderlineText(this.xyContent, moduleXyContent);
        }
        // setAlpha exists only from API level 11, so on older builds the alpha is not applied.
        if ((dirtyFlags & 0x484L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView13.setAlpha(breathModuleAlphaChangeObsGet);
            this.mboundView14.setAlpha(breathModuleAlphaChangeObsGet);
            this.mboundView15.setAlpha(breathModuleAlphaChangeObsGet);
            this.mboundView16.setAlpha(breathModuleAlphaChangeObsGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // Hides or shows the Group that holds the coupon tags, using the visibility worked out
            // under 0x40a.
            this.mboundView8.setVisibility(moduleShowCouponTagVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;



        // Ids 1 and 4 (xyContent and mboundView10) both call onXyClick, ids 2 and 3
        // (couponTagLayout and its right arrow) both call onCouponTagClick(true), and id 5 calls
        // onTopPicksClick; a click with no handler set is ignored.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onXyClick();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onCouponTagClick(true);
                }
                break;
            }
            case 3: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onCouponTagClick(true);
                }
                break;
            }
            case 4: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onXyClick();
                }
                break;
            }
            case 5: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onTopPicksClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
