/*
 * Binds the recommended goods title layout by position rather than by id. sViewsWithIds is null,
 * so mapBindings fills slot 0 with the root LinearLayout and slots 1 and 2 with the two TextViews
 * found through their binding tags. subTitle drives the text of the first TextView and click
 * drives the listener on the second; each is guarded by its own dirty bit plus the invalidateAll
 * bit 0x4. Both setters record their bit under the binding's lock, announce the change and
 * schedule a rebind. executeBindings then takes and clears all the bits in one step.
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
 * Maps R.layout.item_rewards_recommned_goods_title_layout: the subtitle is shown, and its "more" calls click.onMoreRecommendGoodsClick().
 */
public class ItemRewardsRecommnedGoodsTitleLayoutBindingImpl extends ItemRewardsRecommnedGoodsTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRewardsRecommnedGoodsTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRewardsRecommnedGoodsTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, so the marker mapBindings used no
        // longer sits on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass write both views even when no variable was set, which gives
        // null text and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((Object) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable Object click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setSubTitle(@Nullable Object subTitle) {
        this.mSubTitle = subTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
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
        if ((dirtyFlags & 0x6L) != 0) {
            // Reads the field directly. A null subTitle gives null text, and any other object is
            // shown through toString; for example, an Integer 5 shows as 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mSubTitle == null ? null : mSubTitle.toString());
        }
        // 0x5 is click (0x1) plus invalidateAll (0x4). A setSubTitle call alone sets 0x2, which
        // passes the 0x6 test above but fails this one, so the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only a ClickProxy gets a listener; null or any other type clears the listener
            // without raising an error.
            final Object click = mClick;
            // the title's "more" opens the goods bought with points
            this.mboundView2.setOnClickListener(click instanceof com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy
                    ? v -> ((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) click).onMoreRecommendGoodsClick() : null);
        }
    }

    // dirty flags: one bit per include, then per variable; 0x4 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
