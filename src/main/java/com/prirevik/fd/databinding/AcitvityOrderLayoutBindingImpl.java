/*
 * Binds a layout's views to the observable fields of an OrderAty.ModuleAdapter and sends the
 * layout's clicks back to that module. A call to setModule, or a change in any of the 38 watched
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the affected observables from the module and writes only the
 * affected views. Bits 0 to 37 stand for the observables, bit 38 for the module and bit 39 for a
 * full refresh, so every update mask contains 0xc000000000. The binding of one included layout
 * (mboundView11) is kept in step for invalidation, pending checks, the lifecycle owner and
 * execution.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Holds one final reference per bound view and implements the callback Listener interface, so
 * clicks tagged with a source id come back into _internalCallbackOnClick. mDirtyFlags is only
 * touched under synchronized(this). executeBindings clears the flags under that lock and then does
 * all reading and writing outside it, working from its local copy.
 */
public class AcitvityOrderLayoutBindingImpl extends AcitvityOrderLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: which parent slot holds it, which binding slot its own
     * binding goes into, and which layout resource it comes from. It is passed to mapBindings so
     * the included binding is created while the view tree is walked.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     * mapBindings finds these views by id, while bound views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 62 is the slot count and must equal the array size passed to mapBindings in the public
        // constructor. Slots 0 to 48 hold bound views, slot 49 holds the included binding and
        // slots 50 to 61 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // Slot 1 (mboundView1) is the parent of the include. Its binding goes into slot 49, which
        // the constructor casts to IncludeNativeTitleBarAdapterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {49},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a slot from 50 to 61. These views reach the base class
        // only through the super call; for example, slot 61 becomes the RecyclerView argument.
        sViewsWithIds.put(R.id.v_line, 59);
        sViewsWithIds.put(R.id.tv_order_status, 53);
        sViewsWithIds.put(R.id.tv_order_date, 52);
        sViewsWithIds.put(R.id.tv_order_number, 60);
        sViewsWithIds.put(R.id.order_addr_text, 54);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 56);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 57);
        sViewsWithIds.put(R.id.tv_special_payment_ticket, 58);
        sViewsWithIds.put(R.id.tv_bind_tips, 50);
        sViewsWithIds.put(R.id.tracking2contentText, 55);
        sViewsWithIds.put(R.id.order_status_jump_img, 51);
        sViewsWithIds.put(R.id.order_goods_recyclerview, 61);
    }
    /**
     * Root of the layout (slot 0). The constructor clears its tag, and setRootTag then attaches
     * this binding to the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    /**
     * Binding of the included layout, taken from slot 49 and not from slot 11. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it explicitly.
     */
    @NonNull
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding mboundView11;
    /**
     * Plain text view from slot 11, separate from mboundView11 despite the similar name.
     * executeBindings writes module.mOrderDate into it.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView111;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView12;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView17;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView18;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView21;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView22;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView23;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView31;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView36;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView44;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView48;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mModuleOnOrderCopyClickAndroidViewViewOnClickListener;
    /**
     * This field and its neighbours cache one listener object per module click method.
     * executeBindings creates each one on first use and afterwards only swaps its target module
     * through setValue, so a new module does not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mModuleOnClickViewAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModuleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills a 62-slot array
     * from sIncludes, sViewsWithIds and the views' binding tags; the private constructor then
     * casts each slot to its view type.
     */
    public AcitvityOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The value 38 tells the base class how many observables this binding can watch, matching
     * localFieldId 0 to 37 in onFieldChange and updateRegistration. The cast views are handed up
     * in the order the base class constructor takes them, so reordering them would assign views to
     * the wrong fields.
     */
    private AcitvityOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 38
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.prirevik.fd.widget.RtlImageView) bindings[51]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[55]
            , (com.prirevik.fd.widget.MarqueeTextView) bindings[50]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[53]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[45]
            , (android.view.View) bindings[59]
            );
        // Each picked-up view has its tag cleared once mapBindings has used it to locate the view,
        // so the view's tag no longer holds the binding marker. The same is done for every bound
        // view below.
        this.billAddrIdText.setTag(null);
        this.billUsrNameText.setTag(null);
        this.clBottomContainer.setTag(null);
        this.llBindEmailTips.setTag(null);
        this.llJapanPayTips.setTag(null);
        this.mapFlagIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 49 holds a binding, not a view. Instead of clearing a tag, it is registered with
        // setContainedBinding, which makes it a child of this binding.
        this.mboundView11 = (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[49];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.prirevik.fd.widget.FDFontTextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.prirevik.fd.widget.FDFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.prirevik.fd.widget.FDFontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.prirevik.fd.widget.FDFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.prirevik.fd.widget.FDFontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.prirevik.fd.widget.FDFontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.prirevik.fd.widget.FDFontTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.prirevik.fd.widget.RtlImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.prirevik.fd.widget.FDFontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.prirevik.fd.widget.FDFontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.prirevik.fd.widget.FDFontTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.prirevik.fd.widget.FDFontTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.prirevik.fd.widget.FDFontTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.prirevik.fd.widget.FDFontTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.prirevik.fd.widget.FDFontTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.prirevik.fd.widget.FDFontTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.prirevik.fd.widget.FDFontTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (com.prirevik.fd.widget.FDFontTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView48 = (androidx.constraintlayout.widget.Group) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.prirevik.fd.widget.FDFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderCountryinfoText.setTag(null);
        this.orderInfoParent.setTag(null);
        this.orderPayBtn.setTag(null);
        this.orderRecyclerGoodsParent.setTag(null);
        this.receivedbtn.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Marks the root so the library can find this binding from the root view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback67 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 given to these callbacks are the case labels in
        // _internalCallbackOnClick. The first full refresh attaches mCallback67 to mboundView42,
        // mCallback68 to receivedbtn and mCallback69 to mboundView44.
        mCallback68 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind. Since only the full-refresh bit is set, that pass runs every
        // update block plus the one-time listener and underline setup.
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next executeBindings and asks the included binding
     * to do the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with bit 39 (0x8000000000)
                // alone. That is enough because every update mask contains this bit, and the block
                // keyed only on 0x8000000000 installs the fixed click callbacks. It also
                // overwrites the all-ones value the field starts with.
                mDirtyFlags = 0x8000000000L;
        }
        // Done outside the lock. The included binding keeps its own flags and would not refresh
        // without this call.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work still to do if this binding has any dirty bit or the included binding has
     * pending work. mDirtyFlags is read under the same lock that setModule and the change handlers
     * use when they write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for the layout's variables. The only id handled is BR.module, so any other id
     * leaves the binding untouched and returns false to say the variable was not set. A value of
     * the wrong type for BR.module makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((OrderAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module before marking bit 38, so the rebind the flag triggers sees the new
     * reference. notifyPropertyChanged lets observers of this binding's module property react, and
     * requestRebind schedules executeBindings. Passing null is accepted: the texts then receive
     * null, most flags read false, and the module-based listeners are removed.
     */
    @Override
    public void setModule(@Nullable OrderAty.ModuleAdapter Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 38 (0x4000000000) is in every update mask, so every view bound to the module is
            // rewritten. The block keyed on bit 39 alone, which installs the fixed callbacks, does
            // not run.
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot number given to updateRegistration in executeBindings; it selects the handler, and each
     * handler turns it into the bit 1 << localFieldId. For example, slot 21, the order status id,
     * maps to 0x200000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsOrderReorderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleMDoublePoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeModuleMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleMBonus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleMTracking1Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleIsJapanPaymentTipsVisibile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModuleIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModuleMInsurancePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModuleIsPaymentDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleIsProcessingStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModuleIsPayNowBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModuleMCountryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModuleIsSpecialPaymentTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModuleMOrderGoodsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModuleIsUseBalanceAmountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModuleIsInsuranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModuleMSubtotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModuleMJapanPaymentTipsCompleteVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeModuleMOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModuleMTracking1Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModuleMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeModuleMPaymentDiscountReduceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModuleMShippingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModuleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeModuleMJapanPaymentTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeModuleMOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModuleIsChangeEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeModuleMGetPoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 29 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeModuleMTracking2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeModuleIsCountryTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeModuleMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeModuleIsBottleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeModuleIsPointsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeModuleIsBonusTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeModuleMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeModuleMAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 37 was never registered by this binding, so it sets no bit and asks
        // for no rebind.
        return false;
    }
    /**
     * Every handler below has this shape. Only a whole-value change (BR._all, which
     * ObservableBoolean and ObservableField send from set) marks the bit, and returning true tells
     * the base class to schedule a rebind. Any other property id returns false and is ignored.
     */
    private boolean onChangeModuleIsOrderReorderVisible(androidx.databinding.ObservableBoolean ModuleIsOrderReorderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMDoublePoints(androidx.databinding.ObservableField<android.text.SpannableString> ModuleMDoublePoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderStatus(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMBonus(androidx.databinding.ObservableField<java.lang.String> ModuleMBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTracking1Content(androidx.databinding.ObservableField<java.lang.String> ModuleMTracking1Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsJapanPaymentTipsVisibile(androidx.databinding.ObservableBoolean ModuleIsJapanPaymentTipsVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsSACountry(androidx.databinding.ObservableBoolean ModuleIsSACountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMInsurancePrice(androidx.databinding.ObservableField<java.lang.String> ModuleMInsurancePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPaymentDiscountVisible(androidx.databinding.ObservableBoolean ModuleIsPaymentDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsProcessingStatus(androidx.databinding.ObservableBoolean ModuleIsProcessingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) feeds both mboundView48 and the bottom container, because the container's
     * mask 0xc000200401 includes it.
     */
    private boolean onChangeModuleIsPayNowBtnVisible(androidx.databinding.ObservableBoolean ModuleIsPayNowBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCountryInfo(androidx.databinding.ObservableField<java.lang.String> ModuleMCountryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsSpecialPaymentTipsVisible(androidx.databinding.ObservableBoolean ModuleIsSpecialPaymentTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderGoodsCount(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderGoodsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsUseBalanceAmountVisible(androidx.databinding.ObservableBoolean ModuleIsUseBalanceAmountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsInsuranceVisible(androidx.databinding.ObservableBoolean ModuleIsInsuranceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMSubtotal(androidx.databinding.ObservableField<java.lang.String> ModuleMSubtotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) watches a boxed Boolean field, unlike the primitive ObservableBoolean
     * handlers, but the flag logic is identical.
     */
    private boolean onChangeModuleMJapanPaymentTipsCompleteVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModuleMJapanPaymentTipsCompleteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderDate(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTracking1Title(androidx.databinding.ObservableField<java.lang.String> ModuleMTracking1Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the status text colour, mboundView41 and, through the container
     * mask, clContainer as well. The reorder click reads this observable directly when it fires.
     */
    private boolean onChangeModuleMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> ModuleMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPaymentDiscountReduceExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMPaymentDiscountReduceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMShippingPrice(androidx.databinding.ObservableField<java.lang.String> ModuleMShippingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleText(androidx.databinding.ObservableField<java.lang.String> ModuleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMJapanPaymentTipsText(androidx.databinding.ObservableField<java.lang.String> ModuleMJapanPaymentTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderNumber(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsChangeEmailVisible(androidx.databinding.ObservableBoolean ModuleIsChangeEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMGetPoints(androidx.databinding.ObservableField<android.text.SpannableString> ModuleMGetPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.String> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTracking2Title(androidx.databinding.ObservableField<java.lang.String> ModuleMTracking2Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCountryTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsCountryTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTotalPrice(androidx.databinding.ObservableField<java.lang.String> ModuleMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsBottleVisible(androidx.databinding.ObservableBoolean ModuleIsBottleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPointsVisible(androidx.databinding.ObservableBoolean ModuleIsPointsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsBonusTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsBonusTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> ModuleMUseBalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000) is the highest observable bit. Bit 38 above it belongs to setModule
     * and bit 39 to invalidateAll, and both also appear in mask 0xe000000000, which is used for
     * this field.
     */
    private boolean onChangeModuleMAddressId(androidx.databinding.ObservableField<java.lang.String> ModuleMAddressId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three steps: read each dirty observable from the module into locals, resolve the
     * bottom container's chained condition, then write only the views whose mask overlaps the
     * flags. Bits 40 and above are never stored in mDirtyFlags; they are set only in the local
     * copy to record which branch of a condition was taken. Two of them, 0x10000000000000 and
     * 0x100000000000000, decide whether later observables are read at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same module even if setModule runs
        // meanwhile.
        OrderAty.ModuleAdapter module = mModule;
        ObservableBoolean isOrderReorderVisible = null;
        boolean isOrderReorderVisibleGet = false;
        int isOrderReorderVisibleVisibility = 0;
        SpannableString moduleMDoublePointsGet = null;
        String moduleMOrderStatusGet = null;
        int moduleMOrderStatusVisibility = 0;
        OnClickListenerImpl moduleOnOrderCopyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 moduleOnClickViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 moduleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener = null;
        String moduleMBonusGet = null;
        String moduleMTracking1ContentGet = null;
        int isJapanPaymentTipsVisibileVisibility = 0;
        Drawable isSACountryDrawable = null;
        String moduleMInsurancePriceGet = null;
        boolean isPaymentDiscountVisibleGet = false;
        boolean isProcessingStatusGet = false;
        boolean isPayNowBtnVisibleGet = false;
        String moduleMCountryInfoGet = null;
        int isSpecialPaymentTipsVisibleVisibility = 0;
        String moduleMOrderGoodsCountGet = null;
        boolean isUseBalanceAmountVisibleGet = false;
        boolean isInsuranceVisibleGet = false;
        String moduleMSubtotalGet = null;
        boolean moduleMJapanPaymentTipsCompleteVisibleNot = false;
        String moduleMOrderDateGet = null;
        String moduleMUserNameGet = null;
        String moduleMTracking1TitleGet = null;
        ObservableField<Integer> moduleMOrderStatusId = null;
        Integer moduleMOrderStatusIdGet = null;
        boolean moduleMOrderStatusIdIs4 = false;
        int moduleMOrderStatusIdColor = 0;
        String moduleMPaymentDiscountReduceExchangeGet = null;
        String moduleMShippingPriceGet = null;
        String moduleTextGet = null;
        boolean moduleTextNotEmpty = false;
        String moduleMJapanPaymentTipsTextGet = null;
        String moduleMOrderNumberGet = null;
        int isChangeEmailVisibleVisibility = 0;
        SpannableString moduleMGetPointsGet = null;
        String moduleMPointsGet = null;
        String moduleMTracking2TitleGet = null;
        boolean isCountryTextViewVisibleGet = false;
        String moduleMTotalPriceGet = null;
        boolean isBottleVisibleGet = false;
        boolean isPointsVisibleGet = false;
        boolean isBonusTextViewVisibleGet = false;
        String moduleMUseBalanceAmountGet = null;
        String moduleMAddressIdGet = null;

        // Mask 0xffffffffff covers bits 0 to 39. The whole read phase is skipped when no
        // observable, module or refresh bit is set.
        if ((dirtyFlags & 0xffffffffffL) != 0) {

            // Each block pairs its own bit with bits 38 and 39. For example, 0xc000000001 means
            // the reorder flag changed, a new module arrived, or everything was invalidated.
            // Inside a block the observable is fetched from the module, registered under its slot
            // and read; a null at any step leaves the default of false, 0 or null.
            if ((dirtyFlags & 0xc000000001L) != 0) {
                    if (module != null) {
                        isOrderReorderVisible = module.isOrderReorderVisible;
                    }
                    // updateRegistration points slot 0 at the observable the module holds now. The
                    // previous module's field stops reporting here and the new one starts; with
                    // null the slot is just unregistered.
                    updateRegistration(0, isOrderReorderVisible);
                    if (isOrderReorderVisible != null) {
                        isOrderReorderVisibleGet = isOrderReorderVisible.get();
                    }
                // The inner test repeats the outer one on the same mask, so it always passes. It
                // only records the taken branch, in bit 41 or bit 40 of the local flags.
                if((dirtyFlags & 0xc000000001L) != 0) {
                    if(isOrderReorderVisibleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // A false or missing flag makes mboundView44 GONE, so it takes no layout space
                    // rather than merely being hidden.
                    isOrderReorderVisibleVisibility = isOrderReorderVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000002L) != 0) {
                    ObservableField<SpannableString> moduleMDoublePoints = null;
                    if (module != null) {
                        moduleMDoublePoints = module.mDoublePoints;
                    }
                    updateRegistration(1, moduleMDoublePoints);
                    if (moduleMDoublePoints != null) {
                        moduleMDoublePointsGet = moduleMDoublePoints.get();
                    }
            }
            if ((dirtyFlags & 0xc000000004L) != 0) {
                    ObservableField<String> moduleMOrderStatus = null;
                    if (module != null) {
                        moduleMOrderStatus = module.mOrderStatus;
                    }
                    updateRegistration(2, moduleMOrderStatus);
                    if (moduleMOrderStatus != null) {
                        moduleMOrderStatusGet = moduleMOrderStatus.get();
                    }
                    // TextUtils.isEmpty treats both null and "" as empty. A missing status
                    // therefore hides mboundView2 with GONE, while the two status texts still
                    // receive the raw value.
                    boolean moduleMOrderStatusNotEmpty = !TextUtils.isEmpty(moduleMOrderStatusGet);
                if((dirtyFlags & 0xc000000004L) != 0) {
                    if(moduleMOrderStatusNotEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    moduleMOrderStatusVisibility = moduleMOrderStatusNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000008L) != 0) {
                    ObservableField<String> moduleMBonus = null;
                    if (module != null) {
                        moduleMBonus = module.mBonus;
                    }
                    updateRegistration(3, moduleMBonus);
                    if (moduleMBonus != null) {
                        moduleMBonusGet = moduleMBonus.get();
                    }
            }
            if ((dirtyFlags & 0xc000000010L) != 0) {
                    ObservableField<String> moduleMTracking1Content = null;
                    if (module != null) {
                        moduleMTracking1Content = module.mTracking1Content;
                    }
                    updateRegistration(4, moduleMTracking1Content);
                    if (moduleMTracking1Content != null) {
                        moduleMTracking1ContentGet = moduleMTracking1Content.get();
                    }
            }
            if ((dirtyFlags & 0xc000000020L) != 0) {
                    ObservableBoolean isJapanPaymentTipsVisibile = null;
                    boolean isJapanPaymentTipsVisibileGet = false;
                    if (module != null) {
                        isJapanPaymentTipsVisibile = module.isJapanPaymentTipsVisibile;
                    }
                    updateRegistration(5, isJapanPaymentTipsVisibile);
                    if (isJapanPaymentTipsVisibile != null) {
                        isJapanPaymentTipsVisibileGet = isJapanPaymentTipsVisibile.get();
                    }
                if((dirtyFlags & 0xc000000020L) != 0) {
                    if(isJapanPaymentTipsVisibileGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    isJapanPaymentTipsVisibileVisibility = isJapanPaymentTipsVisibileGet ? View.VISIBLE : View.GONE;
            }
            // Bit 6 selects mapFlagIv's image. The drawable is looked up through that view's
            // resources during this pass.
            if ((dirtyFlags & 0xc000000040L) != 0) {
                    ObservableBoolean isSACountry = null;
                    boolean isSACountryGet = false;
                    if (module != null) {
                        isSACountry = module.isSACountry;
                    }
                    updateRegistration(6, isSACountry);
                    if (isSACountry != null) {
                        isSACountryGet = isSACountry.get();
                    }
                if((dirtyFlags & 0xc000000040L) != 0) {
                    if(isSACountryGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // only the enabled map icon is set, otherwise the drawable is cleared
                    isSACountryDrawable = isSACountryGet ? getDrawableFromResource(mapFlagIv, R.drawable.icon_map_enable) : null;
            }
            if ((dirtyFlags & 0xc000000080L) != 0) {
                    ObservableField<String> moduleMInsurancePrice = null;
                    if (module != null) {
                        moduleMInsurancePrice = module.mInsurancePrice;
                    }
                    updateRegistration(7, moduleMInsurancePrice);
                    if (moduleMInsurancePrice != null) {
                        moduleMInsurancePriceGet = moduleMInsurancePrice.get();
                    }
            }
            if ((dirtyFlags & 0xc000000100L) != 0) {
                    ObservableBoolean isPaymentDiscountVisible = null;
                    if (module != null) {
                        isPaymentDiscountVisible = module.isPaymentDiscountVisible;
                    }
                    updateRegistration(8, isPaymentDiscountVisible);
                    if (isPaymentDiscountVisible != null) {
                        isPaymentDiscountVisibleGet = isPaymentDiscountVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc000000200L) != 0) {
                    ObservableBoolean isProcessingStatus = null;
                    if (module != null) {
                        isProcessingStatus = module.isProcessingStatus;
                    }
                    updateRegistration(9, isProcessingStatus);
                    if (isProcessingStatus != null) {
                        isProcessingStatusGet = isProcessingStatus.get();
                    }
            }
            // The pay-now flag shares its block with the reorder flag and the status id (bits 0,
            // 10 and 21 in 0xc000200401), because the bottom container depends on all three. A
            // change to any one of them reruns the chain further down.
            if ((dirtyFlags & 0xc000200401L) != 0) {
                    ObservableBoolean isPayNowBtnVisible = null;
                    if (module != null) {
                        isPayNowBtnVisible = module.isPayNowBtnVisible;
                    }
                    updateRegistration(10, isPayNowBtnVisible);
                    if (isPayNowBtnVisible != null) {
                        isPayNowBtnVisibleGet = isPayNowBtnVisible.get();
                    }
                // Bit 53 records true. Bit 52, set when the flag is false, is what later triggers
                // reading the status id for the container.
                if((dirtyFlags & 0xc000200401L) != 0) {
                    if(isPayNowBtnVisibleGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc000000800L) != 0) {
                    ObservableField<String> moduleMCountryInfo = null;
                    if (module != null) {
                        moduleMCountryInfo = module.mCountryInfo;
                    }
                    updateRegistration(11, moduleMCountryInfo);
                    if (moduleMCountryInfo != null) {
                        moduleMCountryInfoGet = moduleMCountryInfo.get();
                    }
            }
            // Bit 12 controls mboundView20 with VISIBLE or GONE. Bits 51 and 50 only record which
            // branch was taken.
            if ((dirtyFlags & 0xc000001000L) != 0) {
                    ObservableBoolean isSpecialPaymentTipsVisible = null;
                    boolean isSpecialPaymentTipsVisibleGet = false;
                    if (module != null) {
                        isSpecialPaymentTipsVisible = module.isSpecialPaymentTipsVisible;
                    }
                    updateRegistration(12, isSpecialPaymentTipsVisible);
                    if (isSpecialPaymentTipsVisible != null) {
                        isSpecialPaymentTipsVisibleGet = isSpecialPaymentTipsVisible.get();
                    }
                if((dirtyFlags & 0xc000001000L) != 0) {
                    if(isSpecialPaymentTipsVisibleGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    isSpecialPaymentTipsVisibleVisibility = isSpecialPaymentTipsVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000002000L) != 0) {
                    ObservableField<String> moduleMOrderGoodsCount = null;
                    if (module != null) {
                        moduleMOrderGoodsCount = module.mOrderGoodsCount;
                    }
                    updateRegistration(13, moduleMOrderGoodsCount);
                    if (moduleMOrderGoodsCount != null) {
                        moduleMOrderGoodsCountGet = moduleMOrderGoodsCount.get();
                    }
            }
            if ((dirtyFlags & 0xc000004000L) != 0) {
                    ObservableBoolean isUseBalanceAmountVisible = null;
                    if (module != null) {
                        isUseBalanceAmountVisible = module.isUseBalanceAmountVisible;
                    }
                    updateRegistration(14, isUseBalanceAmountVisible);
                    if (isUseBalanceAmountVisible != null) {
                        isUseBalanceAmountVisibleGet = isUseBalanceAmountVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc000008000L) != 0) {
                    ObservableBoolean isInsuranceVisible = null;
                    if (module != null) {
                        isInsuranceVisible = module.isInsuranceVisible;
                    }
                    updateRegistration(15, isInsuranceVisible);
                    if (isInsuranceVisible != null) {
                        isInsuranceVisibleGet = isInsuranceVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc000010000L) != 0) {
                    ObservableField<String> moduleMSubtotal = null;
                    if (module != null) {
                        moduleMSubtotal = module.mSubtotal;
                    }
                    updateRegistration(16, moduleMSubtotal);
                    if (moduleMSubtotal != null) {
                        moduleMSubtotalGet = moduleMSubtotal.get();
                    }
            }
            // mJapanPaymentTipsCompleteVisible is a boxed ObservableField<Boolean>, so its value
            // can be null as well as true or false.
            if ((dirtyFlags & 0xc000020000L) != 0) {
                    ObservableField<Boolean> moduleMJapanPaymentTipsCompleteVisible = null;
                    if (module != null) {
                        moduleMJapanPaymentTipsCompleteVisible = module.mJapanPaymentTipsCompleteVisible;
                    }
                    updateRegistration(17, moduleMJapanPaymentTipsCompleteVisible);
                    // safeUnbox turns null into false, so the negation is true when the field is
                    // missing, holds null or holds false. mboundView6 is therefore shown in those
                    // cases and hidden only for an explicit true.
                    moduleMJapanPaymentTipsCompleteVisibleNot = !ViewDataBinding.safeUnbox(moduleMJapanPaymentTipsCompleteVisible != null
                            ? moduleMJapanPaymentTipsCompleteVisible.get() : null);
            }
            if ((dirtyFlags & 0xc000040000L) != 0) {
                    ObservableField<String> moduleMOrderDate = null;
                    if (module != null) {
                        moduleMOrderDate = module.mOrderDate;
                    }
                    updateRegistration(18, moduleMOrderDate);
                    if (moduleMOrderDate != null) {
                        moduleMOrderDateGet = moduleMOrderDate.get();
                    }
            }
            if ((dirtyFlags & 0xc000080000L) != 0) {
                    ObservableField<String> moduleMUserName = null;
                    if (module != null) {
                        moduleMUserName = module.mUserName;
                    }
                    updateRegistration(19, moduleMUserName);
                    if (moduleMUserName != null) {
                        moduleMUserNameGet = moduleMUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc000100000L) != 0) {
                    ObservableField<String> moduleMTracking1Title = null;
                    if (module != null) {
                        moduleMTracking1Title = module.mTracking1Title;
                    }
                    updateRegistration(20, moduleMTracking1Title);
                    if (moduleMTracking1Title != null) {
                        moduleMTracking1TitleGet = moduleMTracking1Title.get();
                    }
            }
            // moduleMOrderStatusId is declared at method level because the container chain below
            // reuses the reference.
            if ((dirtyFlags & 0xc000200000L) != 0) {
                    if (module != null) {
                        moduleMOrderStatusId = module.mOrderStatusId;
                    }
                    updateRegistration(21, moduleMOrderStatusId);
                    if (moduleMOrderStatusId != null) {
                        moduleMOrderStatusIdGet = moduleMOrderStatusId.get();
                    }
                    // safeUnbox maps a null Integer to 0, which matches neither tested value. A
                    // value of 1 picks the theme colour for mboundView9; a value of 4 enables
                    // mboundView41 and satisfies the container's second condition. Example: status
                    // 4 gives is1 false, so the text gets colour color_222222, and is4 true.
                    int moduleMOrderStatusIdValue = ViewDataBinding.safeUnbox(moduleMOrderStatusIdGet);
                    boolean moduleMOrderStatusIdIs1 = moduleMOrderStatusIdValue == 1;
                    moduleMOrderStatusIdIs4 = moduleMOrderStatusIdValue == 4;
                if((dirtyFlags & 0xc000200000L) != 0) {
                    if(moduleMOrderStatusIdIs1) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                    // The colour resource is resolved to a colour value through mboundView9's
                    // resources on every pass in which this block runs.
                    moduleMOrderStatusIdColor = getColorFromResource(mboundView9, moduleMOrderStatusIdIs1 ? R.color.color_theme : R.color.color_222222);
            }
            if ((dirtyFlags & 0xc000400000L) != 0) {
                    ObservableField<String> moduleMPaymentDiscountReduceExchange = null;
                    if (module != null) {
                        moduleMPaymentDiscountReduceExchange = module.mPaymentDiscountReduceExchange;
                    }
                    updateRegistration(22, moduleMPaymentDiscountReduceExchange);
                    if (moduleMPaymentDiscountReduceExchange != null) {
                        moduleMPaymentDiscountReduceExchangeGet = moduleMPaymentDiscountReduceExchange.get();
                    }
            }
            if ((dirtyFlags & 0xc000800000L) != 0) {
                    ObservableField<String> moduleMShippingPrice = null;
                    if (module != null) {
                        moduleMShippingPrice = module.mShippingPrice;
                    }
                    updateRegistration(23, moduleMShippingPrice);
                    if (moduleMShippingPrice != null) {
                        moduleMShippingPriceGet = moduleMShippingPrice.get();
                    }
            }
            // The module's text field feeds mboundView10. Besides the order status, it is the only
            // string whose emptiness is tested.
            if ((dirtyFlags & 0xc001000000L) != 0) {
                    ObservableField<String> moduleText = null;
                    if (module != null) {
                        moduleText = module.text;
                    }
                    updateRegistration(24, moduleText);
                    if (moduleText != null) {
                        moduleTextGet = moduleText.get();
                    }
                    // mboundView10 gets both its text and its show flag from this one value, so
                    // null or "" always comes with false.
                    moduleTextNotEmpty = !TextUtils.isEmpty(moduleTextGet);
            }
            if ((dirtyFlags & 0xc002000000L) != 0) {
                    ObservableField<String> moduleMJapanPaymentTipsText = null;
                    if (module != null) {
                        moduleMJapanPaymentTipsText = module.mJapanPaymentTipsText;
                    }
                    updateRegistration(25, moduleMJapanPaymentTipsText);
                    if (moduleMJapanPaymentTipsText != null) {
                        moduleMJapanPaymentTipsTextGet = moduleMJapanPaymentTipsText.get();
                    }
            }
            if ((dirtyFlags & 0xc004000000L) != 0) {
                    ObservableField<String> moduleMOrderNumber = null;
                    if (module != null) {
                        moduleMOrderNumber = module.mOrderNumber;
                    }
                    updateRegistration(26, moduleMOrderNumber);
                    if (moduleMOrderNumber != null) {
                        moduleMOrderNumberGet = moduleMOrderNumber.get();
                    }
            }
            // Bit 27 controls llBindEmailTips. That view also gets the onClickView listener, so
            // setting it GONE also removes that click target.
            if ((dirtyFlags & 0xc008000000L) != 0) {
                    ObservableBoolean isChangeEmailVisible = null;
                    boolean isChangeEmailVisibleGet = false;
                    if (module != null) {
                        isChangeEmailVisible = module.isChangeEmailVisible;
                    }
                    updateRegistration(27, isChangeEmailVisible);
                    if (isChangeEmailVisible != null) {
                        isChangeEmailVisibleGet = isChangeEmailVisible.get();
                    }
                if((dirtyFlags & 0xc008000000L) != 0) {
                    if(isChangeEmailVisibleGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    isChangeEmailVisibleVisibility = isChangeEmailVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc010000000L) != 0) {
                    ObservableField<SpannableString> moduleMGetPoints = null;
                    if (module != null) {
                        moduleMGetPoints = module.mGetPoints;
                    }
                    updateRegistration(28, moduleMGetPoints);
                    if (moduleMGetPoints != null) {
                        moduleMGetPointsGet = moduleMGetPoints.get();
                    }
            }
            if ((dirtyFlags & 0xc020000000L) != 0) {
                    ObservableField<String> moduleMPoints = null;
                    if (module != null) {
                        moduleMPoints = module.mPoints;
                    }
                    updateRegistration(29, moduleMPoints);
                    if (moduleMPoints != null) {
                        moduleMPointsGet = moduleMPoints.get();
                    }
            }
            if ((dirtyFlags & 0xc040000000L) != 0) {
                    ObservableField<String> moduleMTracking2Title = null;
                    if (module != null) {
                        moduleMTracking2Title = module.mTracking2Title;
                    }
                    updateRegistration(30, moduleMTracking2Title);
                    if (moduleMTracking2Title != null) {
                        moduleMTracking2TitleGet = moduleMTracking2Title.get();
                    }
            }
            if ((dirtyFlags & 0xc080000000L) != 0) {
                    ObservableBoolean isCountryTextViewVisible = null;
                    if (module != null) {
                        isCountryTextViewVisible = module.isCountryTextViewVisible;
                    }
                    updateRegistration(31, isCountryTextViewVisible);
                    if (isCountryTextViewVisible != null) {
                        isCountryTextViewVisibleGet = isCountryTextViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc100000000L) != 0) {
                    ObservableField<String> moduleMTotalPrice = null;
                    if (module != null) {
                        moduleMTotalPrice = module.mTotalPrice;
                    }
                    updateRegistration(32, moduleMTotalPrice);
                    if (moduleMTotalPrice != null) {
                        moduleMTotalPriceGet = moduleMTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc200000000L) != 0) {
                    ObservableBoolean isBottleVisible = null;
                    if (module != null) {
                        isBottleVisible = module.isBottleVisible;
                    }
                    updateRegistration(33, isBottleVisible);
                    if (isBottleVisible != null) {
                        isBottleVisibleGet = isBottleVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc400000000L) != 0) {
                    ObservableBoolean isPointsVisible = null;
                    if (module != null) {
                        isPointsVisible = module.isPointsVisible;
                    }
                    updateRegistration(34, isPointsVisible);
                    if (isPointsVisible != null) {
                        isPointsVisibleGet = isPointsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc800000000L) != 0) {
                    ObservableBoolean isBonusTextViewVisible = null;
                    if (module != null) {
                        isBonusTextViewVisible = module.isBonusTextViewVisible;
                    }
                    updateRegistration(35, isBonusTextViewVisible);
                    if (isBonusTextViewVisible != null) {
                        isBonusTextViewVisibleGet = isBonusTextViewVisible.get();
                    }
            }
            // Mask 0xd000000000 is bit 36 combined with bits 38 and 39, the same pattern as the
            // other masks even though its leading digit differs.
            if ((dirtyFlags & 0xd000000000L) != 0) {
                    ObservableField<String> moduleMUseBalanceAmount = null;
                    if (module != null) {
                        moduleMUseBalanceAmount = module.mUseBalanceAmount;
                    }
                    updateRegistration(36, moduleMUseBalanceAmount);
                    if (moduleMUseBalanceAmount != null) {
                        moduleMUseBalanceAmountGet = moduleMUseBalanceAmount.get();
                    }
            }
            // Mask 0xe000000000 is likewise bit 37 combined with bits 38 and 39.
            if ((dirtyFlags & 0xe000000000L) != 0) {
                    ObservableField<String> moduleMAddressId = null;
                    if (module != null) {
                        moduleMAddressId = module.mAddressId;
                    }
                    updateRegistration(37, moduleMAddressId);
                    if (moduleMAddressId != null) {
                        moduleMAddressIdGet = moduleMAddressId.get();
                    }
            }
            // The click listeners depend only on the module reference, so they are refreshed on
            // bits 38 and 39 and never on an observable bit. With a null module the block is
            // skipped and the three locals stay null, so the views below get a null listener,
            // which removes any earlier one.
            if ((dirtyFlags & 0xc000000000L) != 0 && module != null) {
                    // read module::onOrderCopyClick
                    moduleOnOrderCopyClickAndroidViewViewOnClickListener = (((mModuleOnOrderCopyClickAndroidViewViewOnClickListener == null) ? (mModuleOnOrderCopyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnOrderCopyClickAndroidViewViewOnClickListener).setValue(module));
                    // read module::onClickView
                    moduleOnClickViewAndroidViewViewOnClickListener = (((mModuleOnClickViewAndroidViewViewOnClickListener == null) ? (mModuleOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModuleOnClickViewAndroidViewViewOnClickListener).setValue(module));
                    // read module::onJapanPaymentTipsCompleteClick
                    moduleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener = (((mModuleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener == null) ? (mModuleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModuleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener).setValue(module));
            }
        }
        // the pay button is hidden, so the order status decides
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                // The status observable is fetched again because, when only the pay-now bit
                // changed, the status block above did not run in this pass. Registering slot 21
                // again points it at the same observable.
                if (module != null) {
                    moduleMOrderStatusId = module.mOrderStatusId;
                }
                updateRegistration(21, moduleMOrderStatusId);
                // If the module has no status observable, the earlier local value is unboxed
                // instead; after a skipped block that is null, which becomes 0 and so not 4.
                // Example: pay-now false with status 4 gives true here.
                moduleMOrderStatusIdIs4 = ViewDataBinding.safeUnbox(moduleMOrderStatusId != null ? moduleMOrderStatusId.get() : moduleMOrderStatusIdGet) == 4;
        }
        // Holds the first two conditions of the container rule: pay-now visible, or else status
        // equal to 4.
        boolean isPayNowBtnVisibleGetOrStatusIs4 = false;
        if ((dirtyFlags & 0xc000200401L) != 0) {
                // The ternary keeps short-circuit order, so is4 only matters when the pay-now flag
                // is false.
                isPayNowBtnVisibleGetOrStatusIs4 = ((isPayNowBtnVisibleGet) ? (true) : (moduleMOrderStatusIdIs4));
            if((dirtyFlags & 0xc000200401L) != 0) {
                // Bit 57 marks the chain as already true. Bit 56, set on false, is the signal that
                // makes the next block read the reorder flag.
                if(isPayNowBtnVisibleGetOrStatusIs4) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        // neither of the above holds, so the reorder visibility decides
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                // Fetched here as well because a change to pay-now or status alone does not run
                // the reorder block above, yet the container still needs the flag's current value.
                if (module != null) {
                    isOrderReorderVisible = module.isOrderReorderVisible;
                }
                updateRegistration(0, isOrderReorderVisible);
                if (isOrderReorderVisible != null) {
                    isOrderReorderVisibleGet = isOrderReorderVisible.get();
                }
            if((dirtyFlags & 0xc000000001L) != 0) {
                if(isOrderReorderVisibleGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // The container's full rule is: pay-now visible, or status 4, or reorder visible. Example:
        // pay-now false, status 2 and reorder true set bits 52 and 56 and end true; all three
        // false end false.
        boolean isBottomContainerVisible = false;
        if ((dirtyFlags & 0xc000200401L) != 0) {
                isBottomContainerVisible = ((isPayNowBtnVisibleGetOrStatusIs4) ? (true) : (isOrderReorderVisibleGet));
        }
        // batch finished
        if ((dirtyFlags & 0xe000000000L) != 0) {
            // From here on each view is written only when its mask overlaps the flags, using the
            // same mask as the read block that produced its value.
            TextViewBindingAdapter.setText(this.billAddrIdText, moduleMAddressIdGet);
        }
        if ((dirtyFlags & 0xc000080000L) != 0) {
            TextViewBindingAdapter.setText(this.billUsrNameText, moduleMUserNameGet);
        }
        if ((dirtyFlags & 0xc000200401L) != 0) {
            // The combined mask 0xc000200401 makes the container re-evaluate whenever any of its
            // three inputs changes.
            BindingAdpUtils.show(this.clBottomContainer, isBottomContainerVisible);
        }
        if ((dirtyFlags & 0xc000000000L) != 0) {
            // Five views share one listener that calls module.onClickView, and each call passes
            // the clicked view as its argument.
            this.llBindEmailTips.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.mapFlagIv.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            // mboundView23 calls onOrderCopyClick and mboundView7 calls
            // onJapanPaymentTipsCompleteClick, each through its own cached listener.
            this.mboundView23.setOnClickListener(moduleOnOrderCopyClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(moduleOnJapanPaymentTipsCompleteClickAndroidViewViewOnClickListener);
            this.orderInfoParent.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.orderPayBtn.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.orderRecyclerGoodsParent.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc008000000L) != 0) {
            this.llBindEmailTips.setVisibility(isChangeEmailVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000000020L) != 0) {
            this.llJapanPayTips.setVisibility(isJapanPaymentTipsVisibileVisibility);
        }
        if ((dirtyFlags & 0xc000000040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mapFlagIv, isSACountryDrawable);
        }
        if ((dirtyFlags & 0xc001000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, moduleTextGet);
            BindingAdpUtils.show(this.mboundView10, moduleTextNotEmpty);
        }
        if ((dirtyFlags & 0xc000040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView111, moduleMOrderDateGet);
        }
        if ((dirtyFlags & 0xc000000004L) != 0) {
            // One status text feeds both mboundView12 and mboundView9, while mboundView2's
            // visibility follows whether that text is empty.
            TextViewBindingAdapter.setText(this.mboundView12, moduleMOrderStatusGet);
            this.mboundView2.setVisibility(moduleMOrderStatusVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, moduleMOrderStatusGet);
        }
        if ((dirtyFlags & 0xc000100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, moduleMTracking1TitleGet);
        }
        if ((dirtyFlags & 0xc000000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, moduleMTracking1ContentGet);
        }
        if ((dirtyFlags & 0xc040000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, moduleMTracking2TitleGet);
        }
        if ((dirtyFlags & 0xc000001000L) != 0) {
            this.mboundView20.setVisibility(isSpecialPaymentTipsVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, moduleMOrderGoodsCountGet);
        }
        if ((dirtyFlags & 0xc004000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, moduleMOrderNumberGet);
        }
        if ((dirtyFlags & 0xc000010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, moduleMSubtotalGet);
        }
        if ((dirtyFlags & 0xc800000000L) != 0) {
            // Section visibility is passed to BindingAdpUtils.show as a plain boolean on its own
            // bit, separate from the section's text. A hidden section therefore still receives its
            // latest text.
            BindingAdpUtils.show(this.mboundView26, isBonusTextViewVisibleGet);
        }
        if ((dirtyFlags & 0xc000000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, moduleMBonusGet);
        }
        if ((dirtyFlags & 0xc400000000L) != 0) {
            BindingAdpUtils.show(this.mboundView28, isPointsVisibleGet);
        }
        if ((dirtyFlags & 0xc020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, moduleMPointsGet);
        }
        if ((dirtyFlags & 0xc000004000L) != 0) {
            BindingAdpUtils.show(this.mboundView30, isUseBalanceAmountVisibleGet);
        }
        if ((dirtyFlags & 0xd000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, moduleMUseBalanceAmountGet);
        }
        if ((dirtyFlags & 0xc000800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, moduleMShippingPriceGet);
        }
        if ((dirtyFlags & 0xc000008000L) != 0) {
            BindingAdpUtils.show(this.mboundView33, isInsuranceVisibleGet);
        }
        if ((dirtyFlags & 0xc000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, moduleMInsurancePriceGet);
        }
        if ((dirtyFlags & 0xc000000100L) != 0) {
            // The payment discount section takes its show flag from bit 8 and its amount text from
            // bit 22, so each is rewritten without the other.
            BindingAdpUtils.show(this.mboundView35, isPaymentDiscountVisibleGet);
        }
        if ((dirtyFlags & 0xc000400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, moduleMPaymentDiscountReduceExchangeGet);
        }
        if ((dirtyFlags & 0xc100000000L) != 0) {
            // One read of mTotalPrice is written to two views.
            TextViewBindingAdapter.setText(this.mboundView37, moduleMTotalPriceGet);
            TextViewBindingAdapter.setText(this.tvTotalPrice, moduleMTotalPriceGet);
        }
        if ((dirtyFlags & 0xc000000200L) != 0) {
            BindingAdpUtils.show(this.mboundView38, isProcessingStatusGet);
        }
        if ((dirtyFlags & 0xc000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, moduleMDoublePointsGet);
        }
        if ((dirtyFlags & 0xc000200000L) != 0) {
            // Both depend on the status id alone, unlike the container. They therefore use
            // 0xc000200000 without the pay-now or reorder bits, and the status block has always
            // run whenever this block runs.
            BindingAdpUtils.show(this.mboundView41, moduleMOrderStatusIdIs4);
            this.mboundView9.setTextColor(moduleMOrderStatusIdColor);
        }
        // Keyed on bit 39 alone, so it runs after invalidateAll but not after setModule. These
        // callbacks look up mModule only when clicked and need no rebinding for a new module, and
        // the underline setting on mboundView7 does not depend on any data.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            this.mboundView42.setOnClickListener(mCallback67);
            this.mboundView44.setOnClickListener(mCallback69);
            BindingAdpUtils.setUnderline(this.mboundView7, true);
            this.receivedbtn.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xc000000001L) != 0) {
            // mboundView44 also carries the reorder callback, so when it is GONE that click cannot
            // happen.
            this.mboundView44.setVisibility(isOrderReorderVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000000400L) != 0) {
            // mboundView48 is a ConstraintLayout Group. It receives the raw pay-now flag, not the
            // container rule.
            BindingAdpUtils.show(this.mboundView48, isPayNowBtnVisibleGet);
        }
        if ((dirtyFlags & 0xc002000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, moduleMJapanPaymentTipsTextGet);
        }
        if ((dirtyFlags & 0xc000020000L) != 0) {
            BindingAdpUtils.show(this.mboundView6, moduleMJapanPaymentTipsCompleteVisibleNot);
        }
        if ((dirtyFlags & 0xc000000800L) != 0) {
            // orderCountryinfoText takes its text and its show flag from two separate observables
            // on separate bits, so either can change without the other being rewritten.
            TextViewBindingAdapter.setText(this.orderCountryinfoText, moduleMCountryInfoGet);
        }
        if ((dirtyFlags & 0xc080000000L) != 0) {
            BindingAdpUtils.show(this.orderCountryinfoText, isCountryTextViewVisibleGet);
        }
        if ((dirtyFlags & 0xc010000000L) != 0) {
            // tvGetPointsTips likewise takes its text from mGetPoints but its show flag from
            // isBottleVisible.
            TextViewBindingAdapter.setText(this.tvGetPointsTips, moduleMGetPointsGet);
        }
        if ((dirtyFlags & 0xc200000000L) != 0) {
            BindingAdpUtils.show(this.tvGetPointsTips, isBottleVisibleGet);
        }
        // The included binding runs its own pending bindings last, after this layout's views are
        // written.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target module for the click. executeBindings sets it through setValue, and it stays
         * until the next setValue.
         */
        private com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value;
        /**
         * Returns this for a non-null module and null otherwise, so the result can go straight to
         * setOnClickListener and a null module removes the listener.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a module that a later executeBindings swaps in takes
            // effect without replacing the listener.
            this.value.onOrderCopyClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onClickView, which five views share.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value;
        public OnClickListenerImpl1 setValue(com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onJapanPaymentTipsCompleteClick; only mboundView7 uses it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value;
        public OnClickListenerImpl2 setValue(com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJapanPaymentTipsCompleteClick(arg0); 
        }
    }
    // Callback Stub Implementations
    private final com.prirevik.fd.generated.callback.OnClickListener mCallback67;
    /**
     * Assigned once in the constructor with source ids 1 to 3 and attached on the first full
     * refresh. Unlike the listener objects above, they point at this binding and not at a module,
     * so they never need rebinding.
     */
    private final com.prirevik.fd.generated.callback.OnClickListener mCallback68;
    private final com.prirevik.fd.generated.callback.OnClickListener mCallback69;

    /**
     * Receives clicks from the three callbacks by source id: 1 from mboundView42, 2 from
     * receivedbtn and 3 from mboundView44. Each case reads mModule at click time, so a click after
     * setModule reaches the new module, and a click does nothing while the module is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter module = mModule;
                if (module != null) {
                    module.questionMark();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter module = mModule;
                if (module != null) {
                    // The status is read from the observable at click time, not taken from the
                    // last bind, so the call gets the current value. If the module has no such
                    // observable, the click is ignored.
                    androidx.databinding.ObservableField<java.lang.Integer> moduleMOrderStatusId = module.mOrderStatusId;
                    if (moduleMOrderStatusId != null) {
                        // safeUnbox passes 0 when the observable holds null.
                        module.requestReorderGoods("", ViewDataBinding.safeUnbox(moduleMOrderStatusId.get()));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter module = mModule;
                if (module != null) {
                    module.reciveGoodsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
