/*
 * Binds one discount goods row. A Goods bean supplies the name, thumbnail, market price, discount,
 * favourite count, shop price and saved icon, and a DiscountClickEvent receives clicks on the row,
 * the cart image and the l1 layout. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and refreshes just the
 * views whose mask matches. Four observables on the Goods (save flag, discount, favourite count,
 * shop price) are registered as local fields 0 to 3, so their changes come back through
 * onFieldChange. Clicks are routed by callback id to _internalCallbackOnClick, which reads the
 * current handler at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemDiscountLineLayoutBindingImpl extends ItemDiscountLineLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    /**
     * Each callback wraps this binding with a source id (3 for the cart image, 1 for the row root,
     * 2 for l1), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * Bit map of pending work: 0x1, 0x2, 0x4 and 0x8 mean the save flag, discount, favourite count
     * or shop price observable changed; 0x10 means module was set, 0x20 means click was set, and
     * 0x40 means a full refresh including listeners. It starts at -1, so every bit is set until
     * the constructor's invalidateAll resets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public ItemDiscountLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into 10 slots (indices 0 to 9). sViewsWithIds is null, so every
        // view here is found through its binding tag rather than its resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscountLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class the local observable count 4 and the views by array index; slots
        // 0, 7 and 8 have no public field and are kept privately below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // The binding tags served only to locate views during mapBindings, so they are cleared
        // once the views are held in fields.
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the listeners, which depend on bit 0x40, would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone makes every branch in executeBindings run, since
        // every mask there includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit 0x20 that executeBindings
            // never tests, until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false with no side effect; a value of the wrong type for module or
        // click fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        // Only marks bit 0x10; the views refresh in the next executeBindings, which also registers
        // the observables of the new Goods in place of the old ones.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 drives no view update, because the click callbacks read mClick when a click
            // happens, so a new handler works without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the save flag, 1 the
        // discount, 2 the favourite count and 3 the shop price. Returning true tells the base
        // class to schedule a rebind.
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
        // Only whole-value notifications (BR._all) mark bit 0x1; any other field id is ignored and
        // returns false, so it triggers no rebind.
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
            // Takes and clears the flags under the lock, so a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;
        java.lang.String moduleGoods_thumb = null;
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.Integer moduleKOffJavaLangIntegerGet = null;
        com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent click = mClick;
        boolean moduleKSaveFlagGet = false;
        android.graphics.drawable.Drawable moduleKSaveFlagFavSavedMysavedMysavedModuleKSaveFlagMysavedModuleKSaveFlagFavSavedMysavedMysaved = null;
        java.lang.String moduleKfavCountGet = null;
        java.lang.String moduleKShopPriceGet = null;

        // 0x5f covers every data bit and the full refresh, so a lone click change (0x20) skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: the saved state toggles, so onChangeModuleKSaveFlag sets 0x1. 0x1 & 0x51 is
            // nonzero, while 0x52, 0x54, 0x50 and 0x58 give zero, so only the icon is recomputed
            // and reapplied.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (module != null) {
                        // read module.kSaveFlag
                        moduleKSaveFlag = module.getKSaveFlag();
                    }
                    // Passing null here, when module or its save flag is null, removes any earlier
                    // listener at slot 0; a non-null observable replaces it, so later toggles
                    // arrive as local field 0.
                    updateRegistration(0, moduleKSaveFlag);


                    if (moduleKSaveFlag != null) {
                        // read module.kSaveFlag.get()
                        moduleKSaveFlagGet = moduleKSaveFlag.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(moduleKSaveFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read module.kSaveFlag.get() ? @drawable/fav_saved : @drawable/mysaved
                    moduleKSaveFlagFavSavedMysavedMysavedModuleKSaveFlagMysavedModuleKSaveFlagFavSavedMysavedMysaved = ((moduleKSaveFlagGet) ? (getDrawableFromResource(mboundView7, R.drawable.fav_saved)) : (getDrawableFromResource(mboundView7, R.drawable.mysaved)));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    updateRegistration(1, moduleKOff);


                    // A null module or observable leaves the discount null, and setOff1 receives
                    // that null as is.
                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffJavaLangIntegerGet = moduleKOff.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (module != null) {
                        // read module.kfavCount
                        moduleKfavCount = module.getKfavCount();
                    }
                    updateRegistration(2, moduleKfavCount);


                    if (moduleKfavCount != null) {
                        // read module.kfavCount.get()
                        moduleKfavCountGet = moduleKfavCount.get();
                    }
            }
            // Name and thumbnail are plain properties, not observables, so they refresh only when
            // the module is replaced (0x10) or on a full refresh (0x40).
            if ((dirtyFlags & 0x50L) != 0) {

                    if (module != null) {
                        // read module.goods_thumb
                        moduleGoods_thumb = module.getGoods_thumb();
                        // read module.name
                        moduleName = module.getName();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(3, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are attached only under 0x40, which means the first bind and any later
        // invalidateAll. The cart image goes through BindingAdpUtils.singleClick, while the row
        // root and l1 get plain listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mCallback112);
            this.l1.setOnClickListener(mCallback111);
            this.mboundView0.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, moduleGoods_thumb);
            // Receives the whole Goods but sits under 0x50, so a shop price observable change
            // alone (0x8) does not redraw the market price.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null module, moduleKSaveFlagGet stays false, so the mysaved drawable is
            // shown.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, moduleKSaveFlagFavSavedMysavedMysavedModuleKSaveFlagMysavedModuleKSaveFlagFavSavedMysavedMysaved);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Fields are copied to locals once, so the null check and the call use the same handler
        // even if setClick runs meanwhile.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent click = mClick;

        // Source ids match the callbacks built in the constructor; any other id does nothing.
        switch (sourceId) {
            case 3: {

                // A click with no handler set is dropped silently.
                if (click != null) {

                    clickJavaLangObjectNull = true;
                }

                if (clickJavaLangObjectNull) {
                    // module may be null here if no Goods was bound, and it is passed through
                    // unchecked.
                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
            case 1: {

                if (click != null) {

                    clickJavaLangObjectNull = true;
                }

                if (clickJavaLangObjectNull) {
                    // Passes googsImg, not the clicked view, so the handler gets the thumbnail
                    // even though the click came from the row root.
                    click.goodsClick(getRoot().getContext(), googsImg, module);
                }
                break;
            }
            case 2: {

                if (click != null) {

                    clickJavaLangObjectNull = true;
                }

                if (clickJavaLangObjectNull) {
                    click.saveClick(getRoot().getContext(), module);
                }
                break;
            }
        }
    }

}
