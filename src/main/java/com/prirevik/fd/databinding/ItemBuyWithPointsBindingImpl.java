/*
 * Binds one row of a points-purchase list to a BuyWithPointsRecyclerVM. setVm or invalidateAll
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads the vm's mData to
 * fill the image, tip, prices, sales text and click listener. Bit 0x1 means the vm was replaced
 * and 0x2 means a full redraw: content is pushed when either bit is set, while font paths are
 * applied only on a full redraw. No observable fields are watched, so a change inside mData
 * reaches the views only after setVm or invalidateAll is called again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM;

/**
 * mDirtyFlags starts as all ones until the constructor's invalidateAll replaces it, and it is read
 * and written only under this instance's lock.
 */
public class ItemBuyWithPointsBindingImpl extends ItemBuyWithPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container has no expression of its own, so it is found by id and stored at
        // slot 7 of the eight-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.item_goods_image_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;

    public ItemBuyWithPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings, indexed by slot, and hands the bound ones to the
     * superclass; the 0 means no observable fields are tracked.
     */
    private ItemBuyWithPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.goodsLayout.setTag(null);
        this.itemGoodsImage.setTag(null);
        this.itemGoodsPoints.setTag(null);
        this.itemGoodsPrice.setTag(null);
        this.itemGoodsPriceAfter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-redraw bit, so the first
        // executeBindings also applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1, which loses nothing because
                // 0x2 also satisfies the 0x3 mask that governs the content updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((BuyWithPointsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BuyWithPointsRecyclerVM Vm) {
        // The vm is stored before bit 0x1 is set, so the requested rebind sees the new reference;
        // the views change on the next scheduled pass, not inside this call.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setVm arriving while the views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.base.adapter.SingleClickListener vmClickGoodsJavaLangObjectNull = null;
        java.lang.String vmMDataGoodsThumb = null;
        com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM vm = mVm;
        java.lang.String integerToStringVmMDataPointExchangedPrice = null;
        java.lang.String vmMDataPointExchangedPrice = null;
        java.lang.String vmMDataUseMaxPointsTips = null;
        java.lang.String vmMDataShopPriceExchange = null;
        boolean vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNull = false;
        int vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNullInt00 = 0;
        java.lang.String vmMDataMonthSales = null;
        com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel vmMData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, or a null mData, every value stays null and the views are set to
                // empty values rather than skipped.
                if (vm != null) {
                    // read vm.clickGoods()
                    vmClickGoodsJavaLangObjectNull = vm.clickGoods();
                    // read vm.mData
                    vmMData = vm.getMData();
                }


                // If pointExchangedPrice stays null, String.valueOf below turns it into the
                // four-character text "null", and that text is what itemGoodsPrice receives.
                if (vmMData != null) {
                    // read vm.mData.goodsThumb
                    vmMDataGoodsThumb = vmMData.getGoods_thumb();
                    // read vm.mData.pointExchangedPrice
                    vmMDataPointExchangedPrice = vmMData.getPointExchangedPrice();
                    // read vm.mData.useMaxPointsTips
                    vmMDataUseMaxPointsTips = vmMData.getUseMaxPointsTips();
                    // read vm.mData.shopPriceExchange
                    vmMDataShopPriceExchange = vmMData.getShop_price_exchange();
                    // read vm.mData.monthSales
                    vmMDataMonthSales = vmMData.getMonthSales();
                }


                // read String.valueOf(vm.mData.pointExchangedPrice)
                integerToStringVmMDataPointExchangedPrice = java.lang.String.valueOf(vmMDataPointExchangedPrice);


                // read (vm.mData.monthSales != null ? vm.mData.monthSales.length() : 0) > 0
                vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNull = ((vmMDataMonthSales != null)?(vmMDataMonthSales.length()):(0)) > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read vm.mData.monthSales.length() > 0 ? View.VISIBLE : View.INVISIBLE
                vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNullInt00 = ((vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNull)?(android.view.View.VISIBLE):(android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null vm sets a null listener, replacing whatever handler an earlier item left on
            // this row.
            this.goodsLayout.setOnClickListener(vmClickGoodsJavaLangObjectNull);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.itemGoodsImage, vmMDataGoodsThumb, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsPoints, vmMDataUseMaxPointsTips);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.itemGoodsPrice, integerToStringVmMDataPointExchangedPrice);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.itemGoodsPriceAfter, vmMDataShopPriceExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMDataMonthSales);
            // The sales view uses INVISIBLE rather than GONE, so it keeps its space. A null or ""
            // monthSales gives length 0 and INVISIBLE, while "12" gives length 2 and VISIBLE.
            this.mboundView6.setVisibility(vmMDataMonthSalesLengthInt0VmMDataMonthSalesLengthJavaLangObjectNullInt00);
        }
        // Fonts depend only on string resources, not on the vm, so setVm alone (bit 0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPoints, itemGoodsPoints.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPrice, itemGoodsPrice.getResources().getString(R.string.text_font_arialbd));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPriceAfter, itemGoodsPriceAfter.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView6, this.mboundView6.getResources().getString(R.string.text_font_arial));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
