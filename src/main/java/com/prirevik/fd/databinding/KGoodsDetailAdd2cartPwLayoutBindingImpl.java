/*
 * Concrete binding for the add-to-cart panel. It maps the root LinearLayout and ten views with ids
 * into slots 0 to 10, stores the module and click variables, and tracks changes in a bit mask
 * guarded by the object lock. Each setter sets its bit, notifies observers of the property and
 * requests a rebind. executeBindings later takes and clears the mask. When the click value or a
 * full invalidation is pending, it attaches click listeners that call the handler.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.k_goods_detail_add2cart_pw_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KGoodsDetailAdd2cartPwLayoutBindingImpl extends KGoodsDetailAdd2cartPwLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a bindings slot, and the slot numbers must match the casts in the
        // private constructor: slot 1 becomes add2cartAddBtn and slot 10 becomes selectedStyleTv.
        // Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add2cart_add_btn, 1);
        sViewsWithIds.put(R.id.add2cart_amount_btn, 2);
        sViewsWithIds.put(R.id.add2cart_color_recyclerview, 3);
        sViewsWithIds.put(R.id.add2cart_confirm_btn, 4);
        sViewsWithIds.put(R.id.add2cart_goods_img, 5);
        sViewsWithIds.put(R.id.add2cart_reduce_btn, 6);
        sViewsWithIds.put(R.id.add2cart_size_data, 7);
        sViewsWithIds.put(R.id.add2cart_size_recyclerview, 8);
        sViewsWithIds.put(R.id.id_pop_layout, 9);
        sViewsWithIds.put(R.id.selected_style_tv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KGoodsDetailAdd2cartPwLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KGoodsDetailAdd2cartPwLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange below ignoring every
        // notification.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs; with mClick still null at this point,
        // that pass attaches no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit 0x4, replacing any other bits. executeBindings treats
            // it like a click change, because its mask 0x6 covers both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id: module goes to setModule with a cast to Goods, and click goes to
        // setClick. Any other id returns false. A module value of another type fails the cast with
        // a ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods module) {
        this.mModule = module;
        synchronized(this) {
            // Bit 0x1 marks the module. It lies outside the 0x6 mask, so a module change alone
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.module are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable Object click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x2 marks the click value. For example, after setClick alone the mask is 0x2,
            // and 0x2 & 0x6 = 0x2, so the next pass rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets new bits and requests another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        // The plus, minus and confirm buttons and the area outside the panel call the click
        // handler; the tap inside the panel (idPopLayout) is left to the caller.
        if ((dirtyFlags & 0x6L) != 0 && mClick instanceof com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent) {
            final com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click =
                    (com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent) mClick;
            // Each listener captures the click value from this pass, and a later setClick replaces
            // them only on the next pass. If mClick is null or another type, no listener is set
            // and any from an earlier pass stay in place.
            this.add2cartAddBtn.setOnClickListener(v -> click.add());
            this.add2cartReduceBtn.setOnClickListener(v -> click.reduce());
            // The method reference hands the clicked View to confirm, while add and reduce are
            // called with no arguments.
            this.add2cartConfirmBtn.setOnClickListener(click::confirm);
            // Clicks that a clickable child handles, such as the three buttons above, do not reach
            // this dismiss listener on the root.
            this.mboundView0.setOnClickListener(v -> click.dismiss());
        }
    }

    // dirty flags: one bit per include, then per variable; 0x4 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
