/*
 * Binds one ordered item (an OrderGoods), the page's OrderStatusPageViewModel and the Order onto a
 * row of views: name, quantity, thumbnail, color and size line, price, gift flag, review-points
 * tip, and the reorder and comment buttons. Each setter stores its value, sets its own bit in
 * mDirtyFlags (module 0x1, vm 0x2, order 0x4) and asks for a rebind, while invalidateAll sets the
 * full-refresh bit 0x8. executeBindings later takes and clears those bits, derives texts and
 * visibilities only from the inputs whose bits are set, and writes only the views that depend on
 * them. Clicks on the two buttons return through _internalCallbackOnClick with source id 1 or 2
 * and are passed to the view model with the current module and order.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderStatusPageNeedCommentGoodsBindingImpl extends ItemOrderStatusPageNeedCommentGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array slots 12 to 14 so
     * mapBindings can put them in the same array as the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 12);
        sViewsWithIds.put(R.id.goods_flag, 13);
        sViewsWithIds.put(R.id.points_tips_flag, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The gift-flag text view: its text comes from the view model and its visibility from the
     * module's gift fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Each of the two listeners carries a source id, 1 for reorder and 2 for comment, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public ItemOrderStatusPageNeedCommentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover the root at 0, the bound views at 1 to 11 and the id-only views at 12
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusPageNeedCommentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast and passed to the base class by slot number, so a slot here must
        // match the view's position in sViewsWithIds or its binding index in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirevik.fd.widget.FDImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that marked these views for lookup are cleared once the views are held in
        // fields.
        this.btnItemReorder.setTag(null);
        this.commentBtn.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsNumTv.setTag(null);
        this.goodsShopPrice.setTag(null);
        this.goodsStyleTv.setTag(null);
        this.ivTraiangle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pointsTipsBg.setTag(null);
        this.pointsTipsTv.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback141 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The listeners are created once here, but executeBindings attaches them only when the
        // full-refresh bit 0x8 is set.
        mCallback142 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first bind pass writes every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 is contained in every mask
                // executeBindings tests (0x9, 0xb, 0xf), so any pending input bits are covered by
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set just before this call is seen.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was stored.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.prirevik.fd.bean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0x1 also
        // sees the new module; notifyPropertyChanged tells anything observing this binding that
        // BR.module changed.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm) {
        // Bit 0x2 is read only through the masks 0xb and 0xf, so a new view model refreshes the
        // flag text and the price.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.prirevik.fd.bean.Order Order) {
        // Bit 0x4 is read only through the mask 0xf, so a new order refreshes only the price.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no bound value here is observable, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one set of values even if a setter runs at the same
        // time.
        com.prirevik.fd.bean.OrderGoods Module = mModule;
        com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm = mVm;
        com.prirevik.fd.bean.Order Order = mOrder;
        boolean moduleCanReorder = false;
        boolean moduleIsShoe = false;
        java.lang.String moduleReviewPoints_2 = null;
        java.lang.String moduleSize_value = null;
        java.lang.String moduleGoods_name = null;
        java.lang.String moduleGoods_number = null;
        java.lang.String moduleComment_type = null;
        java.lang.String moduleGoods_thumb = null;
        java.lang.String moduleColor_value = null;
        boolean moduleIs_gift = false;
        int btnItemReorderVisibility = 0;
        android.graphics.drawable.Drawable goodsImgBackground = null;
        boolean hasPointsTips = false;
        boolean hasCommentType = false;
        boolean colorValueNull = false;
        java.lang.String goodsStyleText = null;
        java.lang.String orderGoodsFlag = null;
        java.lang.String orderGoodsPrice = null;

        // 0xf is true when any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the module changed or a full refresh was requested; with a null module
            // every value below keeps its default, so for example the reorder button is hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                if (Module != null) {
                    moduleCanReorder = Module.getCanReorder();
                    moduleIsShoe = Module.isShoe();
                    moduleReviewPoints_2 = Module.getReviewPoints_2();
                    moduleSize_value = Module.getSize_value();
                    moduleGoods_name = Module.getGoods_name();
                    moduleGoods_number = Module.getGoods_number();
                    moduleComment_type = Module.getComment_type();
                    moduleGoods_thumb = Module.getGoods_thumb();
                    moduleColor_value = Module.getColor_value();
                    moduleIs_gift = Module.is_gift();
                }
                // The bits added to dirtyFlags from here on record which branch a later step
                // needs; for example 0x8000000 or 0x4000000 follows canReorder.
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleCanReorder) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleIsShoe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleIs_gift) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The reorder button is shown only when canReorder is true and is GONE otherwise,
                // taking no space.
                btnItemReorderVisibility = ((moduleCanReorder) ? (View.VISIBLE) : (View.GONE));
                // shoes get a dedicated background behind the thumbnail
                goodsImgBackground = getDrawableFromResource(goodsImg, (moduleIsShoe) ? (R.drawable.item_shoes_bg) : (R.drawable.trans));
                boolean reviewPointsEmpty = android.text.TextUtils.isEmpty(moduleReviewPoints_2);
                hasCommentType = (moduleComment_type) != (null);
                // Java string concatenation turns a null color into the text "null", but a null
                // color also sets colorValueNull, which hides the whole style line further down.
                java.lang.String colorText = ((goodsStyleTv.getResources()).getString(R.string.app_color)) + (": ") + (moduleColor_value);
                colorValueNull = (moduleColor_value) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    // When a comment type exists, bits 0x20 and 0x8000 cause the checks for type
                    // "1" and type "2" to run below.
                    if(hasCommentType) {
                            dirtyFlags |= 0x20L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // A non-null color sets 0x1000000, which makes the later empty-string check on
                    // the color run.
                    if(colorValueNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                hasPointsTips = !reviewPointsEmpty;
                // For color "Red" and size "M" this builds "<app_color>: Red; <app_size>: M",
                // using the two localized labels.
                goodsStyleText = (colorText) + ("; ") + ((goodsStyleTv.getResources()).getString(R.string.app_size)) + (": ") + (moduleSize_value);
            }
            // 0xb means module, view model or full refresh; the flag text depends on the view
            // model and the module.
            if ((dirtyFlags & 0xbL) != 0) {
                if(Vm != null) {
                    orderGoodsFlag = Vm.getOrderItemGoodsFlag(Module);
                }
            }
            // The price is recomputed whenever any bit in 0xf is set, because it depends on the
            // order as well as the view model and module.
            if(Vm != null) {
                orderGoodsPrice = Vm.getOrderItemGoodsPrice(Order, Module);
            }
        }

        boolean commentTypeIs1 = false;
        // Runs only when a comment type exists; a type of "1" later switches the button to the
        // upload-image text.
        if ((dirtyFlags & 0x20L) != 0) {
            if (moduleComment_type != null) {
                commentTypeIs1 = moduleComment_type.equals("1");
            }
        }
        boolean commentTypeIs2 = false;
        // A type of "2" later hides the comment button.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (moduleComment_type != null) {
                commentTypeIs2 = moduleComment_type.equals("2");
            }
        }
        boolean colorValueEmpty = false;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Counts a null color as length 0, so both null and "" give true.
            colorValueEmpty = ((((moduleColor_value) != null) ? ((moduleColor_value).length()) : 0)==(0));
        }
        boolean ModuleIs_surprise_gift = false;
        // The surprise-gift field is read only when is_gift is false (bit 0x40), because a true
        // is_gift already shows the flag.
        if ((dirtyFlags & 0x40L) != 0) {
            if (Module != null) {
                ModuleIs_surprise_gift = Module.is_surprise_gift();
            }
        }

        java.lang.String commentBtnText = null;
        int goodsFlagVisibility = 0;
        int commentBtnVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: type "1" gives the upload-image text with the button shown, type "2" hides
            // the button, and null or any other value gives the comment-entrance text with the
            // button shown.
            boolean isUploadImage = (hasCommentType) ? (commentTypeIs1) : (false);
            boolean isGift = (moduleIs_gift) ? (true) : (ModuleIs_surprise_gift);
            boolean hideCommentBtn = (hasCommentType) ? (commentTypeIs2) : (false);
            // After this, colorValueEmpty is true for both a null and an empty color.
            colorValueEmpty = (colorValueNull) ? (true) : (colorValueEmpty);
            if((dirtyFlags & 0x9L) != 0) {
                if(isUploadImage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isGift) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hideCommentBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(colorValueEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The button text is looked up from resources on every module-driven pass, so it
            // follows the current locale.
            commentBtnText = (commentBtn.getResources()).getString((isUploadImage) ? (R.string.app_order_upload_image) : (R.string.app_comment_entrance));
            goodsFlagVisibility = ((isGift) ? (View.VISIBLE) : (View.GONE));
            commentBtnVisibility = ((hideCommentBtn) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            colorValueEmpty = false;
        }

        boolean styleInfoMissing = false;
        // Bit 0x400 is set only when the color is present and non-empty, so the size null check
        // runs only in that case.
        if ((dirtyFlags & 0x400L) != 0) {
            styleInfoMissing = (moduleSize_value) == (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // styleInfoMissing ends up true when the color is null or empty or the size is null.
            styleInfoMissing = (colorValueEmpty) ? (true) : (styleInfoMissing);
            if((dirtyFlags & 0x9L) != 0) {
                if(styleInfoMissing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            styleInfoMissing = false;
        }
        boolean sizeValueEmpty = false;
        // Bit 0x40000 is set only when nothing is missing yet, so an empty size string is checked
        // last.
        if ((dirtyFlags & 0x40000L) != 0) {
            sizeValueEmpty = ((((moduleSize_value) != null) ? ((moduleSize_value).length()) : 0)==(0));
        }
        // the style line is hidden when either color or size is missing
        int goodsStyleVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: color "Red" with size "" gives true, so the style line is GONE; "Red" with
            // "M" keeps it visible.
            boolean hideGoodsStyle = (styleInfoMissing) ? (true) : (sizeValueEmpty);
            if((dirtyFlags & 0x9L) != 0) {
                if(hideGoodsStyle) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            goodsStyleVisibility = ((hideGoodsStyle) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh, since neither listener depends on the
            // bound values.
            this.btnItemReorder.setOnClickListener(mCallback141);
            this.commentBtn.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnItemReorder.setVisibility(btnItemReorderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBtn, commentBtnText);
            this.commentBtn.setVisibility(commentBtnVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.goodsImg, goodsImgBackground);
            // The thumbnail address goes to the app's image loader after the background, so the
            // shoes background or the transparent one sits behind the loaded image.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, moduleGoods_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsStyleTv, goodsStyleText);
            this.goodsStyleTv.setVisibility(goodsStyleVisibility);
            // The triangle and the tip background are both shown only when reviewPoints_2 is
            // non-empty, while the tip text is set whatever its value.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.ivTraiangle, hasPointsTips);
            this.mboundView2.setVisibility(goodsFlagVisibility);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.pointsTipsBg, hasPointsTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTipsTv, moduleReviewPoints_2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Written under the widest mask because the price depends on all three inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsShopPrice, orderGoodsPrice);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The gift view gets its text only when the module, view model or full-refresh bit is
            // set, while its visibility was set with the other module values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGoodsFlag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm = mVm;
                // module
                com.prirevik.fd.bean.OrderGoods Module = mModule;
                // order
                com.prirevik.fd.bean.Order Order = mOrder;
                // vm != null
                boolean VmNonNull = (Vm) != (null);
                // module != null
                boolean ModuleNonNull = (Module) != (null);
                // order != null
                boolean OrderNonNull = (Order) != (null);

                // Reorder is forwarded only when view model, module and order are all non-null;
                // otherwise the click does nothing.
                if(VmNonNull && ModuleNonNull) {
                    // read module.getRec_id()
                    java.lang.String moduleRec_id = Module.getRec_id();
                    if(OrderNonNull) {
                        // read order.getOrder_sn()
                        java.lang.String orderOrder_sn = Order.getOrder_sn();
                        Vm.onReorderClick(moduleRec_id, orderOrder_sn, (-1));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm = mVm;
                // module
                com.prirevik.fd.bean.OrderGoods Module = mModule;
                // order
                com.prirevik.fd.bean.Order Order = mOrder;
                // vm != null
                boolean VmNonNull = (Vm) != (null);
                // order != null
                boolean OrderNonNull = (Order) != (null);

                // The comment click needs only a view model and an order; the module is passed as
                // it is and may be null.
                if(VmNonNull) {
                    // read (vm != null) && (order != null)
                    if(OrderNonNull) {
                        // read order.getOrder_sn()
                        java.lang.String orderOrder_sn = Order.getOrder_sn();
                        Vm.onCommentButtonClick(orderOrder_sn, Module);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
