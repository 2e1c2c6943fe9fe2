/*
 * Binds R.layout.activity_develop_center to ActivityDevelopCenterBinding. A static table gives
 * each view id and the title-bar include a slot index, and the private constructor casts those
 * slots into the superclass fields. The layout binds no variables, so a rebind only forwards work
 * to the included titleBar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on titleBar. The shared state is
 * mDirtyFlags, which every method reads or writes under the instance lock.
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
 * Maps R.layout.activity_develop_center: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityDevelopCenterBindingImpl extends ActivityDevelopCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all. Index 0 is the root LinearLayout, 16 is the
        // include_native_title_bar_adapter include found under slot 0, and the rest come from
        // sViewsWithIds. The constructor passes the same count, 20, to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"include_native_title_bar_adapter"},
            new int[] {16},
            new int[] {R.layout.include_native_title_bar_adapter});
        // Index 16 does not appear in this table because the include entry above already claims
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_api_ft, 1);
        sViewsWithIds.put(R.id.btn_api_p, 2);
        sViewsWithIds.put(R.id.btn_api_pro, 3);
        sViewsWithIds.put(R.id.btn_app_version_change_default, 4);
        sViewsWithIds.put(R.id.btn_copy_firebase_fcm, 5);
        sViewsWithIds.put(R.id.btn_net_record, 6);
        sViewsWithIds.put(R.id.btn_save_and_exit, 7);
        sViewsWithIds.put(R.id.btn_snowplow_app_id_copy, 8);
        sViewsWithIds.put(R.id.rv_wasabi_config, 9);
        sViewsWithIds.put(R.id.switch_request_wasabi, 10);
        sViewsWithIds.put(R.id.til_api_address, 11);
        sViewsWithIds.put(R.id.til_app_version, 12);
        sViewsWithIds.put(R.id.til_firebase_fcm_token, 13);
        sViewsWithIds.put(R.id.til_snowplow_app_id, 14);
        sViewsWithIds.put(R.id.til_web_address, 15);
        sViewsWithIds.put(R.id.tv_wasabi_switch_text, 17);
        sViewsWithIds.put(R.id.tv_wasabi_title, 18);
        sViewsWithIds.put(R.id.v_line1, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevelopCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityDevelopCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, which is why onFieldChange handles
        // localFieldId 0. bindings[1..19] must match the cast types in the order the superclass
        // constructor takes them, or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout-time tag from the root LinearLayout. setRootTag then stores this
        // binding on root so that it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty during construction so the first pass also reaches the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a pending 0x1 from onFieldChange is replaced,
            // because the full pass covers it.
            mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidate would not reach the title bar's own bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this object or titleBar still has work. For example, with flags
        // at 0 here but a dirty titleBar, the result is still true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is reported as not applied by returning
        // false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its observers follow the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A change to all of its properties (BR._all) sets bit 0x1 and
        // returns true to request a rebind. Any other property id or field index returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass rather than leaving them for
        // its own scheduled rebind.
        executeBindingsOn(titleBar);
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
