/*
 * Concrete binding for the rewards row that turns a PrizeRecordModel and a LuckyMyRewardsVM into
 * the texts of three TextViews. setVm, setData and invalidateAll each set their own bit in
 * mDirtyFlags (0x1, 0x2 and 0x4) and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then refreshes only the views that depend on a set bit. The
 * title and time depend on data alone, and the points text depends on both variables, so changing
 * only the view model leaves the title and time untouched.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_lucky_my_rewards_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ItemLuckyMyRewardsLayoutBindingImpl extends ItemLuckyMyRewardsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow this map, with the root in slot 0: title in slot 1, time in slot 2 and
        // points in slot 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
    }

    public ItemLuckyMyRewardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLuckyMyRewardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [2] and [1] reorder the slots into the parent's parameter order: points,
        // time, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that neither setter uses, so a full refresh can be told apart
                // from a single variable change; executeBindings treats it as covering every view.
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
        // Matches on BR ids; the cast throws ClassCastException if the value has the wrong type.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PrizeRecordModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits already pending from setData or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.PrizeRecordModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data; together with 0x1 from an earlier setVm the flags read 0x3
            // before the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM vm = mVm;
        com.prirevik.fd.bean.PrizeRecordModel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataTime = null;
        java.lang.String vmGetPointTextData = null;

        // 0x7 covers all three bits, and every one of them affects the points text.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means data changed or a full refresh is pending. When only vm changed (flags
            // 0x1), the title and time are not reread. A null data leaves both strings null, so
            // those views are cleared.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                // read data's title and time
                dataTitle = data.getMessage();
                dataTime = data.getWinningTime();
            }
            // the points column needs both vm and data
            if (vm != null && data != null) {
                // If either variable is null the text stays null and tvPoints is cleared below.
                // For example, calling setVm before setData leaves the points column empty until
                // data arrives.
                vmGetPointTextData = vm.getPointText(data);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Guarded by the same 0x6 test, so with flags 0x1 these two views keep their current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any pending bit, and writes null whenever vm or data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, vmGetPointTextData);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
