/*
 * Binds the coupon card layout. It shows the hours, minutes and seconds text from three observable
 * string fields of the countdown model, and applies a font to the code and value text. There are
 * five dirty bits: bits 0 to 2 for the three observed fields, bit 3 for the module itself and bit
 * 4 for a full invalidation. Each countdown view refreshes only when its own field, the module or
 * the full-invalidate bit is set. updateRegistration keeps listeners attached to the fields of
 * whichever module is current.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedCouponLayout6110BindingImpl extends ItemUnifiedCouponLayout6110Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These fourteen views have ids but no expressions and fill slots 6 to 19. Slots 1 to 5
        // are the expression-bound views, which are found by tag and have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_bg, 6);
        sViewsWithIds.put(R.id.iv_coupon_select_button, 7);
        sViewsWithIds.put(R.id.gl_center_horizontal, 8);
        sViewsWithIds.put(R.id.space_bg_top_extra, 9);
        sViewsWithIds.put(R.id.tv_coupon_limit, 10);
        sViewsWithIds.put(R.id.coupon_price, 11);
        sViewsWithIds.put(R.id.iv_coupon_expire_soon_flag, 12);
        sViewsWithIds.put(R.id.v_special_line, 13);
        sViewsWithIds.put(R.id.tv_coupon_type, 14);
        sViewsWithIds.put(R.id.tv_coupon_time_text, 15);
        sViewsWithIds.put(R.id.cl_coupon_countdown_container, 16);
        sViewsWithIds.put(R.id.tv_end_in_title, 17);
        sViewsWithIds.put(R.id.tv_colon_hours_minute, 18);
        sViewsWithIds.put(R.id.tv_colon_minute_second, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnifiedCouponLayout6110BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 is the root, slots 1 to 5 are tagged views and slots 6 to 19 are
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedCouponLayout6110BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the hours, minute and second observables, registered as ids
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.prirevik.fd.widget.MirrorImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownHours.setTag(null);
        this.tvCountdownMinute.setTag(null);
        this.tvCountdownSecond.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCouponValue.setTag(null);
        setRootTag(root);
        // The full invalidate sets bit 4. The first bind therefore reads all three fields and
        // applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every branch mask in executeBindings, so a full invalidate
                // refreshes every view, including the font-only branch.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id so the caller can tell the variable was not
        // taken.
        if (BR.counterModule == variableId) {
            setCounterModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounterModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule CounterModule) {
        // Setting the module sets bit 3, which sits in all three countdown masks. All three texts
        // are re-read and re-registered even if the new module is the same object.
        this.mCounterModule = CounterModule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself, separate from the view refresh requested
        // next.
        notifyPropertyChanged(BR.counterModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids given to updateRegistration: 0 hours, 1 minute, 2 second.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCounterModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCounterModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeHours, int fieldId) {
        // Only a BR._all notification sets the bit. A plain set() on an ObservableField notifies
        // with BR._all, so each new value reaches here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a field that changes mid-bind sets a bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counterModuleTimeHoursGet = null;
        com.prirevik.fd.bean.FDTimeCounterModule counterModule = mCounterModule;
        java.lang.String counterModuleTimeMinuteGet = null;
        java.lang.String counterModuleTimeSecondGet = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeHours = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeMinute = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeSecond = null;

        // 0x1f covers all five bits, so the three read sections run only when some flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 4, bit 3 and bit 0. If only the minute field changed, dirtyFlags is 0x2,
            // and 0x2 & 0x19 is 0, so hours is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    counterModuleTimeHours = (counterModule != null) ? counterModule.getTimeHours() : null;
                    // Swaps the listener in slot 0 to the current module's hours field. When the
                    // module or the field is null, it drops the old listener so a replaced module
                    // stops triggering rebinds.
                    updateRegistration(0, counterModuleTimeHours);


                    // A null module or null field leaves the string null, and that null is passed
                    // to setText below.
                    if (counterModuleTimeHours != null) {
                        // read counterModule.timeHours.get()
                        counterModuleTimeHoursGet = counterModuleTimeHours.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // 0x1a adds bit 1 to the module and full bits, so minute updates are tracked
                    // separately from hours and seconds.
                    counterModuleTimeMinute = (counterModule != null) ? counterModule.getTimeMinute() : null;
                    updateRegistration(1, counterModuleTimeMinute);


                    if (counterModuleTimeMinute != null) {
                        // read counterModule.timeMinute.get()
                        counterModuleTimeMinuteGet = counterModuleTimeMinute.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // 0x1c uses bit 2 with the same module and full bits, mirroring the hours and
                    // minute blocks.
                    counterModuleTimeSecond = (counterModule != null) ? counterModule.getTimeSecond() : null;
                    updateRegistration(2, counterModuleTimeSecond);


                    if (counterModuleTimeSecond != null) {
                        // read counterModule.timeSecond.get()
                        counterModuleTimeSecondGet = counterModuleTimeSecond.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the view is written only when its string was
        // freshly computed above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownHours, counterModuleTimeHoursGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownMinute, counterModuleTimeMinuteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownSecond, counterModuleTimeSecondGet);
        }
        // The font is applied only on a full invalidation, which happens at construction and on
        // explicit invalidateAll, never on module or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The font path comes from a string resource through the view's own Resources, which
            // are read when this branch runs.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvCouponCode, tvCouponCode.getResources().getString(R.string.text_font_arialbd));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvCouponValue, tvCouponValue.getResources().getString(R.string.text_font_arialbd));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterModule.timeHours
        flag 1 (0x2L): counterModule.timeMinute
        flag 2 (0x4L): counterModule.timeSecond
        flag 3 (0x8L): counterModule
        flag 4 (0x10L): null
    flag mapping end*/
}
