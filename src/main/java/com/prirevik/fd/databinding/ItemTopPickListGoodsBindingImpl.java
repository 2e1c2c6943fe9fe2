/*
 * Binds one goods row of the top-pick list. A Goods object fills the name, subtitle, thumbnail,
 * monthly sales, shoe background and an observable shop price, and a TopPickViewModel supplies the
 * background of the hot flag. Each setter stores its variable, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and repaints only
 * the views fed by changed inputs. Clicks on the row and on the cart icon reach a
 * TopPickGoodsViewModel together with the current bean.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemTopPickListGoodsBindingImpl extends ItemTopPickListGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 11 and 12 of the 13-slot
        // array; slots 0 to 10 hold the tagged views.
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 11);
        sViewsWithIds.put(R.id.tv_flashsale, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 7 with no field in the base class; it shares the monthly-sales visibility with
     * ivHotFlag and tvGoodsSaleDescribe.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Listener for the cart icon, source id 2; mCallback73 is the row root, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // 0x1 goodsBean.kShopPrice, 0x2 activityVm, 0x4 vm, 0x8 goodsBean, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTopPickListGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views from root into an array indexed by binding tag or by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTopPickListGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for kShopPrice.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.ivCartBag.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivHotFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSaleDescribe.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvShopPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vShoesBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The first full bind also attaches the two listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough here, because every mask tested in
                // executeBindings (0x12, 0x18, 0x19, 0x10) includes 0x10.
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
        // An id this layout does not declare returns false.
        if (BR.activityVm == variableId) {
            setActivityVm((com.prirevik.fd.module.toppick.TopPickViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickGoodsViewModel) variable);
        }
        else if (BR.goodsBean == variableId) {
            setGoodsBean((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * activityVm feeds a view: bit 0x2 makes executeBindings read hotFlagBackground again.
     */
    public void setActivityVm(@Nullable com.prirevik.fd.module.toppick.TopPickViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x4; clicks read mVm when they happen.
     */
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes every bean-dependent view refresh, and it also moves the price listener to the
     * new bean's field.
     */
    public void setGoodsBean(@Nullable com.prirevik.fd.bean.Goods GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsBeanKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsBeanKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsBeanKShopPrice, int fieldId) {
        // Only a whole-value change reported as BR._all marks the price dirty and schedules a
        // rebind.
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
            // Taking and clearing the flags under the lock lets a setter that races this pass
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvGoodsSaleDescribeMonthSales = null;
        android.graphics.drawable.GradientDrawable ivHotFlagGetHotFlagBackgroundActivityVm = null;
        java.lang.String tvSubtitleTextView = null;
        java.lang.String tvGoodsNameTextView = null;
        java.lang.String ivGoodsImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> goodsBeanKShopPrice = null;
        java.lang.String kShopPrice = null;
        com.prirevik.fd.module.toppick.TopPickViewModel activityVm = mActivityVm;
        int tvGoodsSaleDescribeAndroidVISIBLEViewGONE = 0;
        int vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE = 0;
        boolean isShoe = false;
        com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;


        // The background depends only on activityVm. A null activityVm leaves the drawable null,
        // and that null is still passed to the adapter.
        if ((dirtyFlags & 0x12L) != 0) {
            if (activityVm != null) {
                // read activityVm.hotFlagBackground
                ivHotFlagGetHotFlagBackgroundActivityVm = activityVm.getHotFlagBackground();
            }
        }
        // A price-only change (0x1) skips the inner block and rereads only kShopPrice.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // A null bean leaves every text null, isShoe false and the sales views GONE.
                if (goodsBean != null) {
                    // read goodsBean.name
                    tvGoodsNameTextView = goodsBean.getName();
                    // read goodsBean.subtitle
                    tvSubtitleTextView = goodsBean.getSubtitle();
                    // read goodsBean.goods_thumb
                    ivGoodsImgUrl = goodsBean.getGoods_thumb();
                    // read goodsBean.monthSales
                    tvGoodsSaleDescribeMonthSales = goodsBean.getMonthSales();
                    // read goodsBean.isShoe
                    isShoe = goodsBean.isShoe();
                }

                if((dirtyFlags & 0x18L) != 0) {
                    if(isShoe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read goodsBean.isShoe ? View.VISIBLE : View.INVISIBLE
                vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE = ((isShoe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read goodsBean.monthSales.length() > 0
                boolean tvGoodsSaleDescribeMonthSalesNotEmpty = ((tvGoodsSaleDescribeMonthSales != null) ? (tvGoodsSaleDescribeMonthSales.length()) : (0)) > (0);

                // For example, monthSales "30" makes the three sales views VISIBLE, while null or
                // "" makes them GONE.
                if((dirtyFlags & 0x18L) != 0) {
                    if(tvGoodsSaleDescribeMonthSalesNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read goodsBean.monthSales.length() > 0 ? View.VISIBLE : View.GONE
                tvGoodsSaleDescribeAndroidVISIBLEViewGONE = ((tvGoodsSaleDescribeMonthSalesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (goodsBean != null) {
                // read goodsBean.kShopPrice
                goodsBeanKShopPrice = goodsBean.getKShopPrice();
            }
            // Moves the slot-0 listener to the current bean's price field, or drops it when the
            // field is null.
            updateRegistration(0, goodsBeanKShopPrice);

            if (goodsBeanKShopPrice != null) {
                // read goodsBean.kShopPrice.get()
                kShopPrice = goodsBeanKShopPrice.get();
            }
        }
        // Listeners do not depend on any variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCartBag.setOnClickListener(mCallback74);
            this.mboundView0.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, ivGoodsImgUrl);
            this.ivHotFlag.setVisibility(tvGoodsSaleDescribeAndroidVISIBLEViewGONE);
            // mboundView7 follows the same monthly-sales visibility as ivHotFlag and
            // tvGoodsSaleDescribe.
            this.mboundView7.setVisibility(tvGoodsSaleDescribeAndroidVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, tvGoodsNameTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSaleDescribe, tvGoodsSaleDescribeMonthSales);
            this.tvGoodsSaleDescribe.setVisibility(tvGoodsSaleDescribeAndroidVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goodsBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleTextView);
            // INVISIBLE keeps the space of the shoe background in the layout for non-shoe goods.
            this.vShoesBg.setVisibility(vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE);
        }
        // This has its own mask, so a new activityVm repaints only the hot flag's background,
        // without rereading the bean.
        if ((dirtyFlags & 0x12L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setBackgroundDrawable(this.ivHotFlag, ivHotFlagGetHotFlagBackgroundActivityVm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs on a price-only change, because 0x1 is part of this mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, kShopPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the row root and id 2 is the cart icon. A null vm ignores the click, while a
        // null bean is still forwarded.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
                com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
                if (vm != null) {
                    vm.onGoodsClick(goodsBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
                com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
                if (vm != null) {
                    vm.onAdd2CartClick(goodsBean);
                }
                break;
            }
        }
    }
}
