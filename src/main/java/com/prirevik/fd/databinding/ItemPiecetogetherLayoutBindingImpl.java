/*
 * Binds one Goods item and a BaseAdapter.ClickListener to a ten-slot layout and routes three kinds
 * of click back to that listener. Setters and observable field changes only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes those
 * bits, reads from the Goods only what the bits call for, re-subscribes to four observable fields
 * through updateRegistration, and writes the results to the views. Clicks reach
 * _internalCallbackOnClick with source id 1, 2 or 3, which reads the current module and listener
 * at that moment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class ItemPiecetogetherLayoutBindingImpl extends ItemPiecetogetherLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the drawable chosen from kSaveFlag in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Receives the kfavCount text in executeBindings.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback122;
    /**
     * Source ids: mCallback120 carries id 1 (goodsClick), mCallback121 id 2 (saveClick) and
     * mCallback122 id 3 (cartClick); names and ids must stay matched with the switch in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;

    public ItemPiecetogetherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPiecetogetherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per watched Goods field: 0 kSaveFlag, 1 kOff, 2
        // kfavCount and 3 kShopPrice, matching the cases in onFieldChange and the
        // updateRegistration calls.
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
        mCallback122 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the 0x40 pass attaches them to
        // views and the fields are final.
        mCallback120 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Starts with only 0x40, which every mask in executeBindings includes, so the first pass
        // reads all values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit. For example, 0x40 & 0x51 is nonzero, so the saved
                // icon is refreshed along with everything else.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller the variable does not belong to
        // this layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which every value mask contains. Replacing the Goods therefore re-reads all its
     * fields in the next pass and moves the four registrations to the new object's observables.
     * notifyPropertyChanged runs before the rebind request.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which no mask in executeBindings tests, so a new listener redraws nothing. The
     * new one still takes effect because the click handlers read mClick only when a click happens.
     */
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false, so no
        // rebind is requested.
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
    /**
     * Only a change reported as BR._all marks the slot dirty, which is how ObservableBoolean and
     * ObservableField signal a new value; returning true makes the base class request a rebind.
     * The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeModuleKSaveFlag(androidx.databinding.ObservableBoolean Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKfavCount(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer moduleKOffGet = null;
        boolean androidxDatabindingBindingClassesModuleKSaveFlagGet = false;
        java.lang.String moduleKfavCountGet = null;
        java.lang.String moduleKShopPriceGet = null;
        // mModule and mClick are copied once, so the whole pass works with one Goods even if a
        // setter runs meanwhile.
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleName = null;
        java.lang.String moduleGoodsThumb = null;
        android.graphics.drawable.Drawable androidxDatabindingBindingClassesModuleKSaveFlagMboundView7AndroidDrawableSaveAndroidDrawableMysaved = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;

        // 0x5f is 0x40 | 0x10 | 0x0f: a full invalidate, a new module or any observable field;
        // only then are Goods values read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                if (module != null) {
                        // read module.kSaveFlag
                        moduleKSaveFlag = module.getKSaveFlag();
                }
                // Called even when the value is null, so slot 0 drops its old subscription and
                // watches the current observable, if any.
                updateRegistration(0, moduleKSaveFlag);


                // A null module or field leaves the value false, which selects the mysaved
                // drawable.
                if (moduleKSaveFlag != null) {
                        // read module.kSaveFlag.get()
                        androidxDatabindingBindingClassesModuleKSaveFlagGet = moduleKSaveFlag.get();
                }
                // Records the branch taken in bit 0x100 or 0x80 of the local copy. For example,
                // get() returning true sets 0x100 and selects fav_saved.
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingBindingClassesModuleKSaveFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read module.kSaveFlag.get() ? @drawable/fav_saved : @drawable/mysaved
                    androidxDatabindingBindingClassesModuleKSaveFlagMboundView7AndroidDrawableSaveAndroidDrawableMysaved = getDrawableFromResource(mboundView7, androidxDatabindingBindingClassesModuleKSaveFlagGet ? R.drawable.fav_saved : R.drawable.mysaved);
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    // Same re-subscription for slot 1; a null kOff leaves moduleKOffGet null, and
                    // that null is passed to setOff1 as is.
                    updateRegistration(1, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGet = moduleKOff.get();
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
            // name and goods_thumb come from plain getters with no observable, so they are re-read
            // only on a new module or a full invalidate, mask 0x50.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (module != null) {
                        // read module.name
                        moduleName = module.getName();
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    // Slot 3 follows kShopPrice; a null field leaves the shop price text null.
                    updateRegistration(3, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are attached only on the full-invalidate bit, so on the first pass and after
        // each invalidateAll, since the listener objects never change. The add-to-cart image goes
        // through BindingAdpUtils.singleClick instead of a plain setOnClickListener.
        if ((dirtyFlags & 0x40L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mCallback122);
            this.l1.setOnClickListener(mCallback121);
            this.mboundView0.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, moduleGoodsThumb);
            // setMarketPriceWithGoodsInfo receives the whole Goods, which may be null, rather than
            // a single field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        // Runs under the same mask 0x51 that resolved the drawable, so the variable has always
        // been assigned in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, androidxDatabindingBindingClassesModuleKSaveFlagMboundView7AndroidDrawableSaveAndroidDrawableMysaved);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the id given to each OnClickListener: 1 from the root view, 2 from l1
            // and 3 from add2cartImg. Each case reads mModule and mClick at click time and does
            // nothing when no listener is set. The module is passed on even if it is null.
            case 1: {
                // module
                com.prirevik.fd.bean.Goods module1 = mModule;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {



                    // Passes the image view googsImg along with the Goods, not the root view that
                    // was clicked.
                    click1.goodsClick(getRoot().getContext(), googsImg, module1);
                }
                break;
            }
            case 2: {
                // module
                com.prirevik.fd.bean.Goods module1 = mModule;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {



                    click1.saveClick(getRoot().getContext(), module1);
                }
                break;
            }
            case 3: {
                // module
                com.prirevik.fd.bean.Goods module1 = mModule;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {



                    // Only this case hands the clicked view, callbackArg_0, on to the listener.
                    click1.cartClick(callbackArg_0, getRoot().getContext(), module1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): module.kSaveFlag
        flag 1 (0x2L): module.kOff
        flag 2 (0x4L): module.kfavCount
        flag 3 (0x8L): module.kShopPrice
        flag 4 (0x10L): module
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): module.kSaveFlag.get() is false
        flag 8 (0x100L): module.kSaveFlag.get() is true
    flag mapping end*/
}
