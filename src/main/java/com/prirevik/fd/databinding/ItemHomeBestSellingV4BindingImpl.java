/*
 * Keeps a best-selling item view in step with a Goods object: setModule stores the item, marks it
 * dirty and asks for a rebind, then executeBindings writes the item's goods_thumb, market price
 * and observable kShopPrice into the image and two text views. A listener in slot 0 follows the
 * current item's kShopPrice, so a value change there refreshes only the shop price. The root
 * ConstraintLayout is held in a private field, and container_view and iv_ad_brand_mark are only
 * looked up, never written. The click listener is the clickEvent variable, which is stored but
 * plays no part in binding.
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
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

public class ItemHomeBestSellingV4BindingImpl extends ItemHomeBestSellingV4Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id at indices 4 and 5; they carry no expressions, so their
        // tags are left alone.
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 kShopPrice value changed, 0x2 item replaced, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBestSellingV4BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 to 3 are tagged views with expressions, 4 and 5 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestSellingV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange and updateRegistration
        // use for kShopPrice.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        // The root has no id, so it is kept here only to clear the binding tag that located it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10, which both executeBindings masks include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller knows the variable is not part of this
        // layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Sets 0x2 before notifying and rebinding, so the scheduled pass sees the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // No dirty bit or rebind here: position and clickEvent are kept for readers of the getters
        // only.
        this.mPosition = Position;
    }
    @Override
    public void setClickEvent(@Nullable BaseAdapter.ClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any slot other than 0 is ignored, since only one observable is ever registered.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is scheduled for them.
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
            // Bits are copied and cleared under the lock; anything set afterwards waits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoods_thumb = null;

        // Example: after setModule the flags hold 0x2, which passes both 0x13 and 0x12, so all
        // three views are rewritten.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
            }


                // Read whenever 0x1, 0x2 or 0x10 is set, wider than the goods_thumb read, because
                // a value change inside the field needs only this branch.
                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Re-registering on each pass keeps the listener on the current item's field; a
                // null argument drops it.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both calls still run with a null item, receiving a null goods_thumb and a null
            // Goods.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs for 0x1 as well, so a kShopPrice change updates this text without touching the
            // image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
}
