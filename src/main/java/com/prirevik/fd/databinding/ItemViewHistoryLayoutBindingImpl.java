/*
 * Binds one browsing-history goods row from a Goods module, filling three text views: the name,
 * the market price through a helper, and the favorite count. No observables are tracked, so these
 * views change only when setModule is called or everything is invalidated. Either case sets a
 * dirty bit and requests a rebind. executeBindings then redraws all three views whenever any bit
 * is set. The other twenty-one child views are only located by id and handed to the base class.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemViewHistoryLayoutBindingImpl extends ItemViewHistoryLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 24 hold views found only by id; slots 0 to 3 are left for the root and the
        // three bound text views.
        sViewsWithIds.put(R.id.cl_function_container, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.cl_goods_info_container, 7);
        sViewsWithIds.put(R.id.fl_select_flag_container, 8);
        sViewsWithIds.put(R.id.iv_goods_selected_flag, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.rl_goods_img, 11);
        sViewsWithIds.put(R.id.goods_img, 12);
        sViewsWithIds.put(R.id.tv_flashsale, 13);
        sViewsWithIds.put(R.id.fbl_flag_container, 14);
        sViewsWithIds.put(R.id.tv_sold, 15);
        sViewsWithIds.put(R.id.tv_fav_num, 16);
        sViewsWithIds.put(R.id.shop_price, 17);
        sViewsWithIds.put(R.id.tv_stock_tips, 18);
        sViewsWithIds.put(R.id.cl_size_container, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.iv_btn_add, 21);
        sViewsWithIds.put(R.id.cl_delete_container, 22);
        sViewsWithIds.put(R.id.iv_delete, 23);
        sViewsWithIds.put(R.id.tv_delete, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root plus twenty-four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemViewHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout listens to no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (android.view.View) bindings[10]
            );
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the single 0x3 mask in executeBindings also holds the
                // module bit 0x1, so either bit rebinds all three views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than module is rejected with false, so the caller can tell this layout has
        // no such variable.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered through updateRegistration, so no field change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setModule call during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read module == null ? null : module.getFavorite_count()
                    java.lang.String moduleIsNullModuleGetFavoriteCount = null;
                    // read module == null ? null : module.getName()
                    String moduleGetName = null;
                // With a null module, the name and favorite count stay null and both texts are set
                // from null, which clears them.
                if (!(module == null)) {
                    // read module.getFavorite_count()
                    moduleIsNullModuleGetFavoriteCount = module.getFavorite_count();
                    // read module.getName()
                    moduleGetName = module.getName();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGetName);
            // The helper gets the whole module, null included, and builds the price text itself.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorValue, moduleIsNullModuleGetFavoriteCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
