/*
 * Concrete binding for the dialog_check_suc_tips layout, with no variables and a single binding
 * action. The constructor maps the view tree into a 26-slot array and hands the slots to
 * DialogCheckSucTipsBinding by position. It then clears the tags used to find the untagged views
 * and calls invalidateAll, which sets dirty bit 0x1 and schedules executeBindings. That pass sets
 * the font of btnGetIt from the text_font_arialbd string resource through BindingAdpUtils.fontPath
 * and clears the flags, so the font is applied again only after another invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogCheckSucTipsBindingImpl extends DialogCheckSucTipsBinding {

    /**
     * This layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because those
     * views, clContentMain and btnGetIt, are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_overlapping_area, 2);
        sViewsWithIds.put(R.id.cl_dialog_top_content, 3);
        sViewsWithIds.put(R.id.tv_check_suc_title, 4);
        sViewsWithIds.put(R.id.cl_reward_detail, 5);
        sViewsWithIds.put(R.id.iv_single_reward_points, 6);
        sViewsWithIds.put(R.id.tv_single_reward_points_num, 7);
        sViewsWithIds.put(R.id.group_single_reward_points, 8);
        sViewsWithIds.put(R.id.barrier_reward_top, 9);
        sViewsWithIds.put(R.id.tv_extra_reward_tips, 10);
        sViewsWithIds.put(R.id.iv_traiangle, 11);
        sViewsWithIds.put(R.id.iv_double_left_reward_points, 12);
        sViewsWithIds.put(R.id.tv_double_left_reward_points_num, 13);
        sViewsWithIds.put(R.id.v_double_mid_line, 14);
        sViewsWithIds.put(R.id.iv_double_right_reward_points, 15);
        sViewsWithIds.put(R.id.iv_double_right_reward_coupon, 16);
        sViewsWithIds.put(R.id.tv_double_right_reward_text, 17);
        sViewsWithIds.put(R.id.group_double_reward_tips, 18);
        sViewsWithIds.put(R.id.v_bottom_space, 19);
        sViewsWithIds.put(R.id.cl_dialog_bottom_content, 20);
        sViewsWithIds.put(R.id.v_top_space, 21);
        sViewsWithIds.put(R.id.tv_win_tips, 22);
        sViewsWithIds.put(R.id.tv_check_coupon, 23);
        sViewsWithIds.put(R.id.v_bottom_bottom_space, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
    }

    public DialogCheckSucTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0 to 25; the highest slot put in sViewsWithIds is
        // 25, for iv_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogCheckSucTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds. For example, barrierRewardTop
        // reads slot 9, the slot put for R.id.barrier_reward_top.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[21]
            );
        // The tags on slots 0 and 1 were only needed by mapBindings to find these views; clearing
        // them returns both views' tags to null.
        this.btnGetIt.setTag(null);
        this.clContentMain.setTag(null);
        // Stores this binding on the root so a later lookup from the root view returns it rather
        // than creating a new binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
        // No variable exists here; the method reads neither argument and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives during
        // this pass sets fresh flags and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnGetIt, this.btnGetIt.getResources().getString(R.string.text_font_arialbd));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
