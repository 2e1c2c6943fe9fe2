/*
 * Concrete binding for one clearance goods item. mapBindings fills five slots: the root in slot 0,
 * three id-mapped views in slots 1 to 3 and the included points layout's binding in slot 4.
 * Setting BR.vm stores the model, sets dirty bit 0x2, notifies observers and requests a rebind.
 * executeBindings then reads the model's data and sets the row's click listener, image, price and
 * points text. Invalidation, pending checks, lifecycle owner and the rebind pass are all forwarded
 * to the included binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_clearance_goods_layout. Views are found by id; the row's vm
 * (BR.vm) fills the picture, the price and the points, and its goodsClick() takes the cell's tap.
 */
public class ItemClearanceGoodsLayoutBindingImpl extends ItemClearanceGoodsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds the included points layout, a child of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Read as: the child of slot 0 tagged with this include name is bound into slot 4 using
        // include_clearance_point_layout.
        sIncludes.setIncludes(0,
            new String[] {"include_clearance_point_layout"},
            new int[] {4},
            new int[] {R.layout.include_clearance_point_layout});
        // The values are slot indices that the constructor's casts depend on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_image, 1);
        sViewsWithIds.put(R.id.goods_image_layout, 2);
        sViewsWithIds.put(R.id.shop_price, 3);
    }

    public ItemClearanceGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three mapped views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemClearanceGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include argument takes bindings[4] and comes before shopPrice at bindings[3],
        // because the parameters follow field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        setRootTag(root);
        // Sets 0x1 and also invalidates the include, so both bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh covers the points layout too.
        includePointWrapLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending for the row.
        if (includePointWrapLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and a value of any type other than ClearanceGoodsRecyclerVM
        // makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps 0x1 if a full invalidation is already pending; for example, 0x1 becomes
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners of this binding see the vm change before the rebind.
        notifyPropertyChanged(BR.vm);
        // The super call goes straight to the base scheduling.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes is tied to the same lifecycle.
        includePointWrapLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vm gives null data, which skips every view update below.
        com.prirevik.fd.bean.ClearanceGoodsModel vmData = mVm != null ? mVm.getData() : null;
        // 0x3 covers both flags. After setVm alone the flags are 0x2, and 0x2 & 0x3 is 2, so the
        // views refresh. If the data is null, the views keep whatever an earlier pass set.
        if ((dirtyFlags & 0x3L) != 0 && vmData != null) {
            // The tap listener goes on the whole row root, not on a single child.
            getRoot().setOnClickListener(mVm.goodsClick());
            // Casting null to Integer picks the loadImageDefault overload that takes an Integer
            // third argument.
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImage, vmData.getGoods_thumb(), (java.lang.Integer) null);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.shopPrice, vmData.getShop_price_exchange());
            ((android.widget.TextView) includePointWrapLine.getRoot().findViewById(R.id.points)).setText(vmData.getPointsExchange());
        }
        // Runs the include's own pending bindings after this pass has written into its views.
        executeBindingsOn(includePointWrapLine);
    }

    /**
     * All ones until the constructor narrows it to 0x1; the bits follow the mapping below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): vm
    flag mapping end*/
}
