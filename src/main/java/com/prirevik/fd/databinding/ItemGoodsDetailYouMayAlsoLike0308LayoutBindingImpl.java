/*
 * Implements the 0308 goods item binding. The constructor maps four slots, hands the three views
 * with ids to the base class and keeps the root LinearLayout. Each setter stores its variable,
 * raises its own bit of a lock-guarded dirty mask, notifies listeners and queues a rebind.
 * executeBindings takes and clears the mask without touching any view, so the values stay only in
 * their fields.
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
 * Maps R.layout.item_goods_detail_you_may_also_like_0308_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl extends ItemGoodsDetailYouMayAlsoLike0308LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: container_view 1, goods_img 2, iv_ad_brand_mark 3; slot 0 is the root, so
        // there are four slots in all.
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type, so the views with ids goods_img and
        // iv_ad_brand_mark must be ImageViews or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit after the three variable bits 0x1, 0x2 and 0x4; the assignment drops
            // any earlier bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the mask alone says whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setVariable(BR.position, 3) reaches setPosition, raises 0x2 and returns true. An unknown
        // id returns false and stores nothing. A value of the wrong type for module or clickEvent
        // throws ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Object) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods module) {
        // Stored before the bit is raised, so a pass that sees 0x1 also sees the new module.
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setPosition(@Nullable Object position) {
        this.mPosition = position;
        synchronized(this) {
            // Bits combine by OR: after setModule and then setPosition, the mask is 0x3 until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setClickEvent(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickEvent) {
        this.mClickEvent = clickEvent;
        synchronized(this) {
            // After all three setters the mask is 0x1 | 0x2 | 0x4 = 0x7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x8 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
