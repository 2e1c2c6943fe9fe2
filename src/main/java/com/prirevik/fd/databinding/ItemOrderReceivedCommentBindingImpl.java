/*
 * Binds one OrderGoods item to a row: the name and number text, and the reorder button's
 * visibility, which follows canReorder. A click on that button goes through a shared
 * OnClickListener with source id 1 and reaches _internalCallbackOnClick, which passes the item's
 * rec_id and -1 to the click event's onReorderClick. Dirty bits are 0x1 for module, 0x2 for
 * clickEvent and 0x4 for the one-time listener hookup. The setters OR in their bit and request a
 * rebind, and executeBindings takes a snapshot of the mask, clears it, and applies only the groups
 * whose bits are set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderReceivedCommentBindingImpl extends ItemOrderReceivedCommentBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-keyed views take slots 4 to 8. Slots 1 to 3 hold goodsName, goodsNumTv and
        // btnItemReorder, which mapBindings fills without this map.
        sViewsWithIds.put(R.id.goods_img, 4);
        sViewsWithIds.put(R.id.goods_style_tv, 5);
        sViewsWithIds.put(R.id.goods_flag, 6);
        sViewsWithIds.put(R.id.goods_shop_price, 7);
        sViewsWithIds.put(R.id.comment_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    public ItemOrderReceivedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0, the three bound views at 1 to 3, and the five id
        // views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderReceivedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order; for
        // example, slot 3 is the first view, btnItemReorder.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tags on the three views that expressions write to, once they have been
        // located.
        this.btnItemReorder.setTag(null);
        this.goodsName.setTag(null);
        this.goodsNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback361 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here. The first pass still satisfies the 0x5 mask, so with a
                // null module the button is hidden and both texts are set to null, and it also
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        this.mModule = Module;
        synchronized(this) {
            // The bit is ORed in so that bits already pending from the other setter are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so this setter changes no view. The
            // click handler reads mClickEvent at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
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
        com.prirevik.fd.bean.OrderGoods module = mModule;
        java.lang.String moduleGoodsNumber = null;
        int moduleCanReorderViewVISIBLEViewGONE = 0;
        java.lang.String moduleGoodsName = null;
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent = mClickEvent;
        boolean moduleCanReorder = false;

        // 0x5 is the module bit plus the initial bit, so text and visibility are recomputed on the
        // first pass or after a module change.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null module leaves the name and number null and canReorder false, so the
                // button is set to GONE.
                if (module != null) {
                    // read module.goodsName
                    moduleGoodsName = module.getGoods_name();
                    // read module.goodsNumber
                    moduleGoodsNumber = module.getGoods_number();
                    // read module.canReorder
                    moduleCanReorder = module.getCanReorder();
                }
            // Records which branch of the visibility choice was taken; this only changes the local
            // copy of the mask.
            if((dirtyFlags & 0x5L) != 0) {
                if(moduleCanReorder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read module.canReorder ? View.VISIBLE : View.GONE
                moduleCanReorderViewVISIBLEViewGONE = ((moduleCanReorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when bit 0x4 is set, that is, on the constructor pass or after invalidateAll,
        // so the listener is attached once rather than on every module change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnItemReorder.setOnClickListener(mCallback361);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, canReorder true gives VISIBLE, while false or a null module gives GONE.
            this.btnItemReorder.setVisibility(moduleCanReorderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, moduleGoodsNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent = mClickEvent;
        // Both fields are copied into locals so that a setter running concurrently cannot change
        // them between the null checks and the call.
        com.prirevik.fd.bean.OrderGoods module = mModule;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // clickEvent
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent1 = null;
        // module
        com.prirevik.fd.bean.OrderGoods module1 = null;



        clickEventJavaLangObjectNull = (clickEvent) != (null);
        moduleJavaLangObjectNull = (module) != (null);
        // The click is ignored unless both the click event and the module are set.
        if (clickEventJavaLangObjectNull && moduleJavaLangObjectNull) {

            clickEvent1 = clickEvent;
            module1 = module;

            clickEvent1.onReorderClick(module1.getRec_id(), -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
        flag 3 (0x8L): module.canReorder ? View.VISIBLE : View.GONE
        flag 4 (0x10L): module.canReorder ? View.VISIBLE : View.GONE
    flag mapping end*/
}
