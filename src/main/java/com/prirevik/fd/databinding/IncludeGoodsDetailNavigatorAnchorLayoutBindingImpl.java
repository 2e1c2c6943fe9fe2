/*
 * Drives the anchor layout from its two variables. The title string becomes the title view's text,
 * and the selection flag sets the title's selected state through BindingAdpUtils.isSelected and
 * sets the indicator's visibility. Setters record which variable changed as a bit in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits under the lock and updates
 * only the views tied to the set bits. invalidateAll sets the bit that every update tests, so the
 * first pass after construction writes everything.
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
 * Maps R.layout.include_goods_detail_navigator_anchor_layout: title fills the text, and isSelect
 * selects the text and shows the indicator line.
 */
public class IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl extends IncludeGoodsDetailNavigatorAnchorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title and slot 2 is the indicator; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.anchor_title, 1);
        sViewsWithIds.put(R.id.anchor_indicator, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, the title and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because the parent constructor takes the indicator before the
        // title.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag the layout left on the root. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            // The value must be a non-null Boolean, because the cast unboxes it to a primitive.
            setIsSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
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
        // The fields are read after the flags are copied, so the views get the latest values even
        // if a setter ran just before this pass.
        java.lang.String title = mTitle;
        boolean isSelect = mIsSelect;

        // 0x5 covers the title bit (0x1) and the full-rebind bit (0x4). Example: after only
        // setIsSelect the flags are 0x2. Since 0x2 & 0x5 is 0, the text is left alone, and since
        // 0x2 & 0x6 is 2, the selection branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.anchorTitle, isSelect);
            // INVISIBLE keeps the indicator's space, unlike GONE, so the anchor keeps its size
            // when the selection changes.
            this.anchorIndicator.setVisibility(isSelect ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
