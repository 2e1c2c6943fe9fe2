/*
 * Fills the goods-detail price area from a Goods. The name goes to both the flash and the regular
 * name views, and prices are handed to BindingAdpUtils helpers. The discount value and the
 * countdown decide which containers are shown. Setting the module, or a change in its observable
 * kDetailOff field, only raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views that depend on them. The
 * included timer binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class KGoodsDetailPriceAreaLayoutBindingImpl extends KGoodsDetailPriceAreaLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for 17 bound objects. The RelativeLayout at index 12 hosts the included
        // timer_layout, whose binding lands at index 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(12, 
            new String[] {"timer_layout"},
            new int[] {14},
            new int[] {com.prirevik.fd.R.layout.timer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take the trailing indices 15 and 16,
        // after the tagged views at 0 to 13 and the include at 14.
        sViewsWithIds.put(com.prirevik.fd.R.id.a1, 15);
        sViewsWithIds.put(com.prirevik.fd.R.id.flash_day_text, 16);
    }
    /**
     * Container of the included timer layout. It is mapped at index 12 but has no public field, so
     * it is held here to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;

    public KGoodsDetailPriceAreaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 17 objects in index order; the
        // private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private KGoodsDetailPriceAreaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is module.kDetailOff and 1 is the timer binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.databinding.TimerLayoutBinding) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views.
        this.flashGoodsName.setTag(null);
        this.flashGoodsOffText.setTag(null);
        this.flashMarketPrice.setTag(null);
        this.flashOffContainer.setTag(null);
        this.flashPriceContainer.setTag(null);
        this.flashShopPrice.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.preferentialParent.setTag(null);
        this.preferentialText.setTag(null);
        this.priceArea.setTag(null);
        this.priceContainer.setTag(null);
        this.shopPrice.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before setModule is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit 0x8 is needed, because the masks 0xd and 0xc both
            // include it, so every view block runs.
            mDirtyFlags = 0x8L;
        }
        // The nested timer binding keeps its own dirty flags, so it must be invalidated
        // separately.
        timerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer binding counts as pending work for this one.
        if (timerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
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
            // Bit 0x4 is in both masks 0xd and 0xc, so a new module refreshes the name, price,
            // countdown and discount views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the module property changed; the view update itself
        // happens in the rebind requested next.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down to the included timer binding.
        timerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModuleKDetailOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTimerContainer((com.prirevik.fd.databinding.TimerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKDetailOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKDetailOff, int fieldId) {
        // Only BR._all is accepted. It sets bit 0x1, which lies in mask 0xd only, so just the
        // discount views are refreshed, not the name or prices.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerContainer(com.prirevik.fd.databinding.TimerLayoutBinding TimerContainer, int fieldId) {
        // A change in the timer binding sets bit 0x2, which neither mask tests; the timer binding
        // is still run by executeBindingsOn on every pass.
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
        // Snapshot and clear under the lock, so a change made while the views are being updated
        // raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff = 0;
        com.prirevik.fd.bean.Goods module = mModule;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff1 = false;
        java.lang.String moduleName = null;
        com.prirevik.fd.bean.Countdown moduleCountdown = null;
        boolean moduleCountingDown = false;
        boolean moduleNotCountingDown = false;
        int moduleCountingDownViewVISIBLEViewGONE = 0;
        int moduleNotCountingDownViewVISIBLEViewGONE = 0;
        int tempModuleGetKDetailOffFlashFalseFlashTrueViewVISIBLEViewGONE = 0;
        int moduleKDetailOffViewVISIBLEViewINVISIBLE = 0;
        java.lang.Long moduleCountdownNowTime = null;
        long moduleCountdownNowTimeLongZero = 0L;
        java.lang.Long moduleCountdownEndTime = null;
        long moduleCountdownEndTimeLongZero = 0L;
        java.lang.Integer moduleKDetailOffGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKDetailOff = null;

        // Runs when kDetailOff, the module or invalidate-all is dirty (0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (module != null) {
                    // read module.getKDetailOff()
                    moduleKDetailOff = module.getKDetailOff();
                }
            // Points local field 0 at the current kDetailOff observable so its later changes reach
            // onFieldChange. This runs even when the module is null.
            updateRegistration(0, moduleKDetailOff);


                // A null module or field leaves the value null, and safeUnbox then gives 0. For
                // example, get() returning 15 gives 15 > 0, so flashOffContainer and
                // preferentialParent are both VISIBLE. Null gives flashOffContainer INVISIBLE and
                // preferentialParent GONE.
                if (moduleKDetailOff != null) {
                    // read module.kDetailOff.get()
                    moduleKDetailOffGet = moduleKDetailOff.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(module.kDetailOff.get())
                androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff = androidx.databinding.ViewDataBinding.safeUnbox(moduleKDetailOffGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(module.kDetailOff.get()) > 0
                androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff1 = (androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read module.kDetailOff.get() > 0 ? View.VISIBLE : View.GONE
                tempModuleGetKDetailOffFlashFalseFlashTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read module.kDetailOff.get() > 0 ? View.VISIBLE : View.INVISIBLE
                moduleKDetailOffViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the module or invalidate-all is dirty (0x4 | 0x8); a kDetailOff change alone
        // skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                    // read module.countdown
                    moduleCountdown = module.getCountdown();
                }


                // A missing countdown or null times unbox to 0. With now_time 100 and end_time
                // 200, 100 < 200 means counting down, so the flash price container is VISIBLE and
                // the regular one is GONE. With now_time 200 and end_time 200, or with no
                // countdown at all (0 < 0), the result is false and the regular price is shown.
                if (moduleCountdown != null) {
                    // read module.countdown.end_time
                    moduleCountdownEndTime = moduleCountdown.getEnd_time();
                    // read module.countdown.now_time
                    moduleCountdownNowTime = moduleCountdown.getNow_time();
                }


                // read module.countdown.end_time ?: 0
                moduleCountdownEndTimeLongZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleCountdownEndTime);
                // read module.countdown.now_time ?: 0
                moduleCountdownNowTimeLongZero = androidx.databinding.ViewDataBinding.safeUnbox(moduleCountdownNowTime);


                // read (module.countdown.now_time ?: 0) < (module.countdown.end_time ?: 0)
                moduleCountingDown = (moduleCountdownNowTimeLongZero) < (moduleCountdownEndTimeLongZero);
                // The two flags are always opposite, so exactly one of the two price containers is
                // visible.
                moduleNotCountingDown = !moduleCountingDown;
            if((dirtyFlags & 0xcL) != 0) {
                if(moduleCountingDown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // flash price is shown while the countdown is running
                moduleCountingDownViewVISIBLEViewGONE = ((moduleCountingDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(moduleNotCountingDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // regular price is shown once the countdown has ended
                moduleNotCountingDownViewVISIBLEViewGONE = ((moduleNotCountingDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same name goes to both the flash and the regular name views, so whichever
            // container is visible shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashGoodsName, moduleName);
            // Price text is left to BindingAdpUtils, which receives the whole Goods; that Goods
            // may be null here.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.flashMarketPrice, module);
            this.flashPriceContainer.setVisibility(moduleCountingDownViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.setPriceWithFlashStatus(this.flashShopPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            this.priceContainer.setVisibility(moduleNotCountingDownViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.setPriceWithFlashStatus(this.shopPrice, module);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The discount helpers receive the unboxed int, which is 0 when the value is absent
            // and never null.
            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.flashGoodsOffText, androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff);
            // INVISIBLE keeps the flash discount container's space in the layout, whereas GONE on
            // preferentialParent removes it from the layout.
            this.flashOffContainer.setVisibility(moduleKDetailOffViewVISIBLEViewINVISIBLE);
            this.preferentialParent.setVisibility(tempModuleGetKDetailOffFlashFalseFlashTrueViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.setOff2(this.preferentialText, androidxDatabindingViewDataBindingSafeUnboxModuleKDetailOff);
        }
        // Runs the included timer binding on every pass, whatever dirty bits were set here.
        executeBindingsOn(timerContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kDetailOff
        flag 1 (0x2L): timerContainer
        flag 2 (0x4L): module
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
