/*
 * Binds one goods row of a top-pick list. A Goods object supplies the name, subtitle, thumbnail,
 * monthly sales, comment title and text, shoe flag, promotion text and an observable shop price,
 * and a TopPickGoodsViewModel receives the clicks. Each setter stores its variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views whose inputs changed. Setting a new value on the
 * shop price field marks bit 0x1 through onFieldChange, so only tvShopPrice is repainted.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the click Listener interface so the two listener objects built in the constructor can
 * hand each click back here along with its source id.
 */
public class ItemTopPickListGoods730BindingImpl extends ItemTopPickListGoods730Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 16 to 20 of the
        // bindings array; slots 0 to 15 hold the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank_bg, 16);
        sViewsWithIds.put(R.id.tv_rank, 17);
        sViewsWithIds.put(R.id.group_rank, 18);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 19);
        sViewsWithIds.put(R.id.flow_label, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View in slot 11 with no field in the base class; executeBindings gives it the same
     * visibility as vCommentTop and vCommentBottom.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Listener for the cart icon, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    /**
     * Listener for the row root, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    // 0x1 goodsBean.kShopPrice, 0x2 vm, 0x8 goodsBean, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 21 views into an array, indexed either by their binding
     * tag or by the sViewsWithIds table.
     */
    public ItemTopPickListGoods730BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTopPickListGoods730BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to, matching the single
        // local field id 0 used for kShopPrice.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            );
        // Once located, the bound views have their layout tags cleared, because those tags served
        // only to find them in mapBindings.
        this.ivCartBag.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivHotFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.tvAddedCountOfComment.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSaleDescribe.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvNewestCommentContent.setTag(null);
        this.tvShopPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvXyActivityDetailTips.setTag(null);
        this.vCommentBottom.setTag(null);
        this.vCommentTop.setTag(null);
        this.vShoesBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback284 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also what attaches these listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of OR-ing them in. The full-rebind bit alone is
                // enough, because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that a setter left while a bind was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickGoodsViewModel) variable);
        }
        else if (BR.activityVm == variableId) {
            setActivityVm((com.prirevik.fd.module.toppick.TopPickViewModel) variable);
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
     * No branch of executeBindings tests bit 0x2. The click handlers read mVm at the moment of the
     * click, so a new view model takes effect without repainting any view.
     */
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and no view in this
     * layout reads mActivityVm.
     */
    public void setActivityVm(@Nullable com.prirevik.fd.module.toppick.TopPickViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
    }
    /**
     * Sets bit 0x8, which every goods-dependent branch of executeBindings tests, so all texts,
     * images and visibilities are recomputed from the new bean.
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
        // Local field id 0 is the slot that kShopPrice is registered under in executeBindings; it
        // is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsBeanKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) marks the price
     * dirty. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeGoodsBeanKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsBeanKShopPrice, int fieldId) {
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
        // The flags are read and cleared under the lock. A setter that runs during this pass sets
        // its bit again afterwards and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String tvGoodsSaleDescribeMonthSales = null;
        androidx.databinding.ObservableField<java.lang.String> goodsBeanKShopPrice = null;
        java.lang.String kShopPrice = null;
        com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
        java.lang.String tvNewestCommentContentCommentText = null;
        int tvGoodsSaleDescribeAndroidVISIBLEViewGONE = 0;
        boolean tvNewestCommentContentCommentTextEmpty = false;
        boolean tvAddedCountOfCommentCommentTitleEmpty = false;
        java.lang.String tvAddedCountOfCommentCommentTitle = null;
        java.lang.String tvSubtitleSubtitle = null;
        int tvNewestCommentContentCommentTextEmptyViewGONEViewVISIBLE = 0;
        boolean isShoe = false;
        java.lang.String ivGoodsImgGoodsThumb = null;
        int tvAddedCountOfCommentCommentTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String tvXyActivityDetailTipsXyContent = null;
        boolean tvXyActivityDetailTipsXyContentNotNull = false;
        int tvXyActivityDetailTipsXyContentAndroidVISIBLEViewGONE = 0;
        java.lang.String tvGoodsNameName = null;
        int tvCommentTopBottomVisibilityViewGONEViewVISIBLE = 0;

        // Mask 0x19 covers a price change, a new bean or a full rebind. The inner 0x18 test skips
        // rereading the other bean fields when only the price changed.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null bean, all strings stay null and isShoe stays false. That produces
                // empty texts, GONE for the sales, comment and promotion views, and INVISIBLE for
                // vShoesBg.
                if (goodsBean != null) {
                    // read goodsBean.name
                    tvGoodsNameName = goodsBean.getName();
                    // read goodsBean.subtitle
                    tvSubtitleSubtitle = goodsBean.getSubtitle();
                    // read goodsBean.goods_thumb
                    ivGoodsImgGoodsThumb = goodsBean.getGoods_thumb();
                    // read goodsBean.commentText
                    tvNewestCommentContentCommentText = goodsBean.getCommentText();
                    // read goodsBean.monthSales
                    tvGoodsSaleDescribeMonthSales = goodsBean.getMonthSales();
                    // read goodsBean.commentTitle
                    tvAddedCountOfCommentCommentTitle = goodsBean.getCommentTitle();
                    // read goodsBean.isShoe
                    isShoe = goodsBean.isShoe();
                    // read goodsBean.xyContent
                    tvXyActivityDetailTipsXyContent = goodsBean.getXyContent();
                }


                if((dirtyFlags & 0x18L) != 0) {
                    if(isShoe) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(goodsBean.commentText)
                tvNewestCommentContentCommentTextEmpty = android.text.TextUtils.isEmpty(tvNewestCommentContentCommentText);
                // read TextUtils.isEmpty(goodsBean.commentTitle)
                tvAddedCountOfCommentCommentTitleEmpty = android.text.TextUtils.isEmpty(tvAddedCountOfCommentCommentTitle);
                // read goodsBean.isShoe ? View.VISIBLE : View.INVISIBLE
                vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE = ((isShoe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read goodsBean.xyContent != null
                tvXyActivityDetailTipsXyContentNotNull = (tvXyActivityDetailTipsXyContent) != (null);


                // An empty or null commentText hides tvNewestCommentContent, because
                // TextUtils.isEmpty treats null and "" alike.
                if((dirtyFlags & 0x18L) != 0) {
                    if(tvNewestCommentContentCommentTextEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(tvAddedCountOfCommentCommentTitleEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(tvXyActivityDetailTipsXyContentNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read goodsBean.monthSales.length() > 0
                boolean tvGoodsSaleDescribeMonthSalesNotEmpty = ((tvGoodsSaleDescribeMonthSales != null) ? (tvGoodsSaleDescribeMonthSales.length()) : (0)) > (0);
                // read TextUtils.isEmpty(goodsBean.commentText) ? View.GONE : View.VISIBLE
                tvNewestCommentContentCommentTextEmptyViewGONEViewVISIBLE = ((tvNewestCommentContentCommentTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(goodsBean.commentTitle) ? View.GONE : View.VISIBLE
                tvAddedCountOfCommentCommentTitleEmptyViewGONEViewVISIBLE = ((tvAddedCountOfCommentCommentTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // monthSales "30" has length 2, so the check is true and the view becomes VISIBLE;
                // null counts as length 0 and "" is length 0, so both give GONE.
                if((dirtyFlags & 0x18L) != 0) {
                    if(tvGoodsSaleDescribeMonthSalesNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read goodsBean.monthSales.length() > 0 ? View.VISIBLE : View.GONE
                tvGoodsSaleDescribeAndroidVISIBLEViewGONE = ((tvGoodsSaleDescribeMonthSalesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The field object is read again on a price-only change too, because each bean can
            // hold its own ObservableField instance.
            if (goodsBean != null) {
                // read goodsBean.kShopPrice
                goodsBeanKShopPrice = goodsBean.getKShopPrice();
            }
            // Points slot 0 at the current field, which moves the listener off any previous bean's
            // field; passing null only drops the old listener.
            updateRegistration(0, goodsBeanKShopPrice);

            if (goodsBeanKShopPrice != null) {
                // read goodsBean.kShopPrice.get()
                kShopPrice = goodsBeanKShopPrice.get();
            }
        }
        // Uses values from the 0x18 block above, which always runs whenever this mask matches.
        if ((dirtyFlags & 0x18L) != 0) {
            // the comment dividers are hidden only when both comment title and text are empty
            boolean tvCommentTopBottomHidden = (tvNewestCommentContentCommentTextEmpty) && (tvAddedCountOfCommentCommentTitleEmpty);
            if(tvCommentTopBottomHidden) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // For example, commentTitle "" with commentText "Nice" gives a GONE title, a VISIBLE
            // text and VISIBLE dividers. The dividers are hidden only when both values are empty.
            tvCommentTopBottomVisibilityViewGONEViewVISIBLE = ((tvCommentTopBottomHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read goodsBean.xyContent != null && goodsBean.xyContent.length() > 0
            boolean tvXyActivityDetailTipsXyContentVisible = (tvXyActivityDetailTipsXyContentNotNull) && (tvXyActivityDetailTipsXyContent.length() > 0);
            // The null test comes first so that && stops before length() is called. xyContent ""
            // passes the null test but still ends up GONE.
            if(tvXyActivityDetailTipsXyContentVisible) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            tvXyActivityDetailTipsXyContentAndroidVISIBLEViewGONE = ((tvXyActivityDetailTipsXyContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the fixed drawable size of the promotion tip are set only on a full
        // rebind, since none of them depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCartBag.setOnClickListener(mCallback285);
            this.mboundView0.setOnClickListener(mCallback284);
            com.prirevik.fd.utils.BindingAdpUtils.setDrawableStartSize(this.tvXyActivityDetailTips, 9.84f, 12.3f);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, ivGoodsImgGoodsThumb);
            // The hot flag and the sale description share one visibility: monthSales "30" shows
            // both, while null or "" hides both.
            this.ivHotFlag.setVisibility(tvGoodsSaleDescribeAndroidVISIBLEViewGONE);
            this.mboundView11.setVisibility(tvCommentTopBottomVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddedCountOfComment, tvAddedCountOfCommentCommentTitle);
            this.tvAddedCountOfComment.setVisibility(tvAddedCountOfCommentCommentTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, tvGoodsNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSaleDescribe, tvGoodsSaleDescribeMonthSales);
            this.tvGoodsSaleDescribe.setVisibility(tvGoodsSaleDescribeAndroidVISIBLEViewGONE);
            // The market price helper receives the whole bean instead of a single field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goodsBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewestCommentContent, tvNewestCommentContentCommentText);
            this.tvNewestCommentContent.setVisibility(tvNewestCommentContentCommentTextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXyActivityDetailTips, tvXyActivityDetailTipsXyContent);
            this.tvXyActivityDetailTips.setVisibility(tvXyActivityDetailTipsXyContentAndroidVISIBLEViewGONE);
            this.vCommentBottom.setVisibility(tvCommentTopBottomVisibilityViewGONEViewVISIBLE);
            this.vCommentTop.setVisibility(tvCommentTopBottomVisibilityViewGONEViewVISIBLE);
            // INVISIBLE rather than GONE keeps the space of the shoe background in the layout when
            // isShoe is false.
            this.vShoesBg.setVisibility(vShoesBgVisibilityIsShoeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 includes 0x1, so a price-only change refreshes this text and no other
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, kShopPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row root and 2 is the cart icon, as wired in the constructor. With a
        // null vm a click does nothing, while a null bean is still passed through.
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
