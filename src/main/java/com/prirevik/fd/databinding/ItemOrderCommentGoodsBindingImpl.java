/*
 * Binds one goods row of an order comment form to a CommentOrderGoodsWrapper held as the module
 * variable. Calling setModule, a change to the wrapper's commentObs field, or invalidateAll each
 * set a bit in a dirty mask and request a rebind. executeBindings then reads the wrapper once and
 * pushes the goods image, name, quantity, SKU text and comment length counter into the views.
 * Dirty bits are 0x1 for comment text changed, 0x2 for module replaced and 0x4 for full
 * invalidate. Bits 0x8 to 0x40 exist only in the local copy during one pass, where they pick which
 * SKU values still need computing.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Holds the module reference in the base class and keeps the one observable it watches, the
 * wrapper's comment text, registered under local field id 0.
 */
public class ItemOrderCommentGoodsBindingImpl extends ItemOrderCommentGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slot in the array that mapBindings
     * fills (slots 6 to 41); the lower slots hold the root and the views the constructor finds by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_goods_info, 6);
        sViewsWithIds.put(R.id.tv_excellent_text, 7);
        sViewsWithIds.put(R.id.iv_coupon_icon, 8);
        sViewsWithIds.put(R.id.tv_upload_image_tips, 9);
        sViewsWithIds.put(R.id.iv_points_icon, 10);
        sViewsWithIds.put(R.id.tv_writing_tips, 11);
        sViewsWithIds.put(R.id.v_rating_and_tips_line, 12);
        sViewsWithIds.put(R.id.tv_rating_star, 13);
        sViewsWithIds.put(R.id.tv_rating_title, 14);
        sViewsWithIds.put(R.id.ratingbar, 15);
        sViewsWithIds.put(R.id.tv_need_rating_tips, 16);
        sViewsWithIds.put(R.id.cl_rating_detail, 17);
        sViewsWithIds.put(R.id.tv_rating_describe, 18);
        sViewsWithIds.put(R.id.tv_ovrall_fit_star, 19);
        sViewsWithIds.put(R.id.tv_ovrall_fit_title, 20);
        sViewsWithIds.put(R.id.tv_need_ovrall_tips, 21);
        sViewsWithIds.put(R.id.ll_ovrall_fit, 22);
        sViewsWithIds.put(R.id.v_ovrall_fit, 23);
        sViewsWithIds.put(R.id.tv_material_star, 24);
        sViewsWithIds.put(R.id.tv_material_title, 25);
        sViewsWithIds.put(R.id.tv_need_material_tips, 26);
        sViewsWithIds.put(R.id.ll_material, 27);
        sViewsWithIds.put(R.id.v_material, 28);
        sViewsWithIds.put(R.id.tv_same_as_pic_star, 29);
        sViewsWithIds.put(R.id.tv_same_as_pic_title, 30);
        sViewsWithIds.put(R.id.tv_need_same_as_pic_tips, 31);
        sViewsWithIds.put(R.id.ll_same_as_pic, 32);
        sViewsWithIds.put(R.id.iv_writing_icon, 33);
        sViewsWithIds.put(R.id.et_comment_writing_content, 34);
        sViewsWithIds.put(R.id.tv_comment_writing_error_tips, 35);
        sViewsWithIds.put(R.id.rv_uploaded_images, 36);
        sViewsWithIds.put(R.id.iv_add_picture_button, 37);
        sViewsWithIds.put(R.id.barrier_picture_container_bottom, 38);
        sViewsWithIds.put(R.id.tv_add_file_tips, 39);
        sViewsWithIds.put(R.id.tv_picture_counter, 40);
        sViewsWithIds.put(R.id.v_item_sperate_line, 41);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;

    public ItemOrderCommentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 42-slot array, indexes 0 to 41, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemOrderCommentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields this binding may register, matching the
        // single id 0 used for commentObs; the views follow in the order the base class expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to find these views, so the views hold no layout
        // markers once bound.
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSkuInfo.setTag(null);
        this.tvWritingCounter.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass; without it the views stay empty until a variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone falls inside both the 0x7 and 0x6
                // masks in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module id is accepted; any other id returns false and stores nothing, and a
        // value of the wrong type fails the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.CommentOrderGoodsWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.CommentOrderGoodsWrapper Module) {
        // The reference is written outside the lock; only the dirty mask update is synchronized.
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute both the goods fields and the counter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the commentObs observable that executeBindings registers with
        // updateRegistration(0, ...); no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleCommentObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleCommentObs(androidx.databinding.ObservableField<java.lang.String> ModuleCommentObs, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that id marks the comment text
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls inside the 0x7 mask but not the 0x6 mask, so a comment edit
                    // refreshes only the counter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleCommentObsGet = null;
        com.prirevik.fd.bean.CommentOrderGoodsWrapper module = mModule;
        java.lang.String moduleOrderGoodsSize_value = null;
        java.lang.String textNumberOfText = null;
        java.lang.String moduleOrderGoodsGoods_name = null;
        java.lang.String javaLangStringXModuleOrderGoodsGoods_number = null;
        boolean moduleOrderGoodsSize_valueIsEmpty = false;
        int moduleCommentObsGetLength = 0;
        com.prirevik.fd.bean.OrderGoodsComment moduleOrderGoods = null;
        java.lang.String moduleOrderGoodsGoods_number = null;
        androidx.databinding.ObservableField<java.lang.String> moduleCommentObs = null;
        boolean moduleOrderGoodsColor_valueIsEmptyOrSize_valueIsEmpty = false;
        java.lang.String moduleOrderGoodsGoods_thumb = null;
        java.lang.String moduleOrderGoodsColor_value = null;
        boolean moduleOrderGoodsColor_valueIsEmpty = false;
        java.lang.String skuInfo = null;

        // Any of the three external bits recomputes the comment counter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (module != null) {
                    // read Module.commentObs
                    moduleCommentObs = module.getCommentObs();
                }
                // Re-points the change listener at the current wrapper's commentObs, dropping the
                // old one when the module was replaced or has none.
                updateRegistration(0, moduleCommentObs);

                if (moduleCommentObs != null) {
                    // read Module.commentObs.get()
                    moduleCommentObsGet = moduleCommentObs.get();
                }

                // A null wrapper, observable or text all leave the length at 0, giving "0/3000";
                // for example 12 characters give "12/3000".
                if (moduleCommentObsGet != null) {
                    // read Module.commentObs.get().length()
                    moduleCommentObsGetLength = moduleCommentObsGet.length();
                }

            // read Module.commentObs.get().length() + "/3000"
            textNumberOfText = moduleCommentObsGetLength + "/3000";

            // Goods fields are read only when the module was replaced or everything was
            // invalidated, not on comment edits.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (module != null) {
                        // read Module.orderGoods
                        moduleOrderGoods = module.getOrderGoods();
                    }

                    // With no orderGoods all four strings stay null and color counts as empty.
                    if (moduleOrderGoods != null) {
                        // read Module.orderGoods.color_value
                        moduleOrderGoodsColor_value = moduleOrderGoods.getColor_value();
                        // read Module.orderGoods.goods_number
                        moduleOrderGoodsGoods_number = moduleOrderGoods.getGoods_number();
                        // read Module.orderGoods.goods_thumb
                        moduleOrderGoodsGoods_thumb = moduleOrderGoods.getGoods_thumb();
                        // read Module.orderGoods.goods_name
                        moduleOrderGoodsGoods_name = moduleOrderGoods.getGoods_name();
                    }

                    // read Module.orderGoods.color_value.empty
                    moduleOrderGoodsColor_valueIsEmpty = android.text.TextUtils.isEmpty(moduleOrderGoodsColor_value);
                    // read "x" + Module.orderGoods.goods_number
                    javaLangStringXModuleOrderGoodsGoods_number = "x" + moduleOrderGoodsGoods_number;
                // Bit 0x10 means color is empty, and nothing more is read; bit 0x8 means color is
                // present, so size must be read to decide the SKU text.
                if (moduleOrderGoodsColor_valueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Size is read only on the 0x8 branch because an empty color already decides the result.
        if ((dirtyFlags & 0x8L) != 0) {

                if (moduleOrderGoods != null) {
                    // read Module.orderGoods.size_value
                    moduleOrderGoodsSize_value = moduleOrderGoods.getSize_value();
                }

                // read Module.orderGoods.size_value.empty
                moduleOrderGoodsSize_valueIsEmpty = android.text.TextUtils.isEmpty(moduleOrderGoodsSize_value);
        }

        // Bit 0x40 marks "color or size empty" and skips building the joined string; bit 0x20
        // marks both present.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Module.orderGoods.color_value.empty ? true : Module.orderGoods.size_value.empty
                moduleOrderGoodsColor_valueIsEmptyOrSize_valueIsEmpty = moduleOrderGoodsColor_valueIsEmpty ? true : moduleOrderGoodsSize_valueIsEmpty;
            if (moduleOrderGoodsColor_valueIsEmptyOrSize_valueIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Joins the two values, for example "Red" and "M" give "Red/M".
        if ((dirtyFlags & 0x20L) != 0) {
                // read Module.orderGoods.color_value + "/" + Module.orderGoods.size_value
                skuInfo = moduleOrderGoodsColor_value + "/" + moduleOrderGoodsSize_value;
        }

        // For example color "Red" with an empty size gives "" here, since skuInfo was never built.
        if ((dirtyFlags & 0x6L) != 0) {
                // an empty color or size hides the sku info
                skuInfo = moduleOrderGoodsColor_valueIsEmptyOrSize_valueIsEmpty ? "" : skuInfo;
        }

        // These four views change only on the 0x6 bits, so typing a comment leaves the goods image
        // and texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, moduleOrderGoodsGoods_thumb);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringXModuleOrderGoodsGoods_number);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, moduleOrderGoodsGoods_name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSkuInfo, skuInfo);
        }
        // The counter is refreshed on every trigger, including comment edits under bit 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritingCounter, textNumberOfText);
        }
    }

}
