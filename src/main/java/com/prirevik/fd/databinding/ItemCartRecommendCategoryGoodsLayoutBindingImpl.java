/*
 * Binds the recommended category goods item to its view model: the goods image and its aspect
 * ratio, the shoe background's visibility and the shop price text, and it forwards root clicks to
 * vm.onClick. Inputs are tracked as bits in mDirtyFlags. setVm and the field-change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits under a lock, rereads
 * the view model and re-registers observers. It then updates only the views whose masks match the
 * bits that were set. The flag mapping at the end of the class lists each bit's meaning.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Implementing the generated Listener lets the OnClickListener created in the constructor forward
 * clicks to _internalCallbackOnClick.
 */
public class ItemCartRecommendCategoryGoodsLayoutBindingImpl extends ItemCartRecommendCategoryGoodsLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The add button has an id but no binding expression, so this map fixes its slot at index
        // 4 of the bindings array; the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_add, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback187;

    public ItemCartRecommendCategoryGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array, slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartRecommendCategoryGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the goods LiveData and slot 1
        // for the price ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Once the views are captured, their binding tags are cleared so they are not left on
        // views the app can read.
        this.goodsImg.setTag(null);
        this.ivGoodsShoesBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xf, and is the only bit that attaches the
                // click listener, so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new vm refreshes the image, ratio and visibility,
            // and inside 0xf, so it also refreshes the price.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's vm property see the change before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so 0 is goods and 1 is the price.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoods((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods>) object, fieldId);
            case 1 :
                return onChangeVmGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoods(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> VmGoods, int fieldId) {
        // Only BR._all counts as a change here, and returning true tells the base binding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> VmGoodsKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xf, so a price change skips the image work and
                    // updates just the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGoodsGoodsThumb = null;
        androidx.databinding.ObservableField<java.lang.String> vmGoodsKShopPrice = null;
        java.lang.String vmGoodsKShopPriceGet = null;
        com.prirevik.fd.bean.Goods vmGoodsGet = null;
        java.lang.String constraintDimensionRatio = null;
        int vmGoodsShoeViewVISIBLEViewINVISIBLE = 0;
        com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM vm = mVm;
        boolean vmGoodsShoe = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> vmGoods = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.goods
                    vmGoods = vm.getGoods();
                }
                // Moves the slot-0 observer onto the current goods LiveData; a null vm passes null
                // and leaves that slot unobserved.
                updateLiveDataRegistration(0, vmGoods);


                if (vmGoods != null) {
                    // read vm.goods.getValue()
                    vmGoodsGet = vmGoods.getValue();
                }


                // 0xd covers goods, vm and full invalidation; with a price-only change (0x2) this
                // block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With no goods value, the thumb stays null and isShoe stays false, so the
                        // non-shoe branch gives INVISIBLE and "h, 1:1.33".
                        if (vmGoodsGet != null) {
                            // read vm.goods.getValue().goods_thumb
                            vmGoodsGoodsThumb = vmGoodsGet.getGoods_thumb();
                            // read vm.goods.getValue().isShoe()
                            vmGoodsShoe = vmGoodsGet.isShoe();
                        }
                    // These bits only record which branch of the conditionals was taken; nothing
                    // later in this method reads them.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmGoodsShoe) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read vm.goods.getValue().isShoe() ? View.VISIBLE : View.INVISIBLE
                    vmGoodsShoeViewVISIBLEViewINVISIBLE = ((vmGoodsShoe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.goods.getValue().isShoe() ? "h, 1:1" : "h, 1:1.33"
                    constraintDimensionRatio = ((vmGoodsShoe) ? ("h, 1:1") : ("h, 1:1.33"));
                }


                if (vmGoodsGet != null) {
                    // read vm.goods.getValue().getKShopPrice()
                    vmGoodsKShopPrice = vmGoodsGet.getKShopPrice();
                }
                // Observing the current goods' price field means that replacing the goods moves
                // the price observer to the new object.
                updateRegistration(1, vmGoodsKShopPrice);


                if (vmGoodsKShopPrice != null) {
                    // read vm.goods.getValue().getKShopPrice().get()
                    vmGoodsKShopPriceGet = vmGoodsKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdpUtils.constraintDimensionRatio(this.goodsImg, constraintDimensionRatio);
            BindingAdpUtils.loadImageDefault(this.goodsImg, vmGoodsGoodsThumb, (java.lang.Integer) null);
            this.ivGoodsShoesBg.setVisibility(vmGoodsShoeViewVISIBLEViewINVISIBLE);
        }
        // The listener is set only on a full pass because the handler reads vm at click time, not
        // at bind time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback187);
        }
        // The price text is refreshed whenever any of the four low bits is set, including goods or
        // vm changes that may point to a new price field.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, vmGoodsKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read when the click happens, so clicks before a vm is set, or after it is set to
        // null, do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goods
        flag 1 (0x2L): vm.goods.kShopPrice
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.goods.isShoe() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): vm.goods.isShoe() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.goods.isShoe() ? "h, 1:1" : "h, 1:1.33"
        flag 7 (0x80L): vm.goods.isShoe() ? "h, 1:1" : "h, 1:1.33"
    flag mapping end*/
}
