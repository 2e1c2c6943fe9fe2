/*
 * Binds a countdown model's hours, minute and second observable strings into three text views,
 * applies a font to a fourth text view, and drives the included title bar binding. Changes are
 * tracked as bits in mDirtyFlags: 0x1 minute, 0x2 second, 0x4 title bar, 0x8 hours, 0x10 model
 * replaced, 0x20 full invalidation. setTimerModule and the observable callbacks in onFieldChange
 * only set bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the values whose masks match, re-registers the observers and writes the
 * texts. Every pass ends by running the title bar's own bindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCommonproductsBindingImpl extends ActivityCommonproductsBinding  {

    /**
     * Binding slots for this layout, 27 in all. The root in slot 0 carries the included title bar
     * layout, which is placed in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {5},
            new int[] {R.layout.include_native_title_bar_adapter});
        // Maps view ids to slots 6 to 26. Slots 1 to 4 are the four bound text views, which are
        // found through their binding tags rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_stick_banner, 6);
        sViewsWithIds.put(R.id.tv_coupon_value_tips, 7);
        sViewsWithIds.put(R.id.ll_timer_container, 8);
        sViewsWithIds.put(R.id.tv_mid1, 9);
        sViewsWithIds.put(R.id.tv_mid2, 10);
        sViewsWithIds.put(R.id.group_top_coupon_counter, 11);
        sViewsWithIds.put(R.id.coordinator_layout_container, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.top_banner, 14);
        sViewsWithIds.put(R.id.tab_container, 15);
        sViewsWithIds.put(R.id.rv_new_tabs, 16);
        sViewsWithIds.put(R.id.vp_content, 17);
        sViewsWithIds.put(R.id.coupon_bg_layout, 18);
        sViewsWithIds.put(R.id.coupon_close, 19);
        sViewsWithIds.put(R.id.coupon_value_bg_view, 20);
        sViewsWithIds.put(R.id.coupon_value_content, 21);
        sViewsWithIds.put(R.id.coupon_value_valid, 22);
        sViewsWithIds.put(R.id.coupon_get_bg_view, 23);
        sViewsWithIds.put(R.id.coupon_get, 24);
        sViewsWithIds.put(R.id.coupon_tips, 25);
        sViewsWithIds.put(R.id.coupon_content_layout_group, 26);
    }
    // runtime flags
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the root's view tree once and fills the 27-slot array that the private
     * constructor casts into the typed fields.
     */
    public ActivityCommonproductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCommonproductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. Ids 0 to 3 must match the cases in
        // onFieldChange and the indexes given to updateRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.RtlImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.prirevik.fd.widget.RtlImageView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[15]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[5]
            , (com.prirevik.fd.widget.banner.Banner) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[17]
            );
        // Clears the binding tags on the root and on the four bound text views once they have been
        // found. setRootTag then ties the root view to this binding.
        this.rootContainer.setTag(null);
        this.tvNewRegisterExpiresHours.setTag(null);
        this.tvNewRegisterExpiresMinute.setTag(null);
        this.tvNewRegisterExpiresSecond.setTag(null);
        this.tvNewTypeTips.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here, so texts stay unset until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x20 rather than OR-ing it in. This also replaces the initial -1L, and 0x20
     * is covered by every mask in executeBindings, so one pass refreshes all three times and the
     * font.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set, or if the included title bar still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.timerModule is accepted. Any other id leaves the state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timerModule == variableId) {
            setTimerModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x10, which matches all three time masks. Each observable is
     * therefore re-read from the new model and its listener moved on the next pass.
     */
    @Override
    public void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timerModule);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field id 0 to minute, 1 to second, 2 to the title bar and 3 to
     * hours. Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 3 :
                return onChangeTimerModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id is
     * ignored.
     */
    private boolean onChangeTimerModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not part of any mask in executeBindings. A title bar change only leads to the
     * title bar's own bindings being run at the end of the pass.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHours = null;
        java.lang.String timerModuleTimeHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMinute = null;
        java.lang.String timerModuleTimeMinuteGet = null;
        com.prirevik.fd.bean.FDTimeCounterModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSecond = null;
        java.lang.String timerModuleTimeSecondGet = null;

        // 0x3b is the union of the three time masks (0x31, 0x32 and 0x38). If only the title bar
        // bit 0x4 is set, all model reads are skipped.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 is minute (0x1), model replaced (0x10) or full invalidation (0x20). For
            // example, flags of 0x2 skip this block, and the minute text is left unchanged.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMinute
                        timerModuleTimeMinute = timerModule.getTimeMinute();
                    }
                    // Moves the minute listener to the current observable. If the model is null
                    // this is null and the old listener is dropped, so the minute text later
                    // becomes null.
                    updateRegistration(0, timerModuleTimeMinute);


                    if (timerModuleTimeMinute != null) {
                        // read timerModule.timeMinute.get()
                        timerModuleTimeMinuteGet = timerModuleTimeMinute.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSecond
                        timerModuleTimeSecond = timerModule.getTimeSecond();
                    }
                    updateRegistration(1, timerModuleTimeSecond);


                    if (timerModuleTimeSecond != null) {
                        // read timerModule.timeSecond.get()
                        timerModuleTimeSecondGet = timerModuleTimeSecond.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHours
                        timerModuleTimeHours = timerModule.getTimeHours();
                    }
                    updateRegistration(3, timerModuleTimeHours);


                    if (timerModuleTimeHours != null) {
                        // read timerModule.timeHours.get()
                        timerModuleTimeHoursGet = timerModuleTimeHours.get();
                    }
            }
        }
        // The write masks equal the read masks, so a text is set only when its value was just
        // read. A null model therefore clears the three texts.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresHours, timerModuleTimeHoursGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresMinute, timerModuleTimeMinuteGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresSecond, timerModuleTimeSecondGet);
        }
        // The font is applied only on a full invalidation. It depends on no model value, so model
        // changes never reapply it.
        if ((dirtyFlags & 0x20L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvNewTypeTips, this.tvNewTypeTips.getResources().getString(R.string.text_font_din_bold));
        }
        // The included title bar runs its pending bindings on every pass, whichever bits were set.
        executeBindingsOn(titlebar);
    }
}
