/*
 * Binds a goods price-and-name item layout to a Goods module, a click handler and a placeholder
 * model whose observable float sets the alpha of three views. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. onFieldChange sets bits when either of the two
 * registered observables (the rating-bar flag and the alpha) changes. executeBindings later takes
 * and clears the bits under a lock and updates only the views those bits touch. The rating flag
 * and whether monthSales is empty decide which rating container shows and where the xy text
 * appears, and both click callbacks end in the handler's onXyClick.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ItemGoodsPriceNameInfoBindingImpl extends ItemGoodsPriceNameInfoBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id go to slots 9 to 25 of the bindings array; slots 0 to 8 are found
     * through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ftv_sale, 9);
        sViewsWithIds.put(R.id.ftv_goods_name, 10);
        sViewsWithIds.put(R.id.shopPrice, 11);
        sViewsWithIds.put(R.id.points_add, 12);
        sViewsWithIds.put(R.id.points_img, 13);
        sViewsWithIds.put(R.id.ftv_points, 14);
        sViewsWithIds.put(R.id.ll_points, 15);
        sViewsWithIds.put(R.id.marketPrice, 16);
        sViewsWithIds.put(R.id.comment_rating_bar_layout, 17);
        sViewsWithIds.put(R.id.comment_rating_bar, 18);
        sViewsWithIds.put(R.id.rate, 19);
        sViewsWithIds.put(R.id.rate_arrow, 20);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom_layout, 21);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom, 22);
        sViewsWithIds.put(R.id.rate_bottom, 23);
        sViewsWithIds.put(R.id.rate_arrow_bottom, 24);
        sViewsWithIds.put(R.id.ll_breath, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows xyContent underlined beside the top rating container; clicks on it arrive as source id
     * 2.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    /**
     * mboundView6, mboundView7 and mboundView8 all take the alpha read from
     * breathModule.alphaChangeObs.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback161;
    /**
     * mCallback161 (source id 1) is attached to xyContent and mCallback162 (source id 2) to
     * mboundView4; both reach the same onXyClick.
     */
    private final android.view.View.OnClickListener mCallback162;

    public ItemGoodsPriceNameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indices 0 through 25, which covers every tagged view and every
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPriceNameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds module.showRatingBar and slot 1 holds
        // breathModule.alphaChangeObs, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[18]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[20]
            , (com.prirevik.fd.widget.RtlImageView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.commentRatingContainer.setTag(null);
        this.commentRatingContainerBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.monthSales.setTag(null);
        this.xyContent.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback161 = new OnClickListener(this, 1);
        mCallback162 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x40 alone sends executeBindings through every
                // block keyed on a variable, because each such mask contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id; an unknown id leaves the binding untouched and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-read xyContent, monthSales and showRatingBar, and
            // re-register the observable in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No binding block tests 0x8; clicks read mClickEvent when they happen, so a new
            // handler takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        // Stores the value only; it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mTimer.
        this.mTimer = Timer;
    }
    @Override
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
        synchronized(this) {
            // Bit 0x20 re-reads alphaChangeObs and moves the slot 1 registration to the new
            // observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 means the rating flag
        // and 1 means the alpha.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleShowRatingBar(androidx.databinding.ObservableBoolean ModuleShowRatingBar, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means that a change arriving during the bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleXyContent = null;
        java.lang.String moduleMonthSales = null;
        boolean moduleMonthSalesEmpty = false;
        boolean moduleMonthSalesNotEmpty = false;
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        androidx.databinding.ObservableBoolean moduleShowRatingBar = null;
        boolean moduleShowRatingBarGet = false;
        float breathModuleAlphaChangeObsGet = 0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;
        // rating bar shown and no month sales
        boolean ratingBarWithoutSales = false;
        // rating bar shown together with month sales
        boolean ratingBarWithSales = false;
        boolean moduleXyContentNotEmpty = false;
        boolean showXyBesideRating = false;
        boolean showXyContent = false;
        int commentRatingContainerVisibility = 0;
        int commentRatingContainerBottomVisibility = 0;

        // 0x45 covers a rating-flag change (0x1), a new module (0x4) and full invalidation (0x40).
        if ((dirtyFlags & 0x45L) != 0) {

            // Text values are read only when the module itself changed; a change to the rating
            // flag alone skips this part.
            if ((dirtyFlags & 0x44L) != 0) {

                if (module != null) {
                    // read module.xyContent
                    moduleXyContent = module.getXyContent();
                    // read module.monthSales
                    moduleMonthSales = module.getMonthSales();
                }

                // read TextUtils.isEmpty(module.monthSales)
                moduleMonthSalesEmpty = TextUtils.isEmpty(moduleMonthSales);
                moduleMonthSalesNotEmpty = !moduleMonthSalesEmpty;
            }

                if (module != null) {
                    // read module.showRatingBar
                    moduleShowRatingBar = module.getShowRatingBar();
                }
                // Moves the slot 0 listener to the current observable; with a null module or flag,
                // no listener is kept and moduleShowRatingBarGet stays false.
                updateRegistration(0, moduleShowRatingBar);


                if (moduleShowRatingBar != null) {
                    // read module.showRatingBar.get()
                    moduleShowRatingBarGet = moduleShowRatingBar.get();
                }
            // These extra bits exist only in the local copy and choose the later blocks: 0x4000
            // and 0x40000 make the block at 287 re-read monthSales when the bar is shown.
            if((dirtyFlags & 0x45L) != 0) {
                if(moduleShowRatingBarGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // With a null breathModule or a null observable, the alpha stays 0f, so the three views
        // become fully transparent.
        if ((dirtyFlags & 0x62L) != 0) {



                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Registers the alpha observable in slot 1 so that its changes reach
                // onChangeBreathModuleAlphaChangeObs.
                updateRegistration(1, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        // This is needed when only the rating flag fired: the block at 235 did not run, yet the
        // sales test below needs monthSales.
        if((dirtyFlags & 0x44000L) != 0) {


                if (module != null) {
                    // read module.monthSales
                    moduleMonthSales = module.getMonthSales();
                }


                // read TextUtils.isEmpty(module.monthSales)
                moduleMonthSalesEmpty = TextUtils.isEmpty(moduleMonthSales);
            if((dirtyFlags & 0x40000L) != 0) {


                    // read !TextUtils.isEmpty(module.monthSales)
                    moduleMonthSalesNotEmpty = !moduleMonthSalesEmpty;
            }
        }
        // Example: with the bar shown and monthSales "" the bar goes in the top container; with
        // monthSales "120" it goes in the bottom one; with the bar hidden both results are false.
        if((dirtyFlags & 0x45L) != 0) {

                // read module.showRatingBar.get() ? TextUtils.isEmpty(module.monthSales) : false
                ratingBarWithoutSales = ((moduleShowRatingBarGet)?(moduleMonthSalesEmpty):(false));
                // read module.showRatingBar.get() ? !TextUtils.isEmpty(module.monthSales) : false
                ratingBarWithSales = ((moduleShowRatingBarGet)?(moduleMonthSalesNotEmpty):(false));
            if((dirtyFlags & 0x45L) != 0) {
                if(ratingBarWithoutSales) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(ratingBarWithSales) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // At most one rating container is visible, and both are GONE when the bar is
                // hidden.
                commentRatingContainerVisibility = ((ratingBarWithoutSales) ? (View.VISIBLE) : (View.GONE));
                commentRatingContainerBottomVisibility = ((ratingBarWithSales) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x45L) != 0) {
                if(!ratingBarWithoutSales) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // One of 0x100 or 0x1000 is always set by the branches above, so xyContent is re-read on
        // every pass that went through the 0x45 block.
        if ((dirtyFlags & 0x1100L) != 0) {


                if (module != null) {
                    // read module.xyContent
                    moduleXyContent = module.getXyContent();
                }


                // read !TextUtils.isEmpty(module.xyContent)
                moduleXyContentNotEmpty = !TextUtils.isEmpty(moduleXyContent);
        }
        // When xyContent is non-empty exactly one of mboundView4 and xyContent shows: mboundView4
        // when the top container is used, otherwise xyContent.
        if ((dirtyFlags & 0x45L) != 0) {
                showXyBesideRating = ((ratingBarWithoutSales) ? (moduleXyContentNotEmpty) : (false));
                showXyContent = ((!ratingBarWithoutSales) ? (moduleXyContentNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x45L) != 0) {

                this.commentRatingContainer.setVisibility(commentRatingContainerVisibility);
                this.commentRatingContainerBottom.setVisibility(commentRatingContainerBottomVisibility);
                BindingAdpUtils.show(this.mboundView4, showXyBesideRating);
                BindingAdpUtils.show(this.xyContent, showXyContent);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

                this.mboundView4.setOnClickListener(mCallback162);
                this.xyContent.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // Both xy views get the same underlined text; only their visibility decides which
                // one is seen.
                BindingAdpUtils.setUnderlineText(this.mboundView4, moduleXyContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSales, moduleMonthSales);
                BindingAdpUtils.show(this.monthSales, moduleMonthSalesNotEmpty);
                BindingAdpUtils.setUnderlineText(this.xyContent, moduleXyContent);
        }
        if ((dirtyFlags & 0x62L) != 0) {


            // View.setAlpha is available from API level 11.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView6.setAlpha(breathModuleAlphaChangeObsGet);
                    this.mboundView7.setAlpha(breathModuleAlphaChangeObsGet);
                    this.mboundView8.setAlpha(breathModuleAlphaChangeObsGet);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;



        // Source ids 1 and 2 run the same action; a null handler or any other id does nothing.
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



                    clickEvent.onXyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 module.showRatingBar, 0x2 breathModule.alphaChangeObs, 0x4 module, 0x8 clickEvent,
    // 0x10 timer, 0x20 breathModule, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
