/*
 * Keeps a 67-slot view tree, including a nested title-bar binding, in step with a
 * CreditPayViewModel that is set as the module variable. The model exposes 22 observable flags and
 * strings and one LiveData holding an address bean. Each change sets a bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. That method takes and clears the bits, reads only the
 * values whose bits are set, re-registers their listeners and writes text or visibility to the
 * matching views. The owner sets the module and a lifecycle owner after construction; the
 * lifecycle owner is needed before the address LiveData can report changes.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Three numberings must stay aligned: the local field id passed to updateRegistration, the case in
 * onFieldChange that handles it, and the bit 1 << id that its handler sets. Changing one of them
 * without the other two leaves a view that never refreshes.
 */
public class ActivityCreditPayBindingImpl extends ActivityCreditPayBinding {

    /**
     * Only slot 0, the root, contains an include. Its binding goes into slot 29 and is passed to
     * the base class, which exposes it as titlebar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get slots 30 to 66 from this map. mapBindings
     * finds them by id, and executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity 67 must match the count given to mapBindings in the public constructor. It
        // must also cover every slot index cast in the private constructor, 0 through 66.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        // These are parallel arrays with one entry per include in slot 0: the layout name, the
        // target slot 29 and the layout resource to inflate.
        sIncludes.setIncludes(0, new String[]{"include_native_title_bar"}, new int[]{29}, new int[]{R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 30);
        sViewsWithIds.put(R.id.cl_root_scroll, 31);
        sViewsWithIds.put(R.id.cl_card_information_layout, 32);
        sViewsWithIds.put(R.id.iv_pay_method, 33);
        sViewsWithIds.put(R.id.til_card_number, 34);
        sViewsWithIds.put(R.id.et_card_number, 35);
        sViewsWithIds.put(R.id.iv_card_number_scan, 36);
        sViewsWithIds.put(R.id.tv_expiration_date_title, 37);
        sViewsWithIds.put(R.id.til_card_expire_date, 38);
        sViewsWithIds.put(R.id.iv_date_arrow, 39);
        sViewsWithIds.put(R.id.tv_security_code_title, 40);
        sViewsWithIds.put(R.id.iv_cvv_question, 41);
        sViewsWithIds.put(R.id.til_cvv_number, 42);
        sViewsWithIds.put(R.id.til_installment, 43);
        sViewsWithIds.put(R.id.tv_installment, 44);
        sViewsWithIds.put(R.id.iv_installment_arrow, 45);
        sViewsWithIds.put(R.id.til_card_holder, 46);
        sViewsWithIds.put(R.id.et_card_holder, 47);
        sViewsWithIds.put(R.id.tv_remember_card_tips, 48);
        sViewsWithIds.put(R.id.switch_remember_card, 49);
        sViewsWithIds.put(R.id.layer_safe_tips, 50);
        sViewsWithIds.put(R.id.iv_safety_flag, 51);
        sViewsWithIds.put(R.id.tv_safety_tips, 52);
        sViewsWithIds.put(R.id.cl_billing_address_layout, 53);
        sViewsWithIds.put(R.id.tv_billing_address_title, 54);
        sViewsWithIds.put(R.id.flow_address_top_info, 55);
        sViewsWithIds.put(R.id.iv_edit_address, 56);
        sViewsWithIds.put(R.id.iv_current_selected_address, 57);
        sViewsWithIds.put(R.id.cl_price_detail_container, 58);
        sViewsWithIds.put(R.id.tv_order_number_title, 59);
        sViewsWithIds.put(R.id.tv_order_number_detail, 60);
        sViewsWithIds.put(R.id.tv_subtotal_title, 61);
        sViewsWithIds.put(R.id.cl_bottom_container, 62);
        sViewsWithIds.put(R.id.tv_secure_checkout_button, 63);
        sViewsWithIds.put(R.id.v_loading_bg, 64);
        sViewsWithIds.put(R.id.loading_view, 65);
        sViewsWithIds.put(R.id.group_loading, 66);
    }

    /**
     * The root ConstraintLayout has no field in the base class. It is kept here so its layout-time
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit n for n from 0 to 23 marks local field id n as changed. 0x1000000 (bit 24) marks a new
     * module, and 0x2000000 (bit 25) asks for a full refresh. Higher bits only ever appear in the
     * local copy inside executeBindings, where they record which null or visibility branch was
     * taken. The starting value -1 sets every bit, so any check before the first invalidateAll
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout inflater calls this constructor with the already inflated root. It delegates so
     * that the view array is built exactly once.
     */
    public ActivityCreditPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 67-element array. Tagged bound views land at
        // their own indices, views listed in sViewsWithIds at 30 to 66, and the included title bar
        // binding at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * This constructor hands the slots to the base class in the order of its field parameters.
     * After that it only finishes the views that this class writes to.
     */
    private ActivityCreditPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local field ids, 0 through 23, that updateRegistration and
        // onFieldChange may use. The base class sizes its listener table from it, so a new
        // observable needs this count raised.
        super(bindingComponent, root, 24
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
                , (com.prirevik.fd.widget.SpaceEditText) bindings[35]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[55]
                , (androidx.constraintlayout.widget.Group) bindings[66]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[41]
                , (com.prirevik.fd.widget.RtlImageView) bindings[39]
                , (android.widget.ImageView) bindings[56]
                , (com.prirevik.fd.widget.RtlImageView) bindings[45]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[51]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[50]
                , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[65]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (androidx.appcompat.widget.SwitchCompat) bindings[49]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[46]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (IncludeNativeTitleBarBinding) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[64]
        );
        // Bound views carry a tag from the layout that mapBindings used to place them. Each one is
        // reset to null here because it is no longer needed and the tag property may be used for
        // other purposes.
        this.etCvvNumber.setTag(null);
        this.ivCardNumberClear.setTag(null);
        // Slot 0 is the outer ConstraintLayout. It is cast here because the base class receives no
        // reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalanceDetailPrice.setTag(null);
        this.tvBalanceDetailTitle.setTag(null);
        this.tvBonusDetailPrice.setTag(null);
        this.tvBonusDetailTitle.setTag(null);
        this.tvCardExpireDate.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvInsuranceDetailPrice.setTag(null);
        this.tvInsuranceDetailTitle.setTag(null);
        this.tvPaymentDiscountDetailPrice.setTag(null);
        this.tvPaymentDiscountDetailTitle.setTag(null);
        this.tvPointsDetailPrice.setTag(null);
        this.tvPointsDetailTitle.setTag(null);
        this.tvPromotionDiscountPrice.setTag(null);
        this.tvPromotionDiscountTitle.setTag(null);
        this.tvShippingFeeDiscountPrice.setTag(null);
        this.tvShippingFeeDiscountTitle.setTag(null);
        this.tvShippingPrice.setTag(null);
        this.tvShippingTitle.setTag(null);
        this.tvSubtotalPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvUserAddressCountryInfo.setTag(null);
        this.tvUserAddressDetailInfo.setTag(null);
        this.tvUserAddressProvinceInfo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhoneNumber.setTag(null);
        // Setting the root tag links the root view to this binding, so later lookups from the view
        // return this object instead of inflating a new binding.
        setRootTag(root);
        // This first call schedules a full bind, so every view gets its initial value even before
        // a module is set.
        invalidateAll();
    }

    /**
     * Forces every bound value on this screen and in the title bar to be recomputed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the bits instead of OR-ing, so pending field bits are
            // dropped. Nothing is lost, because every mask that reads module data includes bit 25.
            mDirtyFlags = 0x2000000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        // Otherwise executeBindingsOn at the end of executeBindings would find nothing to do for
        // it.
        titlebar.invalidateAll();
        // requestRebind does not bind right away; it schedules executeBindings through the base
        // class.
        requestRebind();
    }

    /**
     * Returns true while this binding or the title bar still has work queued. A caller can use it
     * to decide whether executePendingBindings is worth calling.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that setters and field listeners use when they
            // OR bits in, so it sees their latest writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding counts too, because executeBindings always ends
        // by running it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers that know only a BR id set a variable. The one id accepted is BR.module.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast is unchecked. An object of any other type under BR.module throws
        // ClassCastException instead of being ignored.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel) variable);
        } else {
            // Unknown ids are reported with false so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model that every binding expression reads from. A null module is allowed and
     * makes every bound text null and every flag false on the next pass.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel Module) {
        // The field is written before the lock is taken. The lock only protects the dirty bits,
        // and executeBindings reads mModule once into a local.
        this.mModule = Module;
        synchronized (this) {
            // Bit 24 appears in every module-reading mask, so a new model re-reads all 23 module
            // values and moves every listener registration onto the new objects.
            mDirtyFlags |= 0x1000000L;
        }
        // Listeners that observe this binding's own properties learn about the new module under
        // BR.module.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    /**
     * Data binding needs a lifecycle owner before a LiveData registered with
     * updateLiveDataRegistration delivers changes. Without one, the address views do not update
     * when the address LiveData changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner so its own LiveData expressions follow the
        // same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this with the local field id given when the object was registered. The
     * return value reports whether a rebind is needed, and true leads the base class to schedule
     * one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case casts to the exact type registered under its id. If a registration and
                // a case drift apart, a ClassCastException follows here.
                return onChangeModuleIsUseBalanceExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModuleIsCardNumClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModuleIsShippingFeeDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModuleMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModulePaymentDiscountReduceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModuleMExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModuleMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModuleMPointsExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeModuleIsPaymentDiscountReduceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeModuleIsPromotionDiscountTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeModuleIsPointsTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeModuleCurrentAddressBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean>) object, fieldId);
            case 12:
                return onChangeModuleMShippingExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeModuleIsShippingExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeModuleIsPointsExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeModuleIsBonusExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                // Id 16 is the nested title-bar binding, not a model field, which is why ids 17 to
                // 23 come after a type change in the list.
                return onChangeTitlebar((IncludeNativeTitleBarBinding) object, fieldId);
            case 17:
                return onChangeModuleShippingFeeDiscountExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeModulePromotionDiscountExchangeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeModuleMCvvText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeModuleMInsuranceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeModuleMBonusExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onChangeModuleIsInsuranceExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23:
                return onChangeModuleMSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id without a case is ignored and causes no rebind.
        return false;
    }

    /**
     * Local field id 0 maps to bit 0x1. The bit is set only when the notification carries BR._all;
     * a callback for any other property id returns false and schedules nothing. Bit 0x1 reruns the
     * 0x3000001 section, which shows or hides the balance title and price together.
     */
    private boolean onChangeModuleIsUseBalanceExchangeVisible(androidx.databinding.ObservableBoolean ObservableModuleIsUseBalanceExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 maps to bit 0x2 and drives the card-number clear icon, which is switched between
     * VISIBLE and GONE.
     */
    private boolean onChangeModuleIsCardNumClearImgVisible(androidx.databinding.ObservableBoolean ObservableModuleIsCardNumClearImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 maps to bit 0x4 and drives the shipping-fee discount title and price through
     * BindingAdpUtils.show.
     */
    private boolean onChangeModuleIsShippingFeeDiscountVisible(androidx.databinding.ObservableBoolean ObservableModuleIsShippingFeeDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 maps to bit 0x8, the only source of the total price text.
     */
    private boolean onChangeModuleMTotalPrice(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 maps to bit 0x10 and updates the payment discount price text. Its visibility flag is a
     * separate observable with id 8.
     */
    private boolean onChangeModulePaymentDiscountReduceExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModulePaymentDiscountReduceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 maps to bit 0x20 and feeds tvCardExpireDate.
     */
    private boolean onChangeModuleMExpireDate(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 maps to bit 0x40 and feeds the balance price text, whose visibility comes from id 0.
     */
    private boolean onChangeModuleMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMUseBalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 maps to bit 0x80 and feeds the points price text, whose visibility comes from id 14.
     */
    private boolean onChangeModuleMPointsExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMPointsExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 maps to bit 0x100 and shows or hides the payment discount title and price together.
     */
    private boolean onChangeModuleIsPaymentDiscountReduceVisible(androidx.databinding.ObservableBoolean ObservableModuleIsPaymentDiscountReduceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 maps to bit 0x200. Unlike most flags, it is turned into VISIBLE or GONE here and
     * applied with setVisibility to the promotion title and price.
     */
    private boolean onChangeModuleIsPromotionDiscountTextViewVisible(androidx.databinding.ObservableBoolean ObservableModuleIsPromotionDiscountTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 maps to bit 0x400 and controls tvGetPointsTips through setVisibility.
     */
    private boolean onChangeModuleIsPointsTextVisible(androidx.databinding.ObservableBoolean ObservableModuleIsPointsTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 is registered as a LiveData, not an Observable. Bit 0x800 rebuilds all five address
     * and contact texts from whatever bean the LiveData currently holds.
     */
    private boolean onChangeModuleCurrentAddressBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> ModuleCurrentAddressBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12 maps to bit 0x1000 and feeds the shipping price text.
     */
    private boolean onChangeModuleMShippingExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMShippingExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13 maps to bit 0x2000 and shows or hides the shipping title and price together.
     */
    private boolean onChangeModuleIsShippingExchangeVisible(androidx.databinding.ObservableBoolean ObservableModuleIsShippingExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 maps to bit 0x4000 and shows or hides the points title and price together.
     */
    private boolean onChangeModuleIsPointsExchangeVisible(androidx.databinding.ObservableBoolean ObservableModuleIsPointsExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15 maps to bit 0x8000 and shows or hides the bonus title and price together.
     */
    private boolean onChangeModuleIsBonusExchangeVisible(androidx.databinding.ObservableBoolean ObservableModuleIsBonusExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is left out of the 0x3feffff guard in executeBindings. A change only in the
     * title bar therefore skips every model read here and just reaches executeBindingsOn.
     */
    private boolean onChangeTitlebar(IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 maps to bit 0x20000 and feeds the shipping-fee discount price text.
     */
    private boolean onChangeModuleShippingFeeDiscountExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModuleShippingFeeDiscountExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18 maps to bit 0x40000 and feeds the promotion discount price text.
     */
    private boolean onChangeModulePromotionDiscountExchangeObs(androidx.databinding.ObservableField<java.lang.String> ObservableModulePromotionDiscountExchangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19 maps to bit 0x80000 and writes into the CVV edit text. Going through
     * TextViewBindingAdapter leaves the field untouched when the text already matches.
     */
    private boolean onChangeModuleMCvvText(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMCvvText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 20 maps to bit 0x100000 and feeds the insurance price text.
     */
    private boolean onChangeModuleMInsuranceExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMInsuranceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21 maps to bit 0x200000 and feeds the bonus price text.
     */
    private boolean onChangeModuleMBonusExchange(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMBonusExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 22 maps to bit 0x400000 and shows or hides the insurance title and price together.
     */
    private boolean onChangeModuleIsInsuranceExchangeVisible(androidx.databinding.ObservableBoolean ObservableModuleIsInsuranceExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 23 maps to bit 0x800000, the highest field bit, and feeds the subtotal text.
     */
    private boolean onChangeModuleMSubTotal(androidx.databinding.ObservableField<java.lang.String> ObservableModuleMSubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. First it reads every model value whose bit is set and
     * re-registers its listener. Then it writes each of those values to its views. Within the
     * pass, work is limited to the sections whose bits were pending when it began.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in a single locked step. A notification that
        // arrives while views are being written sets new bits in mDirtyFlags and causes another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once, so a setModule call during this pass cannot mix values from two
        // models. The next pass picks up the new model through bit 24.
        CreditPayViewModel module = mModule;
        // Every local below is assigned on every path, either from the module or with a
        // placeholder. Placeholders never reach a view, because each write further down is guarded
        // by the same mask as the read that fills its value.
        boolean isUseBalanceVisible;
        int cardNumClearVisibility;
        String expireDate;
        String useBalanceAmount;
        String consignee;
        String cityText;
        String address;
        String countryText;
        String tel;
        boolean consigneeIsNull;
        boolean cityIsNull;
        boolean addressIsNull;
        boolean countryIsNull;
        boolean telIsNull;
        MutableLiveData<AddAddrBean> currentAddressBeanLD;
        boolean isShippingVisible;
        boolean isPointsVisible;
        boolean isBonusVisible;
        String subTotal;
        String totalPrice;
        String provinceText;
        String zipcode;
        String shippingExchange;
        String shippingFeeDiscount;
        String promotionDiscount;
        String bonusExchange;
        boolean isInsuranceVisible;
        AddAddrBean addressBean;
        boolean isShippingFeeDiscountVisible;
        String signBuilding;
        String cvvText;
        String insuranceExchange;
        int pointsTipsVisibility;
        boolean isPaymentDiscountVisible;
        String pointsExchange;
        String paymentDiscount;
        int promotionDiscountVisibility;
        // 0x3feffff is bits 0 through 25 without bit 16. When nothing but the title bar changed,
        // all model reads are skipped and every local takes its placeholder.
        if ((dirtyFlags & 0x3feffffL) != 0) {
            // Each section uses the same mask shape: its own field bit, plus 0x1000000 for a new
            // module and 0x2000000 for a full refresh. For field id 0 this gives 0x1 + 0x1000000 +
            // 0x2000000 = 0x3000001.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableBoolean useBalanceExchangeVisible;
                if (module != null) {
                    useBalanceExchangeVisible = module.isUseBalanceExchangeVisible();
                } else {
                    useBalanceExchangeVisible = null;
                }
                // updateRegistration attaches the listener for id 0 to whatever object the module
                // returns now. It detaches from a different earlier object, or registers nothing
                // when the object is null. Doing this on every read keeps the listener on the
                // current object after setModule.
                updateRegistration(0, useBalanceExchangeVisible);
                if (useBalanceExchangeVisible != null) {
                    isUseBalanceVisible = useBalanceExchangeVisible.get();
                } else {
                    // A missing module or observable counts as false, so the balance rows get the
                    // hidden state.
                    isUseBalanceVisible = false;
                }
            } else {
                isUseBalanceVisible = false;
            }
            // The masked value is kept in a local because the branch bit below is recorded only
            // when this section actually ran.
            long cardNumClearDirty = dirtyFlags & 0x3000002L;
            if (cardNumClearDirty != 0) {
                ObservableBoolean cardNumClearImgVisible;
                if (module != null) {
                    cardNumClearImgVisible = module.isCardNumClearImgVisible();
                } else {
                    cardNumClearImgVisible = null;
                }
                updateRegistration(1, cardNumClearImgVisible);
                boolean visible;
                if (cardNumClearImgVisible != null) {
                    visible = cardNumClearImgVisible.get();
                } else {
                    visible = false;
                }
                if (cardNumClearDirty != 0) {
                    // The chosen branch is recorded only in the local copy, in a bit above bit 25,
                    // and never in mDirtyFlags. Neither of these two branch bits is tested later
                    // in the pass.
                    dirtyFlags |= visible ? 0x200000000000L : 0x100000000000L;
                }
                // A true flag gives View.VISIBLE and a false or missing flag gives View.GONE, so a
                // hidden clear icon takes up no layout space.
                cardNumClearVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder equals View.VISIBLE in value, but it is never applied, because
                // the setVisibility call below uses the same 0x3000002 guard.
                cardNumClearVisibility = 0;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableBoolean shippingFeeDiscountVisible;
                if (module != null) {
                    shippingFeeDiscountVisible = module.isShippingFeeDiscountVisible();
                } else {
                    shippingFeeDiscountVisible = null;
                }
                updateRegistration(2, shippingFeeDiscountVisible);
                if (shippingFeeDiscountVisible != null) {
                    isShippingFeeDiscountVisible = shippingFeeDiscountVisible.get();
                } else {
                    isShippingFeeDiscountVisible = false;
                }
            } else {
                isShippingFeeDiscountVisible = false;
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<String> moduleMTotalPrice;
                if (module != null) {
                    moduleMTotalPrice = module.getMTotalPrice();
                } else {
                    moduleMTotalPrice = null;
                }
                updateRegistration(3, moduleMTotalPrice);
                if (moduleMTotalPrice != null) {
                    totalPrice = moduleMTotalPrice.get();
                } else {
                    totalPrice = null;
                }
            } else {
                totalPrice = null;
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableField<String> modulePaymentDiscountReduceExchange;
                if (module != null) {
                    modulePaymentDiscountReduceExchange = module.getPaymentDiscountReduceExchange();
                } else {
                    modulePaymentDiscountReduceExchange = null;
                }
                updateRegistration(4, modulePaymentDiscountReduceExchange);
                if (modulePaymentDiscountReduceExchange != null) {
                    paymentDiscount = modulePaymentDiscountReduceExchange.get();
                } else {
                    paymentDiscount = null;
                }
            } else {
                paymentDiscount = null;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<String> moduleMExpireDate;
                if (module != null) {
                    moduleMExpireDate = module.getMExpireDate();
                } else {
                    moduleMExpireDate = null;
                }
                updateRegistration(5, moduleMExpireDate);
                if (moduleMExpireDate != null) {
                    expireDate = moduleMExpireDate.get();
                } else {
                    expireDate = null;
                }
            } else {
                expireDate = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                ObservableField<String> moduleMUseBalanceAmount;
                if (module != null) {
                    moduleMUseBalanceAmount = module.getMUseBalanceAmount();
                } else {
                    moduleMUseBalanceAmount = null;
                }
                updateRegistration(6, moduleMUseBalanceAmount);
                if (moduleMUseBalanceAmount != null) {
                    useBalanceAmount = moduleMUseBalanceAmount.get();
                } else {
                    useBalanceAmount = null;
                }
            } else {
                useBalanceAmount = null;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableField<String> moduleMPointsExchange;
                if (module != null) {
                    moduleMPointsExchange = module.getMPointsExchange();
                } else {
                    moduleMPointsExchange = null;
                }
                updateRegistration(7, moduleMPointsExchange);
                if (moduleMPointsExchange != null) {
                    pointsExchange = moduleMPointsExchange.get();
                } else {
                    pointsExchange = null;
                }
            } else {
                pointsExchange = null;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableBoolean paymentDiscountReduceVisible;
                if (module != null) {
                    paymentDiscountReduceVisible = module.isPaymentDiscountReduceVisible();
                } else {
                    paymentDiscountReduceVisible = null;
                }
                updateRegistration(8, paymentDiscountReduceVisible);
                if (paymentDiscountReduceVisible != null) {
                    isPaymentDiscountVisible = paymentDiscountReduceVisible.get();
                } else {
                    isPaymentDiscountVisible = false;
                }
            } else {
                isPaymentDiscountVisible = false;
            }
            // The promotion flag follows the same VISIBLE/GONE path as the clear icon, with its
            // result applied to two views.
            long promotionDirty = dirtyFlags & 0x3000200L;
            if (promotionDirty != 0) {
                ObservableBoolean promotionDiscountTextViewVisible;
                if (module != null) {
                    promotionDiscountTextViewVisible = module.isPromotionDiscountTextViewVisible();
                } else {
                    promotionDiscountTextViewVisible = null;
                }
                updateRegistration(9, promotionDiscountTextViewVisible);
                boolean visible;
                if (promotionDiscountTextViewVisible != null) {
                    visible = promotionDiscountTextViewVisible.get();
                } else {
                    visible = false;
                }
                if (promotionDirty != 0) {
                    dirtyFlags |= visible ? 0x200000000L : 0x100000000L;
                }
                promotionDiscountVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                promotionDiscountVisibility = 0;
            }
            // The points-tips flag also becomes a visibility constant, applied only to
            // tvGetPointsTips.
            long pointsTextDirty = dirtyFlags & 0x3000400L;
            if (pointsTextDirty != 0) {
                ObservableBoolean pointsTextVisible;
                if (module != null) {
                    pointsTextVisible = module.isPointsTextVisible();
                } else {
                    pointsTextVisible = null;
                }
                updateRegistration(10, pointsTextVisible);
                boolean visible;
                if (pointsTextVisible != null) {
                    visible = pointsTextVisible.get();
                } else {
                    visible = false;
                }
                if (pointsTextDirty != 0) {
                    dirtyFlags |= visible ? 0x8000000L : 0x4000000L;
                }
                pointsTipsVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                pointsTipsVisibility = 0;
            }
            // Address section: one LiveData supplies eight bean fields that are later joined into
            // five texts. The 0x3000800 mask is also used for every write of those texts.
            long addressBeanDirty = dirtyFlags & 0x3000800L;
            if (addressBeanDirty != 0) {
                if (module != null) {
                    currentAddressBeanLD = module.getCurrentAddressBeanLD();
                } else {
                    currentAddressBeanLD = null;
                }
                // The LiveData is registered under id 11. The registration only starts observing
                // once a lifecycle owner has been given through setLifecycleOwner.
                updateLiveDataRegistration(11, currentAddressBeanLD);
                if (currentAddressBeanLD != null) {
                    // getValue returns whatever the LiveData currently holds, which is null before
                    // any value has been posted or set.
                    addressBean = currentAddressBeanLD.getValue();
                } else {
                    addressBean = null;
                }
                // A null bean sets all eight fields to null. Below, that becomes an empty name and
                // phone and separator-only address parts.
                if (addressBean != null) {
                    provinceText = addressBean.getProvince_text();
                    consignee = addressBean.getConsignee();
                    cityText = addressBean.getCity_text();
                    zipcode = addressBean.getZipcode();
                    address = addressBean.getAddress();
                    countryText = addressBean.getCountry_text();
                    tel = addressBean.getTel();
                    signBuilding = addressBean.getSign_building();
                } else {
                    provinceText = null;
                    consignee = null;
                    cityText = null;
                    zipcode = null;
                    address = null;
                    countryText = null;
                    tel = null;
                    signBuilding = null;
                }
                // These null tests decide whether "" or the real value is used in each joined
                // text, so that no null value appears in the text.
                consigneeIsNull = consignee == null;
                cityIsNull = cityText == null;
                addressIsNull = address == null;
                countryIsNull = countryText == null;
                telIsNull = tel == null;
                // Inside this block addressBeanDirty is always non-zero. The consignee branch bit
                // is therefore recorded on every run of the block.
                if (addressBeanDirty != 0) {
                    dirtyFlags |= consigneeIsNull ? 0x80000000000L : 0x40000000000L;
                }
                // The mask also contains 0x10000000000, the not-null bit for the province text.
                // Inside this block the 0x3000800 part already makes it pass. A non-null city sets
                // 0x400000000, which triggers a second read of the city text further down.
                if ((dirtyFlags & 0x10003000800L) != 0) {
                    if (cityIsNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // As with the city, a non-null address sets 0x1000000000. That bit, together with
                // the city bit, decides whether the LiveData is read a second time after the
                // country line is built.
                if ((dirtyFlags & 0x43000800L) != 0) {
                    if (addressIsNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // The country and tel branch bits record which fallback was chosen. Only the
                // cached null flags are used to build the texts.
                if ((dirtyFlags & 0x3000800L) != 0) {
                    dirtyFlags |= countryIsNull ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x3000800L) != 0) {
                    dirtyFlags |= telIsNull ? 0x20000000L : 0x10000000L;
                }
            } else {
                // When the address is not dirty these placeholders are never shown, because every
                // address write is guarded by 0x3000800.
                currentAddressBeanLD = null;
                addressBean = null;
                provinceText = null;
                consignee = null;
                cityText = null;
                zipcode = null;
                address = null;
                countryText = null;
                tel = null;
                signBuilding = null;
                consigneeIsNull = false;
                cityIsNull = false;
                addressIsNull = false;
                countryIsNull = false;
                telIsNull = false;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableField<String> moduleMShippingExchange;
                if (module != null) {
                    moduleMShippingExchange = module.getMShippingExchange();
                } else {
                    moduleMShippingExchange = null;
                }
                updateRegistration(12, moduleMShippingExchange);
                if (moduleMShippingExchange != null) {
                    shippingExchange = moduleMShippingExchange.get();
                } else {
                    shippingExchange = null;
                }
            } else {
                shippingExchange = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableBoolean shippingExchangeVisible;
                if (module != null) {
                    shippingExchangeVisible = module.isShippingExchangeVisible();
                } else {
                    shippingExchangeVisible = null;
                }
                updateRegistration(13, shippingExchangeVisible);
                if (shippingExchangeVisible != null) {
                    isShippingVisible = shippingExchangeVisible.get();
                } else {
                    isShippingVisible = false;
                }
            } else {
                isShippingVisible = false;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableBoolean pointsExchangeVisible;
                if (module != null) {
                    pointsExchangeVisible = module.isPointsExchangeVisible();
                } else {
                    pointsExchangeVisible = null;
                }
                updateRegistration(14, pointsExchangeVisible);
                if (pointsExchangeVisible != null) {
                    isPointsVisible = pointsExchangeVisible.get();
                } else {
                    isPointsVisible = false;
                }
            } else {
                isPointsVisible = false;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableBoolean bonusExchangeVisible;
                if (module != null) {
                    bonusExchangeVisible = module.isBonusExchangeVisible();
                } else {
                    bonusExchangeVisible = null;
                }
                updateRegistration(15, bonusExchangeVisible);
                if (bonusExchangeVisible != null) {
                    isBonusVisible = bonusExchangeVisible.get();
                } else {
                    isBonusVisible = false;
                }
            } else {
                isBonusVisible = false;
            }
            // Field ids skip 16 here because 16 belongs to the nested title bar. The mask
            // 0x3020000 therefore carries bit 17.
            if ((dirtyFlags & 0x3020000L) != 0) {
                ObservableField<String> moduleShippingFeeDiscountExchange;
                if (module != null) {
                    moduleShippingFeeDiscountExchange = module.getShippingFeeDiscountExchange();
                } else {
                    moduleShippingFeeDiscountExchange = null;
                }
                updateRegistration(17, moduleShippingFeeDiscountExchange);
                if (moduleShippingFeeDiscountExchange != null) {
                    shippingFeeDiscount = moduleShippingFeeDiscountExchange.get();
                } else {
                    shippingFeeDiscount = null;
                }
            } else {
                shippingFeeDiscount = null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<String> modulePromotionDiscountExchangeObs;
                if (module != null) {
                    modulePromotionDiscountExchangeObs = module.getPromotionDiscountExchangeObs();
                } else {
                    modulePromotionDiscountExchangeObs = null;
                }
                updateRegistration(18, modulePromotionDiscountExchangeObs);
                if (modulePromotionDiscountExchangeObs != null) {
                    promotionDiscount = modulePromotionDiscountExchangeObs.get();
                } else {
                    promotionDiscount = null;
                }
            } else {
                promotionDiscount = null;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<String> moduleMCvvText;
                if (module != null) {
                    moduleMCvvText = module.getMCvvText();
                } else {
                    moduleMCvvText = null;
                }
                updateRegistration(19, moduleMCvvText);
                if (moduleMCvvText != null) {
                    cvvText = moduleMCvvText.get();
                } else {
                    cvvText = null;
                }
            } else {
                cvvText = null;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField<String> moduleMInsuranceExchange;
                if (module != null) {
                    moduleMInsuranceExchange = module.getMInsuranceExchange();
                } else {
                    moduleMInsuranceExchange = null;
                }
                updateRegistration(20, moduleMInsuranceExchange);
                if (moduleMInsuranceExchange != null) {
                    insuranceExchange = moduleMInsuranceExchange.get();
                } else {
                    insuranceExchange = null;
                }
            } else {
                insuranceExchange = null;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableField<String> moduleMBonusExchange;
                if (module != null) {
                    moduleMBonusExchange = module.getMBonusExchange();
                } else {
                    moduleMBonusExchange = null;
                }
                updateRegistration(21, moduleMBonusExchange);
                if (moduleMBonusExchange != null) {
                    bonusExchange = moduleMBonusExchange.get();
                } else {
                    bonusExchange = null;
                }
            } else {
                bonusExchange = null;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableBoolean insuranceExchangeVisible;
                if (module != null) {
                    insuranceExchangeVisible = module.isInsuranceExchangeVisible();
                } else {
                    insuranceExchangeVisible = null;
                }
                updateRegistration(22, insuranceExchangeVisible);
                if (insuranceExchangeVisible != null) {
                    isInsuranceVisible = insuranceExchangeVisible.get();
                } else {
                    isInsuranceVisible = false;
                }
            } else {
                isInsuranceVisible = false;
            }
            // This is the last model read: id 23 with mask 0x3800000. Adding a field means taking
            // id 24 or higher, raising the count given to the base constructor, and adding a case
            // in onFieldChange.
            if ((dirtyFlags & 0x3800000L) != 0) {
                ObservableField<String> moduleMSubTotal;
                if (module != null) {
                    moduleMSubTotal = module.getMSubTotal();
                } else {
                    moduleMSubTotal = null;
                }
                updateRegistration(23, moduleMSubTotal);
                if (moduleMSubTotal != null) {
                    subTotal = moduleMSubTotal.get();
                } else {
                    subTotal = null;
                }
            } else {
                subTotal = null;
            }
        } else {
            // This branch runs when no model-related bit is pending, for example when only the
            // title bar changed. All locals get placeholders that no guarded write will use.
            zipcode = null;
            provinceText = null;
            signBuilding = null;
            pointsExchange = null;
            isUseBalanceVisible = false;
            bonusExchange = null;
            cardNumClearVisibility = 0;
            insuranceExchange = null;
            expireDate = null;
            useBalanceAmount = null;
            isInsuranceVisible = false;
            pointsTipsVisibility = 0;
            cvvText = null;
            paymentDiscount = null;
            isPaymentDiscountVisible = false;
            addressBean = null;
            isShippingFeeDiscountVisible = false;
            consignee = null;
            cityText = null;
            address = null;
            countryText = null;
            tel = null;
            consigneeIsNull = false;
            cityIsNull = false;
            addressIsNull = false;
            countryIsNull = false;
            telIsNull = false;
            currentAddressBeanLD = null;
            isShippingVisible = false;
            isPointsVisible = false;
            isBonusVisible = false;
            promotionDiscount = null;
            promotionDiscountVisibility = 0;
            shippingFeeDiscount = null;
            shippingExchange = null;
            subTotal = null;
            totalPrice = null;
        }
        // The name, phone and country texts are rebuilt only in passes where the address section
        // ran.
        long addressDirty = dirtyFlags & 0x3000800L;
        String countryInfo;
        String phoneNumber;
        String userName;
        if (addressDirty != 0) {
            // A null tel or consignee becomes "" rather than null, so the view shows nothing.
            phoneNumber = telIsNull ? "" : tel;
            userName = consigneeIsNull ? "" : consignee;
            // A comma always follows the country part. For example, a countryText of "X" and a
            // zipcode of "100" give "X,100", and a null countryText gives ",100".
            String countryPrefix = (countryIsNull ? "" : countryText) + ",";
            countryInfo = countryPrefix + zipcode;
        } else {
            countryInfo = null;
            userName = null;
            phoneNumber = null;
        }
        // 0x1400000000 combines the city-not-null and address-not-null branch bits. They are set
        // only when a bean with a non-null city or address was read, which requires a non-null
        // module.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            // This takes the module's current LiveData again and falls back to the one read above
            // only when the module is null.
            MutableLiveData<AddAddrBean> liveData = module != null ? module.getCurrentAddressBeanLD()
                    : currentAddressBeanLD;
            // Registering id 11 again with the same LiveData leaves the observer where it is. It
            // keeps the registration matched to the object whose value is read next.
            updateLiveDataRegistration(11, liveData);
            if (liveData != null) {
                addressBean = liveData.getValue();
            }
            // Each field is re-read only when its own branch bit is set, so a value that was null
            // earlier is not overwritten here.
            if ((dirtyFlags & 0x400000000L) != 0 && addressBean != null) {
                cityText = addressBean.getCity_text();
            }
            if ((dirtyFlags & 0x1000000000L) != 0 && addressBean != null) {
                address = addressBean.getAddress();
            }
        }
        String provinceInfo;
        String detailInfo;
        boolean provinceInfoIsNull;
        boolean detailInfoIsNull;
        // The city with province and the address with building are joined in the same way as the
        // country line, with a comma between the parts.
        if (addressDirty != 0) {
            String addressPart = addressIsNull ? "" : address;
            String cityPrefix = (cityIsNull ? "" : cityText) + ",";
            String addressPrefix = addressPart + ",";
            // For example, city "C" and province "P" give "C,P", and a null city gives ",P". The
            // province part is appended as it is, with no null test of its own.
            provinceInfo = cityPrefix + provinceText;
            detailInfo = addressPrefix + signBuilding;
            provinceInfoIsNull = provinceInfo == null;
            detailInfoIsNull = detailInfo == null;
            if (addressDirty != 0) {
                // The result of each null test on the joined text is recorded as a branch bit,
                // which decides whether the text is replaced with "" just below.
                dirtyFlags |= provinceInfoIsNull ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                dirtyFlags |= detailInfoIsNull ? 0x80000000L : 0x40000000L;
            }
        } else {
            provinceInfo = null;
            detailInfo = null;
            provinceInfoIsNull = false;
            detailInfoIsNull = false;
        }
        // Final address guard: the five texts are written only when the address section ran.
        // Otherwise they stay null and no write happens.
        long addressTextDirty = dirtyFlags & 0x3000800L;
        if (addressTextDirty != 0) {
            // Each joined text gets the "" fallback only when its null test above was true.
            if (detailInfoIsNull) {
                detailInfo = "";
            }
            if (provinceInfoIsNull) {
                provinceInfo = "";
            }
        } else {
            provinceInfo = null;
            detailInfo = null;
        }
        // Every write is guarded by the exact mask of the read that filled its value.
        // TextViewBindingAdapter.setText also skips the update when the text is unchanged, which
        // leaves cursor and selection alone in editable fields.
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setText(this.etCvvNumber, cvvText);
        }
        // This applies the VISIBLE or GONE value computed from id 1, so the clear icon takes up no
        // space while hidden.
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.ivCardNumberClear.setVisibility(cardNumClearVisibility);
        }
        // The balance amount and the balance visibility come from separate observables with
        // separate masks, so one can change without touching the other.
        if ((dirtyFlags & 0x3000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceDetailPrice, useBalanceAmount);
        }
        // The same flag goes to the price and the title, so that a row always appears or
        // disappears as a whole.
        if ((dirtyFlags & 0x3000001L) != 0) {
            BindingAdpUtils.show(this.tvBalanceDetailPrice, isUseBalanceVisible);
            BindingAdpUtils.show(this.tvBalanceDetailTitle, isUseBalanceVisible);
        }
        // Bonus text and bonus visibility are likewise split between id 21 and id 15.
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBonusDetailPrice, bonusExchange);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            BindingAdpUtils.show(this.tvBonusDetailPrice, isBonusVisible);
            BindingAdpUtils.show(this.tvBonusDetailTitle, isBonusVisible);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardExpireDate, expireDate);
        }
        // Only tvGetPointsTips depends on id 10. The points rows below use the separate flag with
        // id 14.
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.tvGetPointsTips.setVisibility(pointsTipsVisibility);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvInsuranceDetailPrice, insuranceExchange);
        }
        // The insurance rows follow the pattern of the balance and bonus rows: text from id 20,
        // visibility from id 22.
        if ((dirtyFlags & 0x3400000L) != 0) {
            BindingAdpUtils.show(this.tvInsuranceDetailPrice, isInsuranceVisible);
            BindingAdpUtils.show(this.tvInsuranceDetailTitle, isInsuranceVisible);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentDiscountDetailPrice, paymentDiscount);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            BindingAdpUtils.show(this.tvPaymentDiscountDetailPrice, isPaymentDiscountVisible);
            BindingAdpUtils.show(this.tvPaymentDiscountDetailTitle, isPaymentDiscountVisible);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPointsDetailPrice, pointsExchange);
        }
        // The points title and price share one flag, id 14, separate from the tips text above.
        if ((dirtyFlags & 0x3004000L) != 0) {
            BindingAdpUtils.show(this.tvPointsDetailPrice, isPointsVisible);
            BindingAdpUtils.show(this.tvPointsDetailTitle, isPointsVisible);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPromotionDiscountPrice, promotionDiscount);
        }
        // The promotion title and price use setVisibility directly with the value computed from id
        // 9.
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.tvPromotionDiscountPrice.setVisibility(promotionDiscountVisibility);
            this.tvPromotionDiscountTitle.setVisibility(promotionDiscountVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvShippingFeeDiscountPrice, shippingFeeDiscount);
        }
        // The shipping-fee discount rows get their text from id 17 and their visibility from id 2.
        if ((dirtyFlags & 0x3000004L) != 0) {
            BindingAdpUtils.show(this.tvShippingFeeDiscountPrice, isShippingFeeDiscountVisible);
            BindingAdpUtils.show(this.tvShippingFeeDiscountTitle, isShippingFeeDiscountVisible);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvShippingPrice, shippingExchange);
        }
        // The shipping title and price share the flag with id 13, while the price text comes from
        // id 12.
        if ((dirtyFlags & 0x3002000L) != 0) {
            BindingAdpUtils.show(this.tvShippingPrice, isShippingVisible);
            BindingAdpUtils.show(this.tvShippingTitle, isShippingVisible);
        }
        // The subtotal and the total are independent strings from the model, and neither is
        // derived from the other here.
        if ((dirtyFlags & 0x3800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtotalPrice, subTotal);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPrice);
        }
        // The total title depends on no observable, so only a full refresh (bit 25) writes it. It
        // is the app_total string resource followed by a colon, for example "Total:" when the
        // resource is "Total".
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalTitle,
                    tvTotalTitle.getResources().getString(R.string.app_total) + ":");
        }
        // All five address and contact texts are written together under one mask, so they always
        // show the same bean.
        if (addressTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvUserAddressCountryInfo, countryInfo);
            TextViewBindingAdapter.setText(this.tvUserAddressDetailInfo, detailInfo);
            TextViewBindingAdapter.setText(this.tvUserAddressProvinceInfo, provinceInfo);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvUserPhoneNumber, phoneNumber);
        }
        // The nested title bar is run last and on every pass. It executes its own pending bindings
        // even when the main guard above skipped all model reads.
        executeBindingsOn(titlebar);
    }
}
