/*
 * Binds one free-gift cart row from the KCartGoodsInfo model of the bound FreeGiftRecyclerVM: the
 * thumbnail, the shop price and a text stating the order threshold for the gift. setVm and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes those bits, reads the model and fills all three views. No observable is
 * registered, so edits inside the model reach the views only after setVm or invalidateAll is
 * called again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemFreeGiftLayoutBindingImpl extends ItemFreeGiftLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only goods_image_layout is found by id, into slot 4; slots 0 to 3 come from the views'
        // binding tags.
        sViewsWithIds.put(R.id.goods_image_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView limitTextView;

    public ItemFreeGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFreeGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImage.setTag(null);
        // The root RelativeLayout and the limit text view are kept here; the superclass holds
        // goodsImage, the image frame and shopPrice.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitTextView = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.limitTextView.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x2 and the 0x1 set by setVm fall inside mask 0x3, so either one rebinds
                // all three views.
                mDirtyFlags = 0x2L;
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
        // Any id other than vm returns false; a wrong object type for vm fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is never a change notification to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmModelLimitPriceNotEmpty = false;
        com.prirevik.fd.bean.KCartGoodsInfo vmModel = null;
        java.lang.String limitText = null;
        java.lang.String vmModelGoods_thumb = null;
        java.lang.String vmModelShop_price = null;
        com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM vm = mVm;
        boolean vmModelLimitItemsPlural = false;
        java.lang.String vmModelLimitPrice = null;
        int vmModelLimitItems = 0;
        java.lang.String overPriceText = null;
        java.lang.String overItemText = null;
        java.lang.String overItemsText = null;
        java.lang.String overItemCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With vm or its model null, every string stays null and limitItems stays 0,
                    // so the text falls through to the singular item-count string formatted with
                    // 0.
                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    if (vmModel != null) {
                        // read vm.model.shop_price
                        vmModelShop_price = vmModel.getShop_price();
                        // read vm.model.limitPrice
                        vmModelLimitPrice = vmModel.getLimitPrice();
                        // read vm.model.goods_thumb
                        vmModelGoods_thumb = vmModel.getGoods_thumb();
                    }


                    // read !android.text.TextUtils.isEmpty(vm.model.limitPrice)
                    vmModelLimitPriceNotEmpty = !android.text.TextUtils.isEmpty(vmModelLimitPrice);
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmModelLimitPriceNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
            // Example: a limitPrice of 50 gives the cart_for_order_over_price string formatted
            // with CommonUtil.formatDollarRule applied to 50.
            if (((dirtyFlags & 0x8L) != 0)) {

                    // read String.format(getText(R.string.cart_for_order_over_price), formatDollarRule(vm.model.limitPrice))
                    overPriceText = String.format(com.prirevik.fd.utils.CommonUtil.getText(R.string.cart_for_order_over_price), com.prirevik.fd.utils.CommonUtil.formatDollarRule(vmModelLimitPrice));
            }
            if (((dirtyFlags & 0x4L) != 0)) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    if (vmModel != null) {
                        // read vm.model.limitItems
                        vmModelLimitItems = vmModel.getLimitItems();
                    }


                    // read (vm.model.limitItems) > (1)
                    vmModelLimitItemsPlural = (vmModelLimitItems) > (1);
                // Example: a limitItems of 3 sets 0x20 and uses cart_for_order_over_items; a count
                // of 1, 0 or below sets 0x10 and uses cart_for_order_over_item.
                if((dirtyFlags & 0x4L) != 0) {
                    if(vmModelLimitItemsPlural) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if (((dirtyFlags & 0x10L) != 0)) {

                    // read String.format(getText(R.string.cart_for_order_over_item), vm.model.limitItems)
                    overItemText = String.format(com.prirevik.fd.utils.CommonUtil.getText(R.string.cart_for_order_over_item), Integer.valueOf(vmModelLimitItems));
            }
            if (((dirtyFlags & 0x20L) != 0)) {

                    // read String.format(getText(R.string.cart_for_order_over_items), vm.model.limitItems)
                    overItemsText = String.format(com.prirevik.fd.utils.CommonUtil.getText(R.string.cart_for_order_over_items), Integer.valueOf(vmModelLimitItems));
            }
            if (((dirtyFlags & 0x4L) != 0)) {

                    // Picks the plural or singular item text prepared above; only one of the two
                    // is non-null here.
                    overItemCountText = ((vmModelLimitItemsPlural) ? (overItemsText) : (overItemText));
            }
            if (((dirtyFlags & 0x3L) != 0)) {

                    // a price limit takes precedence over an item-count limit
                    limitText = ((vmModelLimitPriceNotEmpty) ? (overPriceText) : (overItemCountText));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageDefault gets a null Integer as its third argument, and shopPrice gets the
            // raw shop_price string through setCommonShopPrice.
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImage, vmModelGoods_thumb, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitTextView, limitText);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.shopPrice, vmModelShop_price);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
