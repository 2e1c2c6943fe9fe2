/*
 * Binds one product list item's views to a Goods, a CommonPlaceholderModel, a click listener and
 * two Boolean layout switches. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. Three observables from the models (k_off, kShopPrice and alphaChangeObs) are
 * registered as listeners and set their own bits through onFieldChange. executeBindings takes and
 * clears the dirty mask, computes display values only for what changed, and then writes them to
 * the views. mDirtyFlags is the shared state, guarded by synchronized(this), and a tap on the
 * product image is passed to the click listener together with the current Goods.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;

/**
 * Implements OnClickListener.Listener so that mCallback189 can route image taps back to
 * _internalCallbackOnClick with source id 1.
 */
public class ItemCommonProductV730BindingImpl extends ItemCommonProductV730Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have ids but no bound expressions to slots 13 to 19 of the bindings
     * array, so mapBindings can place them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 13);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 14);
        sViewsWithIds.put(R.id.tv_empty_space, 15);
        sViewsWithIds.put(R.id.rv_color_container, 16);
        sViewsWithIds.put(R.id.v_more_color_area, 17);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 18);
        sViewsWithIds.put(R.id.group_placeholder_container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 20-slot array: slot 0 is the root ConstraintLayout, slots
     * 1 to 12 are the tagged bound views, and slots 13 to 19 come from sViewsWithIds.
     */
    public ItemCommonProductV730BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductV730BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order, so changing the
        // layout means reordering them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views' tags
        // free after construction.
        this.goodsImg.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvGoodsCanUseCouponInfo.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvXyActivityDetailTips.setTag(null);
        this.vPlaceholderAdd2cart.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderLabel.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback189 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, which is enough because every write mask in
     * executeBindings (0x10a, 0x110, 0x120, 0x121, 0x124, 0x130, 0x180, 0x1a0) contains 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including bits such as 0x40 that no view
     * write depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare, so callers can
     * tell an unused variable from a set one. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.isSquareListType == variableId) {
            setIsSquareListType((java.lang.Boolean) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else if (BR.isHasActivityListBackground == variableId) {
            setIsHasActivityListBackground((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            // Bit 0x8 belongs to mask 0x10a, so a new model re-registers its alpha observable and
            // reapplies the placeholder alpha.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    public void setIsSquareListType(@Nullable java.lang.Boolean IsSquareListType) {
        this.mIsSquareListType = IsSquareListType;
        synchronized(this) {
            // Bit 0x10 feeds the image ratio (mask 0x110) and the shoe background (mask 0x130),
            // because the background depends on both the list type and the goods.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSquareListType);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x20 appears in almost every goods mask (0x120, 0x121, 0x124, 0x130, 0x1a0), so
            // a new Goods refreshes nearly every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The listener is read only when the image is tapped, so bit 0x40 matches no write
            // mask. It still counts as pending until the next pass clears it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setIsHasActivityListBackground(@Nullable java.lang.Boolean IsHasActivityListBackground) {
        this.mIsHasActivityListBackground = IsHasActivityListBackground;
        synchronized(this) {
            // Bit 0x80 drives the root padding (mask 0x180) and the price colour choice (mask
            // 0x1a0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isHasActivityListBackground);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 k_off, 1 alphaChangeObs, 2
     * kShopPrice). Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField and ObservableFloat send when set() changes the value,
     * marks the field dirty; any other property id is ignored.
     */
    private boolean onChangeGoodsKOff(androidx.databinding.ObservableField<java.lang.Integer> GoodsKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x121 and 0x1b5, so a discount change recomputes the
                    // label text and visibility without touching the other goods views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x10a and refreshes only the placeholder alpha.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x124 and refreshes only the price text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: compute values for the dirty inputs, then write them to the views. Bits
     * above 0x100 are set only on the local copy, recording which branch each boolean took so
     * later steps know which values were read.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a setter running on another thread cannot change a value
        // partway through the pass.
        CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        java.lang.Boolean isSquareListType = mIsSquareListType;
        Goods goods = mGoods;
        BaseAdapter.ClickListener click = mClick;
        java.lang.Boolean isHasActivityListBackground = mIsHasActivityListBackground;

        // These defaults apply when an input is null: a missing Goods reads as not shoe, not new,
        // not hot and not flash sale, with null texts.
        float placeholderModelAlphaChangeObsGet = 0f;
        String goodsImgDimensionRatio = null;
        boolean goodsIsShoe = false;
        boolean goodsXyContentNotNull = false;
        boolean goodsIsNew = false;
        boolean goodsIsFlashSale = false;
        String goodsKShopPriceGet = null;
        ImageView.ScaleType goodsImgScaleType = null;
        String goodsXyContent = null;
        String goodsMonthSales = null;
        boolean goodsIsHot = false;
        boolean hasActivityListBackground = false;
        float rootPadding = 0f;
        boolean notSquareListType = false;
        Drawable tvDiscountLabelBackground = null;
        boolean xyContentVisible = false;
        Drawable goodsImgBackground = null;
        int tvXyActivityDetailTipsVisibility = 0;
        boolean goodsIsNewOrHot = false;
        String tvDiscountLabelText = null;
        boolean discountLabelShown = false;
        boolean marketPriceShownRed = false;
        boolean showHotIcon = false;
        boolean hideSales = false;
        Drawable tvDiscountLabelDrawableStart = null;
        int tvDiscountLabelVisibility = 0;
        int tvPriceTextColor = 0;
        boolean goodsMonthSalesEmpty = false;
        int tvSalesVisibility = 0;
        int tvGoodsCanUseCouponInfoMarginStart = 0;

        // Mask 0x10a covers a new model, a change in its alpha observable, or a full invalidate.
        if ((dirtyFlags & 0x10aL) != 0) {
                ObservableFloat placeholderModelAlphaChangeObs = null;
                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                // Moves slot 1's listener from the previous observable to this one, or drops it
                // when null, so only the current model's alpha triggers rebinds.
                updateRegistration(1, placeholderModelAlphaChangeObs);

                // With no model or no observable the alpha stays 0f, so the five placeholder views
                // are written fully transparent.
                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                boolean squareListType = ViewDataBinding.safeUnbox(isSquareListType);
                // Records the list type as bit 0x100000 (square) or 0x80000 (not square).
                dirtyFlags |= squareListType ? 0x100000L : 0x80000L;
                // Chooses a 1:1 width-to-height ratio for square lists and 1:1.37 otherwise,
                // making non-square list images taller than they are wide.
                goodsImgDimensionRatio = squareListType ? "h, 1:1" : "h, 1:1.37";
        }
        if ((dirtyFlags & 0x1b5L) != 0) {
            if ((dirtyFlags & 0x130L) != 0) {
                if (goods != null) {
                    goodsIsShoe = goods.isShoe();
                }
                // Bit 0x400 (shoe) later gates the notSquareListType read, and 0x200 marks
                // non-shoe items.
                dirtyFlags |= goodsIsShoe ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x120L) != 0) {
                    dirtyFlags |= goodsIsShoe ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    // Shoe images are fitted whole with their proportions kept, while others are
                    // stretched to fill the view.
                    goodsImgScaleType = goodsIsShoe ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY;
                }
            }
            // These three Goods fields are read only when the Goods itself changed, because
            // nothing observable notifies about them.
            if ((dirtyFlags & 0x120L) != 0) {
                if (goods != null) {
                    goodsXyContent = goods.getXyContent();
                    goodsIsHot = goods.isHot();
                    goodsMonthSales = goods.getMonthSales();
                }
                // Bit 0x40000 (hot) later allows showHotIcon to be computed.
                dirtyFlags |= goodsIsHot ? 0x40000L : 0x20000L;
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x4000000000000L : 0x2000000000000L;
                }
                goodsXyContentNotNull = goodsXyContent != null;
                // Bit 0x400000000 records non-null xyContent, which allows the length check for
                // the tips line.
                dirtyFlags |= goodsXyContentNotNull ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read mGoods.isNew()
                goodsIsNew = ViewDataBinding.safeUnbox(goods != null ? goods.isNew() : null);
                if (goodsIsNew) {
                    // Not new sets 0x800 and 0x20000000000000, which make isHot be re-read and
                    // allow the hot label text. New sets 0x1000 and 0x40000000000000.
                    dirtyFlags |= 0x1000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000000000000L;
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    // Bit 0x20000000000 (not new, on a goods change) selects the hot-or-discount
                    // background.
                    dirtyFlags |= goodsIsNew ? 0x40000000000L : 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (goods != null) {
                    goodsIsFlashSale = goods.is_flash_sale();
                }
                // Bit 0x8000000 (not flash sale) is what allows the activity-background flag to be
                // read for the price colour.
                dirtyFlags |= goodsIsFlashSale ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<String> goodsKShopPrice = null;
                if (goods != null) {
                    goodsKShopPrice = goods.getKShopPrice();
                }
                // Slot 2 follows the current Goods' price observable, so a later set() on it
                // refreshes only the price text.
                updateRegistration(2, goodsKShopPrice);

                if (goodsKShopPrice != null) {
                    goodsKShopPriceGet = goodsKShopPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            hasActivityListBackground = ViewDataBinding.safeUnbox(isHasActivityListBackground);
            if ((dirtyFlags & 0x8000000L) != 0) {
                // Records the activity background as bit 0x400000 only for non-flash-sale items,
                // where it can still select the highlighted price colour.
                dirtyFlags |= hasActivityListBackground ? 0x400000L : 0x200000L;
            }
            dirtyFlags |= hasActivityListBackground ? 0x100000000L : 0x80000000L;
            // Items shown over an activity-list background get 6 padding on the root, and others
            // get none.
            rootPadding = hasActivityListBackground ? 6f : 0f;
        }
        // notSquareListType is computed only for shoes (bit 0x400); for other items it stays
        // false, which is all the shoe background needs.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean squareListType = ViewDataBinding.safeUnbox(isSquareListType);
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= squareListType ? 0x100000L : 0x80000L;
            }
            notSquareListType = !squareListType;
        }
        // When the item is not new, isHot is re-read here even if only k_off changed (no 0x20
        // bit), because the new-or-hot check and the hot label need its current value.
        if ((dirtyFlags & 0x20020000000800L) != 0) {
            if (goods != null) {
                goodsIsHot = goods.isHot();
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= goodsIsHot ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= goodsIsHot ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= goodsIsHot ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                // For items that are not new, hot items get the hot background and all others get
                // the discount background.
                tvDiscountLabelBackground = goodsIsHot
                        ? getDrawableFromResource(tvDiscountLabel, R.drawable.shape_list_goods_discount_label_hot_bg)
                        : getDrawableFromResource(tvDiscountLabel, R.drawable.shape_list_goods_discount_label_discount_bg);
            }
        }
        // Tips count as visible only when xyContent is non-null and non-empty; "" stays hidden.
        xyContentVisible = (dirtyFlags & 0x400000000L) != 0
                && (goodsXyContent != null ? goodsXyContent.length() : 0) > 0;
        // Covers non-flash-sale items whose Goods changed without the 0x80 or 0x100 bits, so the
        // price colour step still has the activity-background flag.
        if ((dirtyFlags & 0x8000000L) != 0) {
            hasActivityListBackground = ViewDataBinding.safeUnbox(isHasActivityListBackground);
            dirtyFlags |= hasActivityListBackground ? 0x400000L : 0x200000L;
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= hasActivityListBackground ? 0x100000000L : 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // shoe images in the non-square list get a dedicated background
            boolean shoeBackground = goodsIsShoe && notSquareListType;
            dirtyFlags |= shoeBackground ? 0x4000000L : 0x2000000L;
            if (shoeBackground) {
                goodsImgBackground = getDrawableFromResource(goodsImg, R.drawable.item_shoes_bg_adapter);
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (!goodsXyContentNotNull) {
                xyContentVisible = false;
            }
            // The new background overrides the hot or discount one chosen above, so new takes
            // precedence.
            if (goodsIsNew) {
                tvDiscountLabelBackground = getDrawableFromResource(tvDiscountLabel, R.drawable.shape_list_goods_discount_label_new_bg);
            }
            if (xyContentVisible) {
                dirtyFlags |= 0x4000L | 0x40000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x20000000L;
            }
            // The tips line is shown only when xyContent has text, and it is removed from layout
            // otherwise.
            tvXyActivityDetailTipsVisibility = xyContentVisible ? View.VISIBLE : View.GONE;
        } else {
            // These values are written only under mask 0x120, so resetting them outside a goods
            // change never reaches a view.
            tvDiscountLabelBackground = null;
            xyContentVisible = false;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // New or hot items always show the label, whatever their discount.
            goodsIsNewOrHot = goodsIsNew || goodsIsHot;
            dirtyFlags |= goodsIsNewOrHot ? 0x1000000000000L : 0x800000000000L;
        }
        // The discount is read only when the item is neither new nor hot, or is not new and not
        // hot, or when the activity-background case needs the market price check.
        if ((dirtyFlags & 0x800800400000L) != 0) {
            if ((dirtyFlags & 0x800800000000L) != 0) {
                ObservableField<Integer> goodsKOff = null;
                if (goods != null) {
                    goodsKOff = goods.getKOff();
                }
                updateRegistration(0, goodsKOff);

                Integer goodsKOffGet = null;
                if (goodsKOff != null) {
                    goodsKOffGet = goodsKOff.get();
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    // Example: k_off 50 gives the text "-50%". Hot or new text set later replaces
                    // it.
                    tvDiscountLabelText = "-" + ((goodsKOffGet != null ? goodsKOffGet.toString() : null) + "%");
                }
                // discounts of 45% and more are labelled
                discountLabelShown = (dirtyFlags & 0x800000000000L) != 0
                        && ViewDataBinding.safeUnbox(goodsKOffGet) >= 45;
            }
            // Only the activity-background, non-flash-sale case reaches here. The highlight
            // applies when CommonUtil.getMarketPriceVisibility returns 0 for the item.
            marketPriceShownRed = (dirtyFlags & 0x400000L) != 0
                    && CommonUtil.getMarketPriceVisibility(goods) == 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The hot icon is for hot items that are not also new; a new and hot item shows the
            // new text with no icon.
            showHotIcon = !goodsIsNew;
        }
        hideSales = (dirtyFlags & 0x20000000L) != 0 && goodsMonthSales == null;
        if ((dirtyFlags & 0x120L) != 0) {
            if (!goodsIsHot) {
                showHotIcon = false;
            }
            // When the tips line is visible it takes the place of the sales text, so sales are
            // hidden.
            if (xyContentVisible) {
                hideSales = true;
            }
            dirtyFlags |= showHotIcon ? 0x400000000000L : 0x200000000000L;
            dirtyFlags |= hideSales ? 0x4000000000L : 0x2000000000L;
            // The hot icon is set as the label's start drawable, or removed with null.
            tvDiscountLabelDrawableStart = showHotIcon ? getDrawableFromResource(tvDiscountLabel, R.drawable.icon_list_hot_label) : null;
        } else {
            hideSales = false;
        }
        // Without an activity background on a non-flash-sale item, the highlighted colour from the
        // market price check is dropped.
        if ((dirtyFlags & 0x8000000L) == 0 || !hasActivityListBackground) {
            marketPriceShownRed = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (goodsIsHot) {
                // The hot string replaces any discount text for hot items that are not new.
                tvDiscountLabelText = tvDiscountLabel.getResources().getString(R.string.app_goodstype_hot);
            }
        } else {
            // With no not-new branch in this pass, the text starts out null so the new text below,
            // or nothing, remains.
            tvDiscountLabelText = null;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (goodsIsNewOrHot) {
                // New or hot forces the label on even below the 45 threshold.
                discountLabelShown = true;
            }
            dirtyFlags |= discountLabelShown ? 0x1000000L : 0x800000L;
            tvDiscountLabelVisibility = discountLabelShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (goodsIsNew) {
                // Set last, so the new text wins over both the hot and the discount text.
                tvDiscountLabelText = tvDiscountLabel.getResources().getString(R.string.app_category_new);
            }
        } else {
            tvDiscountLabelText = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (goodsIsFlashSale) {
                // Flash-sale items always use color_ce2021 for the price. Otherwise the colour
                // depends on the market price check above.
                marketPriceShownRed = true;
            }
            dirtyFlags |= marketPriceShownRed ? 0x100000000000L : 0x80000000000L;
            tvPriceTextColor = getColorFromResource(tvPrice, marketPriceShownRed ? R.color.color_ce2021 : R.color.color_111111);
        }
        // Only when sales are not hidden does an empty or null monthSales count as empty.
        goodsMonthSalesEmpty = (dirtyFlags & 0x2000000000L) != 0
                && (goodsMonthSales != null ? goodsMonthSales.length() : 0) == 0;
        if ((dirtyFlags & 0x120L) != 0) {
            if (hideSales) {
                goodsMonthSalesEmpty = true;
            }
            if (goodsMonthSalesEmpty) {
                dirtyFlags |= 0x10000L | 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000L | 0x8000000000L;
            }
            // Example: with monthSales "120" and no tips line, sales are visible and the coupon
            // info gets a 5 dp start margin; with the sales line gone, the margin is 0 so the
            // coupon text moves left.
            tvSalesVisibility = goodsMonthSalesEmpty ? View.GONE : View.VISIBLE;
            tvGoodsCanUseCouponInfoMarginStart = goodsMonthSalesEmpty ? 0 : CommonUtil.dip2px(getRoot().getContext(), 5f);
        }
        // batch finished
        if ((dirtyFlags & 0x130L) != 0) {
            // Writes null too, so recycled views lose a previous item's shoe background.
            ViewBindingAdapter.setBackground(this.goodsImg, goodsImgBackground);
        }
        // These never change with the data, so they are applied only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            this.goodsImg.setOnClickListener(mCallback189);
            BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, 10f, 10f);
            BindingAdpUtils.setDrawableStartSize(this.tvXyActivityDetailTips, 9.84f, 12.3f);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.goodsImg.setScaleType(goodsImgScaleType);
            ViewBindingAdapter.setBackground(this.tvDiscountLabel, tvDiscountLabelBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvDiscountLabel, tvDiscountLabelDrawableStart);
            BindingAdpUtils.setLayoutMarginStart(this.tvGoodsCanUseCouponInfo, tvGoodsCanUseCouponInfoMarginStart);
            // The market price text is delegated to BindingAdpUtils with the whole Goods rather
            // than a single field.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goods);
            TextViewBindingAdapter.setText(this.tvSales, goodsMonthSales);
            this.tvSales.setVisibility(tvSalesVisibility);
            TextViewBindingAdapter.setText(this.tvXyActivityDetailTips, goodsXyContent);
            this.tvXyActivityDetailTips.setVisibility(tvXyActivityDetailTipsVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdpUtils.layout_constraintDimensionRatio(this.goodsImg, goodsImgDimensionRatio);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip the placeholder fade.
            if (getBuildSdkInt() >= 11) {
                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderAdd2cart.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderLabel.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Pads all four sides of the root with the 6 or 0 computed above.
            ViewBindingAdapter.setPadding(this.mboundView0, rootPadding);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Text and visibility are written together whenever the Goods or its discount changes,
            // so the label cannot show stale text.
            TextViewBindingAdapter.setText(this.tvDiscountLabel, tvDiscountLabelText);
            this.tvDiscountLabel.setVisibility(tvDiscountLabelVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // A null Goods or price writes null text, leaving the price view empty.
            TextViewBindingAdapter.setText(this.tvPrice, goodsKShopPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Applies the colour resolved from the flash-sale and activity-background rules.
            this.tvPrice.setTextColor(tvPriceTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // goods
        com.prirevik.fd.bean.Goods goods = mGoods;

        // Reads mClick and mGoods at tap time, so the latest values are used. With no listener the
        // tap does nothing. sourceId is not checked, since mCallback189 is the only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Passes the tapped image view and the current Goods, which may be null if none was
            // set.
            click.goodsClick(getRoot().getContext(), goodsImg, goods);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): goods.k_off
//   flag 1 (0x2L): placeholderModel.alphaChangeObs
//   flag 2 (0x4L): goods.kShopPrice
//   flag 3 (0x8L): placeholderModel
//   flag 4 (0x10L): isSquareListType
//   flag 5 (0x20L): goods
//   flag 6 (0x40L): click
//   flag 7 (0x80L): isHasActivityListBackground
//   flag 8 (0x100L): invalidateAll()
