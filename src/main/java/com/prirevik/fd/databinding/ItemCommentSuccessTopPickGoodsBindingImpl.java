/*
 * Binds one recommended-goods tile: the Goods and a converter VM are set through setters that set
 * dirty bits. The goods' shop price is an ObservableField watched through updateRegistration, so a
 * price change alone triggers a rebind. executeBindings refreshes only the views whose inputs
 * changed, testing masks built from bits 0x1 (price), 0x2 (VM), 0x4 (goods) and 0x8 (full
 * refresh). The add-to-cart icon's single listener calls the VM with the current goods at click
 * time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommentSuccessTopPickGoodsBindingImpl extends ItemCommentSuccessTopPickGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five bound views come from their binding tags, so
        // mapBindings needs only 6 slots including the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mAddToCartClick;

    public ItemCommentSuccessTopPickGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentSuccessTopPickGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks. Local field id 0 is the
        // goods' shop price, which is registered in executeBindings and reported through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.ivGoodsAddToCart.setTag(null);
        this.ivGoodsColorfulFlag.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShopPrice.setTag(null);
        this.vShoesBg.setTag(null);
        setRootTag(root);
        // listeners
        mAddToCartClick = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-refresh bit 0x8, which every mask in
                // executeBindings includes, so the next pass rebinds every view and attaches the
                // click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0xe, so changing the VM recomputes just the image
            // ratio.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so new goods refreshes the image, the colour
            // flag, the background, the price and the ratio.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the shop price, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
        // A set on an ObservableField notifies with BR._all. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind that, through mask 0xd, updates only the price
        // text.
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
        com.prirevik.fd.bean.Goods goods = mGoods;
        java.lang.String vmGetGoodsImageViewRatioGoods = null;
        java.lang.String goodsGoodsThumb = null;
        androidx.databinding.ObservableField<java.lang.String> goodsKShopPrice = null;
        java.lang.String goodsKShopPriceGet = null;
        android.graphics.drawable.Drawable vShoesBgDrawable = null;
        int colorfulFlagVisibility = 0;
        boolean goodsFormatColorsNull = false;
        boolean goodsFormatColorsEmpty = false;
        boolean hideColorfulFlag = false;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm = mVm;
        java.util.ArrayList<com.prirevik.fd.bean.StyleAttr> goodsFormatColors = null;
        boolean goodsIsShoe = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // Null goods leaves the thumb and colours null and isShoe false, which gives the
                // trans background and a hidden colour flag.
                if (goods != null) {
                    // read goods.getFormatColors()
                    goodsFormatColors = goods.getFormatColors();
                    // read goods.isShoe()
                    goodsIsShoe = goods.isShoe();
                    // read goods.getGoods_thumb()
                    goodsGoodsThumb = goods.getGoods_thumb();
                }
                if(goodsIsShoe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read (goods.getFormatColors()) == (null)
                goodsFormatColorsNull = (goodsFormatColors) == (null);
                // read goods.isShoe() ? R.drawable.item_shoes_bg_adapter : R.drawable.trans
                vShoesBgDrawable = getDrawableFromResource(this.vShoesBg, goodsIsShoe ? R.drawable.item_shoes_bg_adapter : R.drawable.trans);
                if(goodsFormatColorsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (goods != null) {
                    // read goods.getKShopPrice()
                    goodsKShopPrice = goods.getKShopPrice();
                }
                // Re-registers slot 0 on every price-related pass, so when goods is replaced the
                // listener moves to the new goods' price field. Passing null when goods is null
                // leaves nothing watched.
                updateRegistration(0, goodsKShopPrice);
                if (goodsKShopPrice != null) {
                    goodsKShopPriceGet = goodsKShopPrice.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.getGoodsImageViewRatio(goods)
                    vmGetGoodsImageViewRatioGoods = vm.getGoodsImageViewRatio(goods);
                }
            }
        }
        // The size is read only when the list was found non-null (bit 0x40 set above), so a null
        // list never reaches size().
        if ((dirtyFlags & 0x40L) != 0) {
            // read (goods.getFormatColors().size()) == (0)
            goodsFormatColorsEmpty = ((goodsFormatColors != null) ? goodsFormatColors.size() : 0) == (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read (goods.getFormatColors()) == (null) ? true : (goods.getFormatColors().size()) == (0)
            hideColorfulFlag = ((goodsFormatColorsNull) ? (true) : (goodsFormatColorsEmpty));
            if(hideColorfulFlag) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            colorfulFlagVisibility = ((hideColorfulFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full refresh, since no setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivGoodsAddToCart.setOnClickListener(mAddToCartClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivGoodsColorfulFlag.setVisibility(colorfulFlagVisibility);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, goodsGoodsThumb);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vShoesBg, vShoesBgDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The ratio string comes from the VM for the current goods and is applied to
            // ivGoodsImg. It is recomputed when either the VM or the goods changes.
            com.prirevik.fd.utils.BindingAdpUtils.constraintDimensionRatio(this.ivGoodsImg, vmGetGoodsImageViewRatioGoods);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, goodsKShopPriceGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm = mVm;
        boolean vmJavaLangObjectNull = false;
        com.prirevik.fd.bean.Goods goods = mGoods;

        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Goods is passed as read at click time and may be null; nothing happens when no VM is
            // set.
            vm.onAdd2CartClick(goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
