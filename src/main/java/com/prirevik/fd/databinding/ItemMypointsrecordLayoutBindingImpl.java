/*
 * Builds the concrete points-record binding. Setting vm or data stores the value, raises its dirty
 * bit and asks for a rebind. executeBindings then takes the bits and writes the views. Title and
 * time come from data alone, while the points text and color need both vm and data. Each group is
 * rewritten only when one of its inputs is dirty.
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
 * Maps R.layout.item_mypointsrecord_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemMypointsrecordLayoutBindingImpl extends ItemMypointsrecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold title, time and points; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMypointsrecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMypointsrecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1 because the parent takes points, time, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 makes every group in executeBindings count as dirty on the next pass.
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
        // BR ids decide which setter runs; a value of the wrong type throws ClassCastException
        // here.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.points.PointsRecordViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PointsRecordListItem) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.PointsRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits that are already set, so a pending data change is not lost when vm
            // also changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.PointsRecordListItem Data) {
        this.mData = Data;
        synchronized(this) {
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
        com.prirevik.fd.kotlin.module.points.PointsRecordViewModel vm = mVm;
        com.prirevik.fd.bean.PointsRecordListItem data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataTime = null;
        java.lang.String vmGetPointTextData = null;
        int vmGetPointTextColorData = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 covers data or invalidateAll. For example, after only setVm the flags are 0x1,
            // and 0x1 & 0x6 is 0, so title and time keep their text.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                // read data's title and time
                dataTitle = data.getSpecific_way();
                dataTime = data.getRecord_time();
            }
            // the points column needs both vm and data
            if (vm != null && data != null) {
                vmGetPointTextData = vm.getPointText(data);
                vmGetPointTextColorData = vm.getPointTextColor(data);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, vmGetPointTextData);
            // Color is applied only when both are present; otherwise the view keeps its previous
            // color, even though its text is still rewritten.
            if (vm != null && data != null) {
                this.tvPoints.setTextColor(vmGetPointTextColorData);
            }
        }
    }

    // dirty flags: 0x1 vm, 0x2 data, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
