/*
 * Shows one Goods item of R.layout.item_home_best_selling. setModule and setPosition store the
 * value, set a dirty bit and request a rebind, and executeBindings later turns the accumulated
 * bits into view updates. The goods' kShopPrice ObservableField is watched through local field
 * slot 0, so a price change sets its own bit and refreshes only the shop price text. The bitmask
 * in mDirtyFlags is the state shared by the setters, the field observer and executeBindings, and
 * each method reads and writes it under the object's lock.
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
 * Maps R.layout.item_home_best_selling: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemHomeBestSellingBindingImpl extends ItemHomeBestSellingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
    }
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;

    public ItemHomeBestSellingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slot 0 is the root, slots 1 and 2 come from sViewsWithIds, and slots 3 and 4 are
        // the two price text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeBestSellingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one slot for observing module.kShopPrice.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone already passes both masks used in executeBindings (0x8 & 0xb and 0x8 & 0xa
            // are both nonzero), so the first pass sets the picture and both prices.
            mDirtyFlags = 0x8L;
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
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.module == variableId) {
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
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position has bit 0x4, which neither 0xb nor 0xa contains, so setPosition alone
            // causes a rebind that changes no view.
            mDirtyFlags |= 0x4L;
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
        // Only a whole-object change is acted on; any other property id returns false and
        // schedules no rebind.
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

        // 0xb is 0x1 | 0x2 | 0x8: a price change, a new module or a full invalidation. For
        // example, with only 0x1 set the price is read again, but 0x1 & 0xa is zero, so the
        // picture is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
            }

                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Runs on every module change, so the observer moves off the previous goods' price.
                updateRegistration(0, moduleKShopPrice);

                // Unwraps the current price; with no module or no price field, the text view gets
                // null.
                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Goods picture, then the crossed-out market price under the shop price.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.mboundView4, module);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moduleKShopPriceGet);
        }
    }

    // dirty flags: 0x1 module.kShopPrice, 0x2 module, 0x4 position, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
