/*
 * Binds one weekly-hot goods row: the thumbnail, name, market price, discount, shop price, saved
 * icon and favorite count, plus three tap targets. Four observables on the module are watched as
 * local fields 0 to 3: the save flag, the discount, the favorite count and the shop price. Each
 * has its own dirty bit, so a change to one redraws only the views it feeds. Setting the module
 * redraws everything, while setting the click handler redraws nothing because the handler is read
 * only when a tap arrives. Taps on the root, on l1 and on the cart image are routed by source id
 * to goodsClick, saveClick and cartClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemWeekhotLineLayoutBindingImpl extends ItemWeekhotLineLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Saved-state icon, switched between two drawables by the save flag.
     */
    private final android.widget.ImageView mboundView7;
    /**
     * Shows the favorite-count string.
     */
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback107;
    /**
     * The field names do not follow the source ids: mCallback105 is id 1, mCallback106 is id 2 and
     * mCallback107 is id 3.
     */
    private final View.OnClickListener mCallback105;

    public ItemWeekhotLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, all found through binding tags, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWeekhotLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields; local ids 0 to 3 must match both the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.add2cartImg.setTag(null);
        this.goodsNameTextview.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.googsImg.setTag(null);
        this.l1.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit and the only bit that attaches the click listeners, so
                // they are set only on the first pass and after invalidateAll.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x10 is in every mask except the listener one, so a new module re-reads all four
            // observables and its plain getters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClick(com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in no mask, so changing the handler touches no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 (save flag) sets 0x1, 1 (discount) sets 0x2, 2
        // (favorite count) sets 0x4 and 3 (shop price) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKSaveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModuleKfavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKSaveFlag(androidx.databinding.ObservableBoolean ModuleKSaveFlag, int fieldId) {
        // Only BR._all, the id that ObservableBoolean.set and ObservableField.set report, counts
        // as a change; it returns true so the base class queues a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKfavCount(androidx.databinding.ObservableField<java.lang.String> ModuleKfavCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
        boolean moduleKSaveFlagGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        java.lang.Integer moduleKOffGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleName = null;
        java.lang.String moduleKfavCountGet = null;
        java.lang.String moduleKShopPriceGet = null;
        android.graphics.drawable.Drawable moduleKSaveFlagMysavedMysavedFloatSaved = null;

        // 0x5f is every bit except the click bit 0x20, so only a click-handler change skips this
        // whole block.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 covers the save flag, module and catch-all bits. Example: toggling the save
            // flag leaves the flags at 0x1. 0x1 & 0x51 is nonzero, so the icon is recomputed,
            // while 0x1 & 0x52, 0x54, 0x58 and 0x50 are all zero and no other view changes.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (module != null) {
                        // read module.getKSaveFlag()
                        moduleKSaveFlag = module.getKSaveFlag();
                    }
                    // Re-registering ties local field 0 to the current module's flag; with a null
                    // module it passes null and drops the old listener.
                    updateRegistration(0, moduleKSaveFlag);


                    // read module.getKSaveFlag().get()
                    moduleKSaveFlagGet = (moduleKSaveFlag != null) ? moduleKSaveFlag.get() : false;
                if((dirtyFlags & 0x51L) != 0) {
                    if(moduleKSaveFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read moduleKSaveFlagGet ? @drawable/fav_saved : @drawable/mysaved
                    moduleKSaveFlagMysavedMysavedFloatSaved = getDrawableFromResource(mboundView7, (moduleKSaveFlagGet) ? (R.drawable.fav_saved) : (R.drawable.mysaved));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (module != null) {
                        // read module.getKOff()
                        moduleKOff = module.getKOff();
                    }
                    updateRegistration(1, moduleKOff);


                    // read module.getKOff().get()
                    moduleKOffGet = (moduleKOff != null) ? moduleKOff.get() : null;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (module != null) {
                        // read module.getKfavCount()
                        moduleKfavCount = module.getKfavCount();
                    }
                    updateRegistration(2, moduleKfavCount);


                    // read module.getKfavCount().get()
                    moduleKfavCountGet = (moduleKfavCount != null) ? moduleKfavCount.get() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (module != null) {
                        // read module.getKShopPrice()
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(3, moduleKShopPrice);


                    // read module.getKShopPrice().get()
                    moduleKShopPriceGet = (moduleKShopPrice != null) ? moduleKShopPrice.get() : null;
            }
            // Name, thumbnail and the market-price helper depend only on the module object, so
            // only bits 0x10 and 0x40 reach them.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (module != null) {
                        // read module.getGoods_thumb()
                        moduleGoodsThumb = module.getGoods_thumb();
                        // read module.getName()
                        moduleName = module.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The cart image is wired through the singleClick helper, while the row and l1 get a
            // plain listener.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mCallback107);
            this.l1.setOnClickListener(mCallback106);
            this.mboundView0.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, moduleGoodsThumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // setOff1 receives the discount Integer, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, moduleKSaveFlagMysavedMysavedFloatSaved);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;


        // A null handler makes every tap a no-op, and any source id other than 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // goodsClick receives the product image view rather than the view that was
                    // tapped.
                    click.goodsClick(getRoot().getContext(), this.googsImg, module);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.saveClick(getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Only the cart branch passes on the tapped view itself.
                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
