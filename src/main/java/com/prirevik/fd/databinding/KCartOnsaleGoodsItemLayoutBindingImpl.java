/*
 * Binds one on-sale cart goods row to a KCartGoodsInfo and a CartFullClickEvent handler, and
 * embeds a nested add/delete binding named deladd. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the module properties whose bits are set, re-registers their observables and pushes the values
 * into the views. Clicks on three views come back through _internalCallbackOnClick, which reads
 * the current module and handler at click time. Flag 0x800 marks a full refresh; it is the only
 * state in which the click listeners are attached.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KCartOnsaleGoodsItemLayoutBindingImpl extends KCartOnsaleGoodsItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Seventeen binding slots; slot 14 is a container that holds the included add/delete layout,
     * whose binding goes into slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; the view with id a1 goes into slot 16, which
     * is the first view handed to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(14, 
            new String[] {"include_goods_add_del_layout"},
            new int[] {15},
            new int[] {com.prirevik.fd.R.layout.include_goods_add_del_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.a1, 16);
    }
    /**
     * The container at slot 14 that wraps the included layout; it gets no public field in the base
     * class, so this class keeps its own reference.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Each listener carries a number that comes back as sourceId in _internalCallbackOnClick: 1
     * for the item root, 2 for the select image and 3 for the edit image.
     */
    private final android.view.View.OnClickListener mEditClickListener;
    private final android.view.View.OnClickListener mItemClickListener;
    private final android.view.View.OnClickListener mSelClickListener;

    /**
     * Public entry point: mapBindings fills the 17-slot array from the inflated root, and the
     * private constructor then casts each slot to its view type.
     */
    public KCartOnsaleGoodsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private KCartOnsaleGoodsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding can watch, matching localFieldId 0 to 8
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            );
        // mapBindings found these views by their binding tags; the tags are set to null once the
        // views are in place.
        this.colorSizeTextview.setTag(null);
        this.colorTextview.setTag(null);
        this.editstatusContainer.setTag(null);
        this.goodsCount.setTag(null);
        this.goodsEditImg.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsMarketPrice.setTag(null);
        this.goodsName.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.goodsSelImg.setTag(null);
        this.goodsShopPrice.setTag(null);
        this.itemRoot.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.normalstatusContainer.setTag(null);
        this.sizeTextview.setTag(null);
        setRootTag(root);
        // listeners
        mEditClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mItemClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mSelClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // The constructor ends with a full invalidation, so the first executeBindings pass fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones value mDirtyFlags has from its initializer with 0x800
                // alone. Every mask tested in executeBindings includes 0x800, so this single bit
                // forces a full pass.
                mDirtyFlags = 0x800L;
        }
        // The nested binding is invalidated too, so that it also refreshes when this row is
        // rebuilt.
        deladd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included add/delete binding counts as pending for this row as well.
        if (deladd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.module and BR.click, which lets a caller
     * test whether this layout accepts a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x200 appears in every module-reading mask (0xa01, 0xa02, and so on), so a new
            // module makes all module-derived views refresh.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 is tested by no branch in executeBindings; the listeners read mClick only
            // when a click happens, so a new handler needs no view update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding follows the same lifecycle owner as this row.
        deladd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings; for example, 3 is
     * the kIsSel ObservableBoolean. An id outside 0 to 8 returns false, which reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleKColorSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleKGoodsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleKIsSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleKColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDeladd((com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding) object, fieldId);
            case 7 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModuleKIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty and returns true; any other fieldId is
     * ignored. The same pattern holds for each onChange handler below, each with its own bit.
     */
    private boolean onChangeModuleKSize(androidx.databinding.ObservableField<java.lang.String> ModuleKSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKColorSize(androidx.databinding.ObservableField<java.lang.String> ModuleKColorSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKGoodsAmount(androidx.databinding.ObservableField<java.lang.String> ModuleKGoodsAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKIsSel(androidx.databinding.ObservableBoolean ModuleKIsSel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKColor(androidx.databinding.ObservableField<java.lang.String> ModuleKColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which no mask in executeBindings tests; the nested binding still refreshes
     * through executeBindingsOn(deladd) at the end of every pass.
     */
    private boolean onChangeDeladd(com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding Deladd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKIsEdit(androidx.databinding.ObservableBoolean ModuleKIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleKSizeGet = null;
        java.lang.String moduleKColorSizeGet = null;
        java.lang.String moduleKGoodsAmountGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKColorSize = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKGoodsAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleKIsSelGet = false;
        Drawable moduleKIsSelGetDrawable = null;
        java.lang.String goodsName = null;
        androidx.databinding.ObservableBoolean moduleKIsSel = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
        java.lang.String goodsThumb = null;
        java.lang.String moduleKGoodsAmountGetJavaLangObjectNull2used = null;
        java.lang.String moduleKColorGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet1 = null;
        androidx.databinding.ObservableBoolean moduleKIsEdit = null;
        boolean moduleKIsEditGet = false;
        int moduleKIsEditBooleanViewVISIBLEViewGONE1 = 0;
        int moduleKIsEditBooleanViewGONEViewVISIBLE1 = 0;
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;
        androidx.databinding.ObservableField<java.lang.String> moduleKColor = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice1 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKSize = null;
        java.lang.Integer moduleKOffGetJavaLangObjectNull = null;

        // 0xbbf covers every bit except 0x40 (deladd) and 0x400 (click), so a change to only those
        // two reads nothing from the module.
        if ((dirtyFlags & 0xbbfL) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {

                    // Each block reads the observable off the module, null if there is no module,
                    // and registers it under a fixed index before unwrapping its value.
                    if (module != null) {
                        // read module.kSize
                        moduleKSize = module.getKSize();
                    }
                    // Registration happens even when the observable is null, so moving to a new
                    // module replaces the watch on the old module's field.
                    updateRegistration(0, moduleKSize);


                    if (moduleKSize != null) {
                        // read module.kSize.get()
                        moduleKSizeGet = moduleKSize.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (module != null) {
                        // read module.kColorSize
                        moduleKColorSize = module.getKColorSize();
                    }
                    updateRegistration(1, moduleKColorSize);


                    if (moduleKColorSize != null) {
                        // read module.kColorSize.get()
                        moduleKColorSizeGet = moduleKColorSize.get();
                    }
            }
            // Bit 0x4 or a module change refreshes the count text. The amount is prefixed with
            // "x", so "3" shows as "x3"; a null amount becomes "xnull" through Java string
            // concatenation.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (module != null) {
                        // read module.kGoodsAmount
                        moduleKGoodsAmount = module.getKGoodsAmount();
                    }
                    updateRegistration(2, moduleKGoodsAmount);


                    if (moduleKGoodsAmount != null) {
                        // read module.kGoodsAmount.get()
                        moduleKGoodsAmountGetJavaLangObjectNull = moduleKGoodsAmount.get();
                    }


                    // read ("x") + (module.kGoodsAmount.get())
                    moduleKGoodsAmountGetJavaLangObjectNull2used = ("x") + (moduleKGoodsAmountGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (module != null) {
                        // read module.kIsSel
                        moduleKIsSel = module.getKIsSel();
                    }
                    updateRegistration(3, moduleKIsSel);


                    if (moduleKIsSel != null) {
                        // read module.kIsSel.get()
                        androidxDatabindingViewDataBindingSafeUnboxModuleKIsSelGet = moduleKIsSel.get();
                    }
                // A selected item uses the circle_selected drawable, otherwise circle_select; with
                // no module or no kIsSel the value stays false, so the drawable is circle_select.
                if((dirtyFlags & 0xa08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModuleKIsSelGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read module.kIsSel.get() ? circle_selected : circle_select
                    moduleKIsSelGetDrawable = getDrawableFromResource(goodsSelImg, androidxDatabindingViewDataBindingSafeUnboxModuleKIsSelGet ? R.drawable.circle_selected : R.drawable.circle_select);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (module != null) {
                        // read module.kColor
                        moduleKColor = module.getKColor();
                    }
                    updateRegistration(4, moduleKColor);


                    if (moduleKColor != null) {
                        // read module.kColor.get()
                        moduleKColorGet = moduleKColor.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    updateRegistration(5, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGetJavaLangObjectNull = moduleKOff.get();
                    }
            }
            // goods_name and goods_thumb are plain getters that are not observed, so they refresh
            // only when the module is replaced or the row is fully invalidated (0xa00).
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (module != null) {
                        // read module.goods_name
                        goodsName = module.getGoods_name();
                    }
            }
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (module != null) {
                        // read module.goods_thumb
                        goodsThumb = module.getGoods_thumb();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {


                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice1 = module.getKShopPrice();
                    }
                    updateRegistration(7, moduleKShopPrice1);


                    if (moduleKShopPrice1 != null) {
                        // read module.kShopPrice.get()
                        androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet1 = moduleKShopPrice1.get();
                    }
            }
            // kIsEdit drives two opposite visibilities: when true the edit container is VISIBLE
            // and the normal container is GONE, and when false it is the reverse, so exactly one
            // of the two shows.
            if ((dirtyFlags & 0xb00L) != 0) {


                    if (module != null) {
                        // read module.kIsEdit
                        moduleKIsEdit = module.getKIsEdit();
                    }
                    updateRegistration(8, moduleKIsEdit);


                    if (moduleKIsEdit != null) {
                        // read module.kIsEdit.get()
                        moduleKIsEditGet = moduleKIsEdit.get();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(moduleKIsEditGet) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                    }
                }

                    // read module.kIsEdit.get() ? View.VISIBLE : View.GONE
                    moduleKIsEditBooleanViewVISIBLEViewGONE1 = ((moduleKIsEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read module.kIsEdit.get() ? View.GONE : View.VISIBLE
                    moduleKIsEditBooleanViewGONEViewVISIBLE1 = ((moduleKIsEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each view is written only if one of the bits in its mask is set, using values computed
        // above; a value left null stays null when its source is absent.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorSizeTextview, moduleKColorSizeGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTextview, moduleKColorGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.editstatusContainer.setVisibility(moduleKIsEditBooleanViewVISIBLEViewGONE1);
            this.normalstatusContainer.setVisibility(moduleKIsEditBooleanViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, moduleKGoodsAmountGetJavaLangObjectNull2used);
        }
        // Listeners are attached only when 0x800 is set, which happens through invalidateAll, and
        // later passes leave them alone.
        if ((dirtyFlags & 0x800L) != 0) {


            this.goodsEditImg.setOnClickListener(mEditClickListener);
            this.goodsSelImg.setOnClickListener(mSelClickListener);
            this.itemRoot.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, goodsThumb);
            // The market price adapter receives the whole module rather than a single field, and
            // like name and image it updates only on 0xa00.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.goodsMarketPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsName);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.goodsSelImg, moduleKIsSelGetDrawable);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsShopPrice, androidxDatabindingViewDataBindingSafeUnboxModuleKShopPriceGet1);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTextview, moduleKSizeGet);
        }
            // Runs any pending bindings of the included add/delete layout on every pass, whatever
            // bits were set here.
            executeBindingsOn(deladd);
    }
    /**
     * Receives the click source ids 1 to 3 set in the constructor. The module and handler are read
     * at click time, so a click uses whatever was set most recently. If no handler is set, the
     * click does nothing, and an unknown sourceId also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = null;
        // module
        com.prirevik.fd.bean.KCartGoodsInfo module = null;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // module
                module = mModule;
                // click
                click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.cartClick(callbackArg_0, module);
                }
                break;
            }
            case 1: {
                // module
                module = mModule;
                // click
                click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The item-root click hands the handler the root view's context rather than
                    // the clicked view.
                    click.goodsClick(getRoot().getContext(), module);
                }
                break;
            }
            case 2: {
                // module
                module = mModule;
                // click
                click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The select-image click passes the clicked view and the current module, which
                    // may be null.
                    click.onCartGoodsSel(callbackArg_0, module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kSize
        flag 1 (0x2L): module.kColorSize
        flag 2 (0x4L): module.kGoodsAmount
        flag 3 (0x8L): module.kIsSel
        flag 4 (0x10L): module.kColor
        flag 5 (0x20L): module.kOff
        flag 6 (0x40L): deladd
        flag 7 (0x80L): module.kShopPrice
        flag 8 (0x100L): module.kIsEdit
        flag 9 (0x200L): module
        flag 10 (0x400L): click
        flag 11 (0x800L): null
        flag 12 (0x1000L), flag 16 (0x10000L): module.kIsEdit.get() is false
        flag 13 (0x2000L), flag 17 (0x20000L): module.kIsEdit.get() is true
        flag 14 (0x4000L): module.kIsSel.get() is false
        flag 15 (0x8000L): module.kIsSel.get() is true
    flag mapping end*/
}
