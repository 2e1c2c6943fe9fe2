/*
 * Keeps the add-to-cart dialog's quantity text and placeholder group in step with two bound
 * values. setAddNum and setPlaceholderModel store the value, set a dirty bit and request a rebind;
 * a change inside the model's alpha observable reaches a dirty bit through onFieldChange.
 * executeBindings copies and clears the bits, recomputes only the values whose inputs changed and
 * writes them to ftvNum and groupPlaceholderContainer. All other views of the layout are only
 * located and handed to the base class.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;

public class DialogCommonAdd2CartAdapterBindingImpl extends DialogCommonAdd2CartAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-matched views take slots 4 to 52 of the bindings array; slots 1 to 3 are the tagged
        // views that carry bindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_placeholder, 4);
        sViewsWithIds.put(R.id.outside_view, 5);
        sViewsWithIds.put(R.id.tv_shop_price, 6);
        sViewsWithIds.put(R.id.tv_market_price, 7);
        sViewsWithIds.put(R.id.color_size, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.picture_line, 10);
        sViewsWithIds.put(R.id.nsv_content_container, 11);
        sViewsWithIds.put(R.id.rv_goods_picture_container, 12);
        sViewsWithIds.put(R.id.goods_name, 13);
        sViewsWithIds.put(R.id.tv_detail_title, 14);
        sViewsWithIds.put(R.id.iv_detail_arrow, 15);
        sViewsWithIds.put(R.id.group_detail_entrance, 16);
        sViewsWithIds.put(R.id.cl_picture, 17);
        sViewsWithIds.put(R.id.v_bg, 18);
        sViewsWithIds.put(R.id.goodsImgTemp, 19);
        sViewsWithIds.put(R.id.goodsImg, 20);
        sViewsWithIds.put(R.id.color_line, 21);
        sViewsWithIds.put(R.id.tv_color_title, 22);
        sViewsWithIds.put(R.id.rv_goods_color_container, 23);
        sViewsWithIds.put(R.id.tv_size_title, 24);
        sViewsWithIds.put(R.id.ftv_fits, 25);
        sViewsWithIds.put(R.id.ftv_elasticity, 26);
        sViewsWithIds.put(R.id.iv_elasticity, 27);
        sViewsWithIds.put(R.id.rv_goods_size_container, 28);
        sViewsWithIds.put(R.id.size_detail_tv, 29);
        sViewsWithIds.put(R.id.size_detail_rv, 30);
        sViewsWithIds.put(R.id.scroll_flag, 31);
        sViewsWithIds.put(R.id.tv_size_describe, 32);
        sViewsWithIds.put(R.id.cl_quantity, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tv_quantity, 35);
        sViewsWithIds.put(R.id.tv_sku_tips, 36);
        sViewsWithIds.put(R.id.view_h_1, 37);
        sViewsWithIds.put(R.id.view_h_2, 38);
        sViewsWithIds.put(R.id.view_h_3, 39);
        sViewsWithIds.put(R.id.view_h_4, 40);
        sViewsWithIds.put(R.id.view_w_1, 41);
        sViewsWithIds.put(R.id.view_w_2, 42);
        sViewsWithIds.put(R.id.ftv_add, 43);
        sViewsWithIds.put(R.id.ftv_sub, 44);
        sViewsWithIds.put(R.id.v_padding_bottom, 45);
        sViewsWithIds.put(R.id.v_placeholder_bg, 46);
        sViewsWithIds.put(R.id.tv_goods_sold_out_tips, 47);
        sViewsWithIds.put(R.id.v_separate_line, 48);
        sViewsWithIds.put(R.id.tv_btn_checkout, 49);
        sViewsWithIds.put(R.id.v_loading_placeholder, 50);
        sViewsWithIds.put(R.id.v_add_loading, 51);
        sViewsWithIds.put(R.id.group_add_loading, 52);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogCommonAdd2CartAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array size, one more than the highest slot, 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private DialogCommonAdd2CartAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds placeholderModel's alpha
        // observable.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[33]
            , (View) bindings[21]
            , (FDFontTextView) bindings[8]
            , (ImageView) bindings[43]
            , (FDFontTextView) bindings[26]
            , (FDFontTextView) bindings[25]
            , (EditText) bindings[2]
            , (ImageView) bindings[44]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[19]
            , (FDFontTextView) bindings[13]
            , (Group) bindings[52]
            , (Group) bindings[16]
            , (Group) bindings[3]
            , (ImageView) bindings[9]
            , (RtlImageView) bindings[15]
            , (ImageView) bindings[27]
            , (View) bindings[4]
            , (NestedScrollView) bindings[11]
            , (View) bindings[5]
            , (View) bindings[10]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[28]
            , (RtlImageView) bindings[31]
            , (RecyclerView) bindings[30]
            , (FDFontTextView) bindings[29]
            , (FDFontTextView) bindings[49]
            , (FDFontTextView) bindings[22]
            , (FDFontTextView) bindings[14]
            , (TextView) bindings[47]
            , (FDFontTextView) bindings[7]
            , (FDFontTextView) bindings[35]
            , (FDFontTextView) bindings[6]
            , (TextView) bindings[32]
            , (FDFontTextView) bindings[24]
            , (FDFontTextView) bindings[36]
            , (AVLoadingIndicatorView) bindings[51]
            , (View) bindings[18]
            , (View) bindings[50]
            , (View) bindings[45]
            , (View) bindings[46]
            , (View) bindings[48]
            , (View) bindings[37]
            , (View) bindings[38]
            , (View) bindings[39]
            , (View) bindings[40]
            , (View) bindings[34]
            , (View) bindings[41]
            , (View) bindings[42]
            );
        // Only the three tagged views and the root have binding tags to clear.
        this.ftvNum.setTag(null);
        this.functionLayout.setTag(null);
        this.groupPlaceholderContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every value dirty so the first pass fills both the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 alpha observable changed, 0x2 addNum set, 0x4 placeholderModel
                // set, 0x8 everything. Assigning 0x8 also replaces the field's all-ones starting
                // value.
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
        // Ids other than addNum and placeholderModel return false and leave nothing set.
        if (BR.addNum == variableId) {
            setAddNum((Integer) variable);
        }
        else if (BR.placeholderModel == variableId) {
            setPlaceholderModel((CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddNum(@Nullable Integer AddNum) {
        this.mAddNum = AddNum;
        synchronized(this) {
            // Marks only the quantity text dirty; the placeholder visibility is not recomputed for
            // this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addNum);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            // A new model may carry a different alpha observable, so this bit also makes
            // executeBindings redo the listener registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderModelAlphaChangeObs((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        // Only a whole-value change of the float (fieldId BR._all) is acted on; returning true
        // tells the base class to schedule a rebind.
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
        Integer addNum = mAddNum;
        String javaLangStringAddNum = null;
        CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        float placeholderModelAlphaChangeObsGet = 0;
        int groupPlaceholderContainerVisibility = 0;
        ObservableFloat placeholderModelAlphaChangeObs = null;
        boolean placeholderModelAlphaChangeObsGet0F = false;

        // Mask 0xa is the addNum bit or everything. String concatenation turns addNum 3 into "3"
        // and a null addNum into "null".
        if ((dirtyFlags & 0xaL) != 0) {
                    // read ""+addNum
                    javaLangStringAddNum = ""+addNum;
        }
        // Mask 0xd covers the alpha, model and everything bits, since each of them can change the
        // resulting visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                // Moves the slot-0 listener to the current observable; the old one is no longer
                // watched, and a null model or observable leaves the slot empty.
                updateRegistration(0, placeholderModelAlphaChangeObs);

                // With no observable the alpha keeps its default 0, which yields GONE below.
                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }

                // read placeholderModel.alphaChangeObs.get() > 0.f
                placeholderModelAlphaChangeObsGet0F = (placeholderModelAlphaChangeObsGet) > (0.f);
            if((dirtyFlags & 0xdL) != 0) {
                if(!placeholderModelAlphaChangeObsGet0F) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read placeholderModel.alphaChangeObs.get() > 0.f ? View.VISIBLE : View.GONE
                groupPlaceholderContainerVisibility = ((placeholderModelAlphaChangeObsGet0F) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, and only for the parts whose bits
        // were set.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.ftvNum, javaLangStringAddNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: alpha 0.5 gives VISIBLE; alpha 0, a negative alpha or no model gives GONE
            // for every view in the group.
            this.groupPlaceholderContainer.setVisibility(groupPlaceholderContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
