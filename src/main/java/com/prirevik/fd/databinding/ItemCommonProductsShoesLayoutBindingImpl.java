/*
 * Implements the item binding by keeping a bitmask of which inputs changed and applying only the
 * affected view updates when the binding framework runs executeBindings. Setters and four
 * observable listeners (is2Or3SpanCount, kShopPrice and isFavObs on the Goods, alphaChangeObs on
 * the placeholder model) set bits in mDirtyFlags and ask for a rebind. executeBindings snapshots
 * and clears those bits, re-reads the observables and registers listeners on them, then updates
 * price text and visibility, the favourite icon and the placeholder alpha. Clicks on the root, the
 * favourite flag and the favourite icon go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which reads mClick and mModule only at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemCommonProductsShoesLayoutBindingImpl extends ItemCommonProductsShoesLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id land in slots 10 to 26 of the bindings array built by mapBindings; slots 0
     * to 9 hold the root and the views that executeBindings writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsImg, 10);
        sViewsWithIds.put(R.id.ll_time_down, 11);
        sViewsWithIds.put(R.id.ftv_time, 12);
        sViewsWithIds.put(R.id.tv_flashsale, 13);
        sViewsWithIds.put(R.id.iv_time_flag, 14);
        sViewsWithIds.put(R.id.tv_marketprice, 15);
        sViewsWithIds.put(R.id.tv_marketprice2, 16);
        sViewsWithIds.put(R.id.tv_marketprice3, 17);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 18);
        sViewsWithIds.put(R.id.color_container, 19);
        sViewsWithIds.put(R.id.goodsFlags, 20);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 21);
        sViewsWithIds.put(R.id.bottom_line, 22);
        sViewsWithIds.put(R.id.cl_placeholder_container, 23);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 24);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 25);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 26);
    }
    /**
     * The layout root from slot 0; its click listener reports goods clicks with source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached only in the full pass of executeBindings; the ids
     * 3, 1 and 2 they carry select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mDelFavoriteCallback;
    private final android.view.View.OnClickListener mGoodsClickCallback;
    private final android.view.View.OnClickListener mFavoriteFlagCallback;

    public ItemCommonProductsShoesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index 0 to 26 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsShoesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) used by updateRegistration; each cast must
        // match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.prirevik.fd.widget.FDImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.prirevik.fd.widget.FDImageView) bindings[4]
            , (com.prirevik.fd.widget.FDImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The views in slots 0 to 9 were located through their tags by mapBindings; those tags are
        // reset to null here.
        this.ivFavorite.setTag(null);
        this.ivGoodsFavFlag.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderMarketPrice.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        this.vPlaceholderShopPrice.setTag(null);
        // Marks root as belonging to this binding so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mDelFavoriteCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mGoodsClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mFavoriteFlagCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Requests the first full pass, which attaches the listener fields assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Flag 4 (0x10) is in the masks of all three Goods-derived blocks, so a new Goods
            // re-reads is2Or3SpanCount, kShopPrice and isFavObs and moves the listeners onto the
            // new observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own properties see the new value; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            // Flag 5 (0x20) drives only the alpha block, so a new placeholder model rereads
            // alphaChangeObs without touching the price or icon views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 6 (0x40) is set but no block in executeBindings tests it; the new listener
            // still takes effect because _internalCallbackOnClick reads mClick on each click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // An observable primitive reports a set value with BR._all, which marks flag 0 (0x1); any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        // Same rule, marking flag 1 (0x2) so only the placeholder alpha block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Same rule, marking flag 2 (0x4) so only the price text block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        // Same rule, marking flag 3 (0x8) so only the favourite icon block reruns.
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
        // Snapshot and clear under the lock so a change arriving while views are updated sets bits
        // for a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleKShopPriceGet = null;
        boolean moduleIs2Or3SpanCountGet = false;
        // The fields are copied to locals once, so a setter called mid-pass cannot mix values from
        // two states.
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableBoolean moduleIs2Or3SpanCount = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        float placeholderModelAlphaChangeObsGet = 0f;
        android.graphics.drawable.Drawable moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = null;
        boolean moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIconmodu = false;
        androidx.databinding.ObservableBoolean moduleIsFavObs = null;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        int moduleIs2Or3SpanCountViewGONEViewVISIBLE2 = 0;
        int moduleIs2Or3SpanCountViewVISIBLEViewGONE2 = 0;

        // 0x9d joins flags 0, 2, 3, 4 and 7, every flag any Goods-derived block below needs.
        if ((dirtyFlags & 0x9dL) != 0) {


            // 0x91 = flag 7 | flag 4 | flag 0: a full pass, a new Goods or an is2Or3SpanCount
            // change.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (module != null) {
                        // read module.is2Or3SpanCount
                        moduleIs2Or3SpanCount = module.is2Or3SpanCount();
                    }
                    // Called even when the observable is null, so the listener on the previous
                    // Goods' observable is dropped and its changes no longer mark this binding.
                    updateRegistration(0, moduleIs2Or3SpanCount);


                    if (moduleIs2Or3SpanCount != null) {
                        // read module.is2Or3SpanCount.get()
                        moduleIs2Or3SpanCountGet = moduleIs2Or3SpanCount.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(moduleIs2Or3SpanCountGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read module.is2Or3SpanCount.get() ? View.GONE : View.VISIBLE
                    moduleIs2Or3SpanCountViewGONEViewVISIBLE2 = ((moduleIs2Or3SpanCountGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read module.is2Or3SpanCount.get() ? View.VISIBLE : View.GONE
                    moduleIs2Or3SpanCountViewVISIBLEViewGONE2 = ((moduleIs2Or3SpanCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x94 = flags 7, 4 and 2. A null Goods or kShopPrice leaves the text null.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    // Slot 2 listener; a later set on this kShopPrice marks flag 2 and reruns only
                    // this block and the text update.
                    updateRegistration(2, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
            // 0x98 = flags 7, 4 and 3. The icon follows the boolean: true gives
            // new_collected_icon, while false or a null Goods or observable gives
            // new_uncollect_icon.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (module != null) {
                        // read module.isFavObs
                        moduleIsFavObs = module.isFavObs();
                    }
                    // Slot 3 listener, moved to the current Goods' isFavObs in the same way as
                    // slot 0.
                    updateRegistration(3, moduleIsFavObs);


                    if (moduleIsFavObs != null) {
                        // read module.isFavObs.get()
                        moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIconmodu = moduleIsFavObs.get();
                    }
                if((dirtyFlags & 0x98L) != 0) {
                    if(moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIconmodu) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read module.isFavObs.get() ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                    moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = getDrawableFromResource(ivGoodsFavFlag, moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIconmodu ? com.prirevik.fd.R.drawable.new_collected_icon : com.prirevik.fd.R.drawable.new_uncollect_icon);
            }
        }
        // 0xa2 = flags 7, 5 and 1. Without a placeholder model or alphaChangeObs the alpha stays
        // 0f, making the placeholder views fully transparent; a value of 0.5f would draw them half
        // see-through.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                // Slot 1 listener, moved to the current model's alphaChangeObs so changes from a
                // previous model stop marking this binding.
                updateRegistration(1, placeholderModelAlphaChangeObs);


                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full pass; the listener objects never change, so later passes
            // leave them in place.
            this.ivFavorite.setOnClickListener(mDelFavoriteCallback);
            this.ivGoodsFavFlag.setOnClickListener(mFavoriteFlagCallback);
            this.rootLayout.setOnClickListener(mGoodsClickCallback);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Runs whenever the Goods or its isFavObs changes, so the icon always matches the last
            // value read.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, moduleIsFavObsivGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha exists from API 11, so on older builds the placeholder alpha is not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Both price views get the same text, and a null value clears it; which of the two is
            // visible is decided in the block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moduleKShopPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, moduleKShopPriceGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Example: a Goods whose is2Or3SpanCount holds true shows tvPrice and hides tvPrice2;
            // false, or a null Goods or observable, does the reverse.
            this.tvPrice.setVisibility(moduleIs2Or3SpanCountViewVISIBLEViewGONE2);
            this.tvPrice2.setVisibility(moduleIs2Or3SpanCountViewGONEViewVISIBLE2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickListener = mClick;
        // module
        com.prirevik.fd.bean.Goods module = mModule;



        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Source 1, the root: passes goodsImg rather than the clicked view, along with
                    // the context of the root.
                    clickListener.goodsClick(this.getRoot().getContext(), this.goodsImg, module);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Source 2, ivGoodsFavFlag: passes the clicked view itself along with the
                    // context and the Goods.
                    clickListener.onFavoriteFlagClick(callbackArg_0, this.getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Source 3, ivFavorite: only the context and the Goods are passed, not the
                    // view.
                    clickListener.onDelFavoriteClick(this.getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.is2Or3SpanCount
        flag 1 (0x2L): placeholderModel.alphaChangeObs
        flag 2 (0x4L): module.kShopPrice
        flag 3 (0x8L): module.isFavObs
        flag 4 (0x10L): module
        flag 5 (0x20L): placeholderModel
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): module.is2Or3SpanCount.get() is false
        flag 9 (0x200L): module.is2Or3SpanCount.get() is true
        flag 10 (0x400L): module.isFavObs.get() is false
        flag 11 (0x800L): module.isFavObs.get() is true
        flag 12 (0x1000L): module.is2Or3SpanCount.get() is false
        flag 13 (0x2000L): module.is2Or3SpanCount.get() is true
    */
}
