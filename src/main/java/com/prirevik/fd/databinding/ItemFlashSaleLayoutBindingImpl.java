/*
 * Binds one flash-sale Goods item to its row views and sends its two taps to a
 * BaseAdapter.ClickListener. setModule, setClick, the two observables' change callbacks and
 * invalidateAll each set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. The module's kOff and kShopPrice observables are registered as local ids 0 and 1, so
 * their changes come back through onFieldChange. Taps reach _internalCallbackOnClick, which reads
 * the current module and click at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemFlashSaleLayoutBindingImpl extends ItemFlashSaleLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids listed here are found by id and stored in slots 7 to 9 of the bindings
        // array; slots 0 to 6 come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l1, 7);
        sViewsWithIds.put(R.id.percentage_textview, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mAdd2cartCallback;
    @Nullable
    private final android.view.View.OnClickListener mGoodsClickCallback;

    public ItemFlashSaleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 10-slot array that the private
        // constructor splits between the superclass and this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFlashSaleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the local ids 0 and 1 handled in
        // onFieldChange; slot 0, the root LinearLayout, is kept here as itemLayout instead of
        // being passed up.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.add2cartImg.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.marketPrice.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mAdd2cartCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mGoodsClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first executeBindings
        // pass fills every view and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every mask in
                // executeBindings (0x17, 0x15, 0x14, 0x16 and 0x10) and so covers any narrower
                // pending bit.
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
        // Returns false for any id other than module and click and leaves the state unchanged; a
        // wrong object type for a known id fails at the cast.
        boolean variableSet = true;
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

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 is inside masks 0x15, 0x14 and 0x16, so a new module rereads every data
            // field and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask: mClick is read only at tap time, so replacing
            // it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for module.kOff and 1 for
        // module.kShopPrice; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and leaves
        // the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the 0x16 branch, so only the shopPrice text
                    // is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a bit set by a setter during
        // this pass stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleGoods_thumb = null;
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        java.lang.String moduleGoods_name = null;
        int moduleKOffModuleOff = 0;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.Integer moduleKOffGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        boolean booleanOffModuleOffInt0 = false;
        int goodsOffTextviewAndroidViewVisibleViewGONE = 0;

        // A pass started only by setClick (bit 0x8) skips all reads here and changes no view.
        if ((dirtyFlags & 0x17L) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    // Registers the current kOff observable in slot 0, so its later changes call
                    // onChangeModuleKOff; it is null when module is null.
                    updateRegistration(0, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGet = moduleKOff.get();
                    }
            }
            if (((dirtyFlags & 0x14L) != 0)) {


                    // With module null, off stays 0, so the discount view is GONE, and the
                    // thumbnail and name stay null.
                    if (module != null) {
                        // read module.off
                        moduleKOffModuleOff = module.getOff();
                        // read module.goods_thumb
                        moduleGoods_thumb = module.getGoods_thumb();
                        // read module.name
                        moduleGoods_name = module.getName();
                    }


                    // read (module.off > 0)
                    booleanOffModuleOffInt0 = (moduleKOffModuleOff > 0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(booleanOffModuleOffInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (module.off > 0) ? View.VISIBLE : View.GONE
                    goodsOffTextviewAndroidViewVisibleViewGONE = ((moduleKOffModuleOff > 0) ? View.VISIBLE : View.GONE);
            }
            // Mask 0x16 covers a kShopPrice change, a new module or a full invalidation; the
            // observable goes into slot 1.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(1, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are installed only on a full invalidation, which the constructor triggers: the
        // add-to-cart image through BindingAdpUtils.singleClick and the row through a plain click
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mAdd2cartCallback);
            this.itemLayout.setOnClickListener(mGoodsClickCallback);
        }
        // The discount view's visibility follows the plain module.off, while its text follows the
        // kOff observable below. For example, with off 15, a kOff change to 20 keeps the view
        // visible and rewrites only the text; with off 0 it stays hidden whatever kOff holds.
        if ((dirtyFlags & 0x14L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoods_thumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoods_name);
            this.goodsOffTextview.setVisibility(goodsOffTextviewAndroidViewVisibleViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // Runs for bit 0x1 alone, so a kOff.set(...) rewrites only this text through setOff1.
        if ((dirtyFlags & 0x15L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModule and mClick at tap time, so a listener set after binding is still
        // used; without a click listener the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                if ((click) != (null)) {
                    // Passes goodsImg rather than the tapped view, which is itemLayout.
                    click.goodsClick(getRoot().getContext(), this.goodsImg, module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                if ((click) != (null)) {
                    // Passes the view that the callback received, together with the root's context
                    // and the current module.
                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
