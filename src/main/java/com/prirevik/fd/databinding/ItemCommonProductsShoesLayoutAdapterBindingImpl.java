/*
 * Binds one shoe-product list item to a Goods, a CommonPlaceholderModel and a
 * BaseAdapter.ClickListener. Setters and observable callbacks mark bits in a shared dirty mask and
 * ask for a rebind. executeBindings then takes and clears that mask and refreshes only the views
 * whose bits are set: shop-price text, which of two price views is visible, the favourite icon,
 * and the alpha of the placeholder views. Clicks on the goods image and the favourite flag reach
 * _internalCallbackOnClick through two id-tagged listeners, which forward to whatever listener and
 * Goods are current at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommonProductsShoesLayoutAdapterBindingImpl extends ItemCommonProductsShoesLayoutAdapterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–23 of the 24-slot bindings array, for views that carry no
        // binding expression. Slots 0–9 are found by their layout tags instead; the constructor
        // reads the views by slot index, so these numbers must match its casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_down, 10);
        sViewsWithIds.put(R.id.ftv_time, 11);
        sViewsWithIds.put(R.id.tv_flashsale, 12);
        sViewsWithIds.put(R.id.tv_marketprice, 13);
        sViewsWithIds.put(R.id.tv_marketprice2, 14);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 15);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 16);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 17);
        sViewsWithIds.put(R.id.color_container, 18);
        sViewsWithIds.put(R.id.goodsFlags, 19);
        sViewsWithIds.put(R.id.cl_placeholder_container, 20);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 21);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 22);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback174;
    /**
     * Both listeners are created once and attached in the first full bind. Their ids (1 for the
     * image, 2 for the favourite flag) select the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback173;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommonProductsShoesLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-entry array, one entry per slot index
        // used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsShoesLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (com.prirevik.fd.widget.FDImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.FDImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses once binding has started.
        this.goodsImg.setTag(null);
        this.ivGoodsFavFlag.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderMarketPrice.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        this.vPlaceholderShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback173 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just the full-rebind bit 0x80, so the first
        // executeBindings runs every block, including attaching the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned here, not ORed. Any earlier bits are dropped, which is
                // harmless because 0x80 alone passes every mask check in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit is set, including bits set after the last
                // executeBindings took its snapshot.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so a caller can tell the variable
        // was ignored. A value of the wrong type fails at the cast with ClassCastException.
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
            // Bit 0x10 is included in the 0x91, 0x94 and 0x98 masks, so a new Goods re-reads all
            // three of its observables and re-registers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. A new listener takes effect anyway, because
            // the click callbacks read mClick when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class that the change needs a rebind.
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
        // Only a BR._all notification, as sent by ObservableBoolean.set when the value changes,
        // marks the view dirty. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        boolean ModuleIsFavObsGet = false;
        java.lang.String ModuleKShopPriceGet = null;
        float placeholderModelAlphaChangeObsGet = 0f;
        int ModuleIs2Or3SpanViewVISIBLEViewGONE = 0;
        boolean ModuleIs2Or3SpanCount = false;
        androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCountModule = null;
        androidx.databinding.ObservableBoolean ModuleIsFavObs = null;
        androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice = null;
        int ModuleIs2Or3SpanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        android.graphics.drawable.Drawable ModuleIsFavObsDrawable = null;

        // 0x9d is the union of the three module masks below (0x91, 0x94, 0x98), so this check
        // skips all Goods reads when none of them is dirty.
        if ((dirtyFlags & 0x9dL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {

                    // read module.is2Or3SpanCount()
                    ModuleIs2Or3SpanCountModule = ((module) != null) ? module.is2Or3SpanCount() : null;
                    // Moves observation in slot 0 to the current Goods' flag. An observable from a
                    // previously bound Goods stops triggering this binding, and a null value
                    // leaves slot 0 unobserved.
                    updateRegistration(0, ModuleIs2Or3SpanCountModule);

                    // A null Goods or flag counts as false. For example, with module null, tvPrice
                    // is GONE and tvPrice2 is VISIBLE.
                    ModuleIs2Or3SpanCount = ModuleIs2Or3SpanCountModule != null ? ModuleIs2Or3SpanCountModule.get() : false;
                if(ModuleIs2Or3SpanCount) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }

                    // read module.is2Or3SpanCount() ? View.VISIBLE : View.GONE
                    ModuleIs2Or3SpanViewVISIBLEViewGONE = (ModuleIs2Or3SpanCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read module.is2Or3SpanCount() ? View.GONE : View.VISIBLE
                    ModuleIs2Or3SpanViewGONEViewVISIBLE = (ModuleIs2Or3SpanCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    // read module.kShopPrice
                    ModuleKShopPrice = ((module) != null) ? module.getKShopPrice() : null;
                    // A null Goods or price field gives null text, which
                    // TextViewBindingAdapter.setText applies to both price views.
                    updateRegistration(2, ModuleKShopPrice);

                    ModuleKShopPriceGet = (ModuleKShopPrice != null) ? ModuleKShopPrice.get() : null;
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    // read module.isFavObs()
                    ModuleIsFavObs = ((module) != null) ? module.isFavObs() : null;
                    updateRegistration(3, ModuleIsFavObs);

                    ModuleIsFavObsGet = (ModuleIsFavObs != null) ? ModuleIsFavObs.get() : false;
                if ((dirtyFlags & 0x98L) != 0) {
                        // The outer check already guarantees this condition, so the extra bits are
                        // always set here.
                        dirtyFlags |= ModuleIsFavObsGet ? 0x800L : 0x400L;
                }

                    // read module.isFavObs() ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                    ModuleIsFavObsDrawable = ModuleIsFavObsGet ? (
                            getDrawableFromResource(ivGoodsFavFlag, R.drawable.new_collected_icon)): (
                                getDrawableFromResource(ivGoodsFavFlag, R.drawable.new_uncollect_icon));
            }
        }
        // This block depends only on the placeholder model and is independent of the Goods checks
        // above. A null model or field gives alpha 0f, which makes all five placeholder views
        // fully transparent.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read placeholderModel.alphaChangeObs
                placeholderModelAlphaChangeObs = ((placeholderModel) != null) ? placeholderModel.getAlphaChangeObs() : null;
                updateRegistration(1, placeholderModelAlphaChangeObs);

                placeholderModelAlphaChangeObsGet = (placeholderModelAlphaChangeObs != null) ? placeholderModelAlphaChangeObs.get() : 0f;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind (0x80). The listeners never change, so re-attaching them
            // on every module change is not needed.
            this.goodsImg.setOnClickListener(mCallback173);
            this.ivGoodsFavFlag.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, ModuleIsFavObsDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha exists only from API level 11. On older builds the placeholder alpha
            // is left untouched.
            if(getBuildSdkInt() >= 11) {

                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ModuleKShopPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, ModuleKShopPriceGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The two visibilities are always opposite, so exactly one price view shows. If the
            // flag is true, tvPrice is visible; otherwise tvPrice2 is.
            this.tvPrice.setVisibility(ModuleIs2Or3SpanViewVISIBLEViewGONE);
            this.tvPrice2.setVisibility(ModuleIs2Or3SpanViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.prirevik.fd.bean.Goods module = mModule;
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;

                if (click != null) {
                    // The Goods and listener are read at click time, not bind time. A null
                    // listener makes the click a no-op, while a null Goods is passed through
                    // unchanged.
                    click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
            case 1: {
                com.prirevik.fd.bean.Goods module = mModule;
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;

                if (click != null) {
                    // Passes goodsImg itself rather than the clicked view, although both are the
                    // same view here, since only goodsImg has mCallback173.
                    click.goodsClick(getRoot().getContext(), goodsImg, module);
                }
                break;
            }
        }
    }
}
