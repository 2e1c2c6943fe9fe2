/*
 * Turns one PointsListResultData into a task row. setData sets bit 0x1, setClick sets bit 0x2 and
 * the constructor's invalidateAll sets bit 0x4, and each of them requests a rebind.
 * executeBindings takes and clears the flags under the lock. It installs the tap listener only on
 * the first pass, and it redraws the icon, texts, action state and line whenever the data bit or
 * the first-pass bit is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_get_points_task_type_item_layout. The data variable (PointsListResultData) gives the icon, title,
 * points and tips of one task; its button reads "Done" for a completed task and otherwise calls
 * click.onGetPointsTaskGoClick(data). The bottom line is hidden on the group's last task.
 */
public class ItemGetPointsTaskTypeItemLayoutBindingImpl extends ItemGetPointsTaskTypeItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_icon, 1);
        sViewsWithIds.put(R.id.tv_task_go, 2);
        sViewsWithIds.put(R.id.tv_task_points, 3);
        sViewsWithIds.put(R.id.tv_task_tips, 4);
        sViewsWithIds.put(R.id.tv_task_title, 5);
        // Six views with ids fill slots 1 to 6 of the mapped array, and slot 0 is the root, hence
        // the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.v_line, 6);
    }

    public ItemGetPointsTaskTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGetPointsTaskTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from only the first-pass bit still refreshes every view, since the 0x5
                // test includes it, and lets the listener be installed.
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
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PointsListResultData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.PointsListResultData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings: the listener reads the handler at tap
            // time, so no view needs redrawing when it changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Flags set by a setter after this point stay set for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.PointsListResultData data = mData;
        // Only bit 0x4 installs the listener, so later setData or setClick calls keep the listener
        // already on the view.
        if ((dirtyFlags & 0x4L) != 0) {
            // The click variable and the data are read when tapped.
            this.tvTaskGo.setOnClickListener(v -> {
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                com.prirevik.fd.bean.PointsListResultData d = mData;
                // A tap before both variables are set does nothing.
                if (click != null && d != null) {
                    click.onGetPointsTaskGoClick(d);
                }
            });
        }
        // 0x5 means data (0x1) or first pass (0x4); a change to click alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
            String icon = null;
            String title = null;
            String points = null;
            String tips = null;
            boolean completed = false;
            boolean last = false;
            if (data != null) {
                icon = data.getIcon();
                title = data.getTitle();
                // A total of 30 shows as "+30"; a null total leaves the text null, which clears
                // the view.
                points = data.getTotalPoint() != null ? "+" + data.getTotalPoint() : null;
                tips = data.getTips();
                // The null check comes first because is_completed() returns a reference that can
                // be null, and comparing it with 1 unboxes it; only the value 1 counts as
                // completed, so 0 or 2 show the go text.
                completed = data.is_completed() != null && data.is_completed() == 1;
                last = data.isLast();
            }
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.ivTaskIcon, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPoints, points);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTips, tips);
            // Null or empty tips remove the tips view (GONE), so it takes no space in the row.
            this.tvTaskTips.setVisibility(tips == null || tips.isEmpty() ? View.GONE : View.VISIBLE);
            this.tvTaskGo.setText(completed ? R.string.app_points_task_done : R.string.app_points_task_go);
            // A completed task shows the done text and is disabled, so the tap listener is not
            // called for it.
            this.tvTaskGo.setEnabled(!completed);
            this.vLine.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): first pass
    flag mapping end*/
}
