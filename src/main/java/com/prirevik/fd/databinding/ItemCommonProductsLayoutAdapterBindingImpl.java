/*
 * Binds one product list cell: a Goods item drives the price text, the favourite icon, the
 * flash-sale background and which of two price views shows. A CommonPlaceholderModel fades five
 * placeholder views, and taps on three views are forwarded to a BaseAdapter.ClickListener. The
 * three setters and the four observable-field listeners each OR one bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and, mask by
 * mask, re-reads only the affected values and writes only the affected views. Click listeners are
 * attached once, on a full invalidation, and read the current module and click only when a tap
 * arrives.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing the callback Listener lets the three OnClickListener objects route taps back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ItemCommonProductsLayoutAdapterBindingImpl extends ItemCommonProductsLayoutAdapterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by id fill slots 12 to 27. Slots 1 to 11 hold the eleven views
        // written in executeBindings or given click listeners, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_time_down, 12);
        sViewsWithIds.put(R.id.ftv_time, 13);
        sViewsWithIds.put(R.id.iv_time_flag, 14);
        sViewsWithIds.put(R.id.tv_marketprice, 15);
        sViewsWithIds.put(R.id.tv_marketprice2, 16);
        sViewsWithIds.put(R.id.tv_marketprice3, 17);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 18);
        sViewsWithIds.put(R.id.color_container, 19);
        sViewsWithIds.put(R.id.goodsFlags, 20);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 21);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 22);
        sViewsWithIds.put(R.id.bottom_line, 23);
        sViewsWithIds.put(R.id.cl_placeholder_container, 24);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 25);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 26);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback1;
    /**
     * Each listener is built with a source id from 1 to 3, and _internalCallbackOnClick switches
     * on that id.
     */
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback3;

    public ItemCommonProductsLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots: the root, eleven bound views and sixteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may listen to, matching local ids
        // 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (com.prirevik.fd.widget.FDImageView) bindings[6]
            , (com.prirevik.fd.widget.FDImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tag of each bound view before setRootTag stores this binding on the root.
        this.goodsImg.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivGoodsFavFlag.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFlashsale.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderMarketPrice.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        this.vPlaceholderShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        clickCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        clickCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first pass attaches them under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it, so the next pass rewrites every bound view and reattaches the click
                // listeners.
                mDirtyFlags = 0x80L;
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
        // Dispatches by BR id to the typed setter, and an unknown id returns false with no state
        // change. A value of the wrong type fails the cast with ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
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
            // Bit 0x10 makes the next pass re-read every module-derived value and re-register
            // listeners on the new item's three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            // Bit 0x20 reaches only the placeholder alpha block (mask 0xa2).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask of executeBindings, because the click listeners read mClick
            // at tap time, so a new listener needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the span-count flag, 1 the
        // placeholder alpha, 2 the shop price and 3 the favourite state. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIs2Or3SpanCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleIsFavObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIs2Or3SpanCount(androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCount, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        // Sets bit 0x2, which only the placeholder alpha block tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Bit 0x4 reruns just the price read and the two setText calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        // Bit 0x8 reruns just the favourite read and the icon swap.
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
            // Copying and clearing the bits under the lock means a setter or observable that fires
            // during this pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the three variables so the whole pass works on one module, placeholder and
        // click even if a setter runs meanwhile.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // These defaults apply when the module or an observable is null: flags false, price text
        // null and placeholder alpha 0f.
        boolean moduleIs2Or3SpanCount = false;
        java.lang.String moduleKShopPrice = null;
        androidx.databinding.ObservableBoolean moduleIs2Or3SpanCountObs = null;
        boolean moduleIsNew = false;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPriceObs = null;
        androidx.databinding.ObservableBoolean moduleIsFavObsObs = null;
        boolean moduleIsFavObs = false;
        int moduleIs2Or3SpanCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        int moduleIs2Or3SpanCountViewGONEViewVISIBLE = 0;
        Drawable moduleIsNewTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelDiscountBg = null;
        float placeholderModelAlphaChangeObsGet = 0f;
        Drawable moduleIsFavIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = null;

        // 0x9d combines 0x80, module (0x10) and its three observables (0x1, 0x4, 0x8), and the
        // inner masks choose what to redo. Example: only the price observable fires, so dirty is
        // 0x4; 0x91 and 0x98 miss and 0x94 hits, so only the price is re-read and set.
        if ((dirtyFlags & 0x9dL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (module != null) {
                        // read module.is2Or3SpanCount()
                        moduleIs2Or3SpanCountObs = module.is2Or3SpanCount();
                    }
                    // Registers under local id 0 even when the module is null, so the registration
                    // always follows the current item and a null observable drops the old
                    // listener.
                    updateRegistration(0, moduleIs2Or3SpanCountObs);
                    if (moduleIs2Or3SpanCountObs != null) {
                        // read module.is2Or3SpanCount().get()
                        moduleIs2Or3SpanCount = moduleIs2Or3SpanCountObs.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(moduleIs2Or3SpanCount) {
                            // These bits go only into the local copy and record which branch was
                            // chosen; they never reach mDirtyFlags.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read module.is2Or3SpanCount() ? View.VISIBLE : View.GONE
                    moduleIs2Or3SpanCountViewVISIBLEViewGONE = moduleIs2Or3SpanCount ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read module.is2Or3SpanCount() ? View.GONE : View.VISIBLE
                    moduleIs2Or3SpanCountViewGONEViewVISIBLE = moduleIs2Or3SpanCount ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPriceObs = module.getKShopPrice();
                    }
                    // Local id 2 routes later price changes to onChangeModuleKShopPrice.
                    updateRegistration(2, moduleKShopPriceObs);


                    if (moduleKShopPriceObs != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPrice = moduleKShopPriceObs.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (module != null) {
                        // read module.isFavObs
                        moduleIsFavObsObs = module.isFavObs();
                    }
                    // Local id 3 routes favourite changes to onChangeModuleIsFavObs.
                    updateRegistration(3, moduleIsFavObsObs);


                    if (moduleIsFavObsObs != null) {
                        // read module.isFavObs.get()
                        moduleIsFavObs = moduleIsFavObsObs.get();
                    }
                // A null module or observable leaves moduleIsFavObs false, which selects the
                // uncollect icon.
                if((dirtyFlags & 0x98L) != 0) {
                    if(moduleIsFavObs) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read moduleIsFavObs ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                    moduleIsFavIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = moduleIsFavObs ? getDrawableFromResource(ivGoodsFavFlag, R.drawable.new_collected_icon) : getDrawableFromResource(ivGoodsFavFlag, R.drawable.new_uncollect_icon);
            }
        }
        // 0xa2 combines 0x80, placeholderModel (0x20) and its alpha observable (0x2).
        if ((dirtyFlags & 0xa2L) != 0) {


                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                updateRegistration(1, placeholderModelAlphaChangeObs);


                // With no model or no observable the alpha stays 0f, so the five placeholder views
                // below become fully transparent.
                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }
        }
        // Runs on a new module or a full invalidation only, since isNew is not observed. safeUnbox
        // turns a missing module's null into false, which picks the discount background over the
        // new-item one.
        if (((dirtyFlags & 0x90L) != 0)) {

                // read module.isNew
                moduleIsNew = ViewDataBinding.safeUnbox((module != null) ? module.isNew() : null);
            if((dirtyFlags & 0x90L) != 0) {
                if(moduleIsNew) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read module.isNew ? @drawable/shape_list_goods_discount_label_new_bg : @drawable/shape_list_goods_discount_label_discount_bg
                moduleIsNewTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelDiscountBg = moduleIsNew ? getDrawableFromResource(tvFlashsale, R.drawable.shape_list_goods_discount_label_new_bg) : getDrawableFromResource(tvFlashsale, R.drawable.shape_list_goods_discount_label_discount_bg);
        }
        // The listeners never change, so they are attached only on a full invalidation: id 1 on
        // goodsImg, 2 on ivGoodsFavFlag and 3 on ivFavorite.
        if ((dirtyFlags & 0x80L) != 0) {

            this.goodsImg.setOnClickListener(clickCallback1);
            this.ivFavorite.setOnClickListener(clickCallback3);
            this.ivGoodsFavFlag.setOnClickListener(clickCallback2);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, moduleIsFavIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon);
        }
        // View.setAlpha is available from API 11, so on older levels the placeholder views keep
        // their current alpha.
        if (((dirtyFlags & 0xa2L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
            this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
            this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObsGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFlashsale, moduleIsNewTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleAndroidDrawableShapeListGoodsDiscountLabelDiscountBg);
        }
        // Both price views get the same text; only their visibility, set below, differs.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moduleKShopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, moduleKShopPrice);
        }
        // True shows tvPrice and hides tvPrice2, while false or a null module does the opposite,
        // so one price view is visible at a time.
        if ((dirtyFlags & 0x91L) != 0) {

            this.tvPrice.setVisibility(moduleIs2Or3SpanCountViewVISIBLEViewGONE);
            this.tvPrice2.setVisibility(moduleIs2Or3SpanCountViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.goodsClick(getRoot().getContext(), goodsImg, module)
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickGoodsClickGetRootGetContextClick = null;
        // click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), module)
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickOnFavoriteFlagClickCallbackArg0GetRootGetContextClick = null;
        // click.onDelFavoriteClick(getRoot().getContext(), module)
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickOnDelFavoriteClickGetRootGetContextClick = null;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // getRoot().getContext()
        android.content.Context getRootContext = null;
        // getRoot()
        android.view.View androidViewViewGetRoot = null;


        // sourceId is the id given to each OnClickListener in the constructor. mModule and mClick
        // are read at tap time, so they reflect the latest setters without a rebind. A null click
        // makes the tap do nothing, and a null module is passed on as is.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    androidViewViewGetRoot = getRoot();

                    getRootContext = androidViewViewGetRoot.getContext();
                    clickGoodsClickGetRootGetContextClick = click;
                    // Passes the goodsImg field rather than callbackArg_0; both are the same view
                    // because this callback is attached only to goodsImg.
                    clickGoodsClickGetRootGetContextClick.goodsClick(((android.content.Context)(getRootContext)), goodsImg, ((com.prirevik.fd.bean.Goods)(module)));
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    androidViewViewGetRoot = getRoot();

                    getRootContext = androidViewViewGetRoot.getContext();

                    clickOnFavoriteFlagClickCallbackArg0GetRootGetContextClick = click;
                    // Only this case forwards the tapped view, ivGoodsFavFlag, to the listener.
                    clickOnFavoriteFlagClickCallbackArg0GetRootGetContextClick.onFavoriteFlagClick(((android.view.View)(callbackArg_0)), ((android.content.Context)(getRootContext)), ((com.prirevik.fd.bean.Goods)(module)));
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    androidViewViewGetRoot = getRoot();

                    getRootContext = androidViewViewGetRoot.getContext();

                    clickOnDelFavoriteClickGetRootGetContextClick = click;
                    // onDelFavoriteClick receives no view, only the root's context and the module.
                    clickOnDelFavoriteClickGetRootGetContextClick.onDelFavoriteClick(((android.content.Context)(getRootContext)), ((com.prirevik.fd.bean.Goods)(module)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.is2Or3SpanCount)
        flag 1 (0x2L): placeholderModel.alphaChangeObs)
        flag 2 (0x4L): module.kShopPrice)
        flag 3 (0x8L): module.isFavObs)
        flag 4 (0x10L): module)
        flag 5 (0x20L): placeholderModel)
        flag 6 (0x40L): click)
        flag 7 (0x80L): null
        flag 8 (0x100L): module.isNew) ? @drawable/shape_list_goods_discount_label_new_bg : @drawable/shape_list_goods_discount_label_discount_bg
        flag 9 (0x200L): module.isNew) ? @drawable/shape_list_goods_discount_label_new_bg : @drawable/shape_list_goods_discount_label_discount_bg
        flag 10 (0x400L): module.is2Or3SpanCount) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): module.is2Or3SpanCount) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): module.isFavObs) ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
        flag 13 (0x2000L): module.isFavObs) ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
        flag 14 (0x4000L): ModuleIs2Or3SpanCount ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): ModuleIs2Or3SpanCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
