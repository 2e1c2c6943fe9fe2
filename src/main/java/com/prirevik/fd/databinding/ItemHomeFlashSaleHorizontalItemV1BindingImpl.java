/*
 * Binds one horizontal flash sale card to its Goods. mapBindings finds six views. Each setter
 * records its variable as a bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * reads and clears the bits and updates only views whose inputs changed. The goods' kShopPrice
 * observable is watched as local field 0, so a later price change sets bit 0x1 and reaches the
 * price text with no setter call. The root listener captures the handler, goods and position held
 * at bind time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.item_home_flash_sale_horizontal_item_v1: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemHomeFlashSaleHorizontalItemV1BindingImpl extends ItemHomeFlashSaleHorizontalItemV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the array mapBindings fills. Slot 0 is the root; slot 5, the price text
        // with a binding expression, is located through its binding tag, not listed here.
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.flash_sale_market_price, 3);
        sViewsWithIds.put(R.id.ftv_favourable, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;

    public ItemHomeFlashSaleHorizontalItemV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four id'd views and the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeFlashSaleHorizontalItemV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, the goods' kShopPrice observable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone matches every mask in executeBindings, so the whole card is redrawn.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by the generated BR id. An unknown id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x1e, so a new handler rebuilds the click listener and no
            // other view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x14, 0x15 and 0x1e: the image, the market price, the
            // kShopPrice text and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // ObservableField.set reports BR._all, and only that marks the price dirty. A true return
        // makes the base class schedule a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoods_thumb = null;
        final com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        final java.lang.Integer position = mPosition;

        // 0x15 means invalidate, module or price changed. For example, a price update alone gives
        // flags 0x1, so the thumbnail branch (0x14) is skipped and only the price text is
        // rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
            }

                // Reading the observable again each time this block runs keeps the price text and
                // the watched observable on the same goods.
                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Runs on every module change, so the observer moves off the previous goods' price.
                updateRegistration(0, moduleKShopPrice);

                // A null goods or observable leaves the text null.
                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Goods picture and crossed-out market price of the flash sale card.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            // The adapter receives the whole goods, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.flashSaleMarketPrice, module);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x15 matches the block that read moduleKShopPriceGet, so the text is set to
            // that value, null included, and never to a stale one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moduleKShopPriceGet);
        }
        // 0x1e covers invalidate, click, module and position. Example: setPosition(3) adds 0x8,
        // which matches here but not 0x15 or 0x14, so only the listener is rebuilt.
        if ((dirtyFlags & 0x1eL) != 0) {
            // android:onClick="@{(v) -> click.onFlashSaleClick(module, v, position)}"
            final com.prirevik.fd.bean.Goods clickedGoods = module;
            // A null handler removes any earlier listener instead of leaving one tied to old data.
            this.mboundView0.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.onFlashSaleClick(clickedGoods, v, position);
                }
            });
        }
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): click
        flag 2 (0x4L): module
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
