/*
 * Binds the check-in screen's layout to typed view fields and manages its rebinding. The static
 * tables assign each view to a fixed slot in a 16-entry array, with slot 1 holding the included
 * native title bar binding. The constructor casts those slots into the superclass fields and then
 * marks everything dirty. Dirty state lives in one lock-guarded bit mask: invalidateAll sets bit
 * 0x2, and a whole-object change of the title bar sets bit 0x1. Each binding pass clears the mask
 * and rebinds the title bar; the layout declares no variables.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the number of binding slots. The include found inside the root view
        // (index 0) is bound into slot 1 with the include_native_title_bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar});
        // Each id maps to the slot that the private constructor casts, so changing a slot number
        // here means changing the matching bindings[] index there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.unlogin_title_layout, 3);
        sViewsWithIds.put(R.id.unlogin_bg, 4);
        sViewsWithIds.put(R.id.checkin_guide2login_txt, 5);
        sViewsWithIds.put(R.id.checkin_unlogin_time_range, 6);
        sViewsWithIds.put(R.id.login_title_layout, 7);
        sViewsWithIds.put(R.id.checkin_day_txt1, 8);
        sViewsWithIds.put(R.id.checkin_day_txt2, 9);
        sViewsWithIds.put(R.id.checkin_ad_txt, 10);
        sViewsWithIds.put(R.id.checkin_logined_time_range, 11);
        sViewsWithIds.put(R.id.checkin_check_days_rv, 12);
        sViewsWithIds.put(R.id.checkin_check_btn, 13);
        sViewsWithIds.put(R.id.checkin_remind_layout, 14);
        sViewsWithIds.put(R.id.checkin_remind_switch, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; the title bar is local field 0,
        // which is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first pass treats every binding as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 title bar flag is replaced by the
                // 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included title bar also rebinds everything.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending even when this mask is 0 if the title bar still has its own
        // work queued.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, yet every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and requests handling; any other
        // field id returns false.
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
        // The mask is copied and reset under the lock, so invalidations arriving during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
