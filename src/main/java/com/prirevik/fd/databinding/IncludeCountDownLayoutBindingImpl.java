/*
 * setVm stores the vm and sets bit 0x10, while a change in one of its four observed fields arrives
 * through onFieldChange as local field 0 to 3 and sets bit 0x1 to 0x8. Either path schedules a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the fields whose bits are set, and writes their text. Bit 0x20, set by
 * invalidateAll, refreshes all four.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.include_count_down_layout. Views are found by id; the day, hour,
 * minute and second fields of vm are observed (local fields 0-3) and shown as they tick.
 */
public class IncludeCountDownLayoutBindingImpl extends IncludeCountDownLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 1-4 of the bindings array; slot 0 is the root, which this binding
        // does not keep.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_down_day, 1);
        sViewsWithIds.put(R.id.count_down_hours, 2);
        sViewsWithIds.put(R.id.count_down_minute, 3);
        sViewsWithIds.put(R.id.count_down_second, 4);
    }

    public IncludeCountDownLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four counter views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeCountDownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each ObservableField that executeBindings registers.
        super(bindingComponent, root, 4
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20 alone, replacing the all-ones initial value. Every block in
                // executeBindings tests 0x20, so all four texts refresh.
                mDirtyFlags = 0x20L;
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
        // Only BR.vm is accepted, and any other id returns false. A value that is not a
        // NewZoneCountDownVM makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits already set by field changes that have not been bound yet.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is day, 1 hours, 2 minute and
        // 3 second, and each case passes its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x4L);
            case 3 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId, long flag) {
        // ObservableField reports through BR._all; any other id causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // rebind sets bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTimeDay = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeHours = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeMinute = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeSecond = null;
        java.lang.String vmTimeDayGet = null;
        java.lang.String vmTimeHoursGet = null;
        java.lang.String vmTimeMinuteGet = null;
        java.lang.String vmTimeSecondGet = null;

        // 0x3f covers every bit, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the day bit plus the vm and invalidateAll bits. Example: a tick on timeHours
            // alone sets 0x2, so only the hours block runs and the other three views keep their
            // text; a new vm sets 0x10 and all four blocks run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.timeDay
                        vmTimeDay = vm.getTimeDay();
                    }
                    // Re-registering moves the listener for local field 0 to the field of the
                    // current vm, or drops it when vm or its field is null.
                    updateRegistration(0, vmTimeDay);
                    if (vmTimeDay != null) {
                        vmTimeDayGet = vmTimeDay.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.timeHours
                        vmTimeHours = vm.getTimeHours();
                    }
                    updateRegistration(1, vmTimeHours);
                    if (vmTimeHours != null) {
                        vmTimeHoursGet = vmTimeHours.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.timeMinute
                        vmTimeMinute = vm.getTimeMinute();
                    }
                    updateRegistration(2, vmTimeMinute);
                    if (vmTimeMinute != null) {
                        vmTimeMinuteGet = vmTimeMinute.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.timeSecond
                        vmTimeSecond = vm.getTimeSecond();
                    }
                    updateRegistration(3, vmTimeSecond);
                    if (vmTimeSecond != null) {
                        vmTimeSecondGet = vmTimeSecond.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When vm or its field is null, vmTimeDayGet stays null and the view receives null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownDay, vmTimeDayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownHours, vmTimeHoursGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownMinute, vmTimeMinuteGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownSecond, vmTimeSecondGet);
        }
    }

    /**
     * Each bit stands for one source of change in the mapping below; a set bit means that source's
     * views must be rebound.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeDay
        flag 1 (0x2L): vm.timeHours
        flag 2 (0x4L): vm.timeMinute
        flag 3 (0x8L): vm.timeSecond
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
