/*
 * Binds the views of an address add-or-edit screen to one AddressDataModuleAdapter held in
 * mModule. Observable flags and strings on that object decide view visibility, focusability, text
 * and click handling across the layout. The static tables and the constructor resolve every view
 * into a bindings array and keep the ones it writes to in fields. setModule and the onChange
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads only the observables whose bits are set, registers them by slot
 * so their changes come back through onFieldChange, and writes the results to the views. The
 * included title bar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * View fields such as etCity and btnAddNewAddress are inherited from
 * ActivityAddressAddOrEditBinding. This class adds the root, a few bound views the superclass has
 * no field for, the module listener and all of the dirty-flag rebind logic.
 */
public class ActivityAddressAddOrEditBindingImpl extends ActivityAddressAddOrEditBinding {

    /**
     * Describes the one included layout for mapBindings. It is filled once in the static block and
     * read only by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings-array slots for views found by id rather than through an
     * include. The puts below fill slots 63 through 121 without gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One click listener shared by every clickable view. executeBindings creates it lazily and
     * points it at the current module whenever the module bit or the full-refresh bit is set, so a
     * single object serves the twelve views wired up in the apply phase.
     */
    private OnClickListenerImpl mModuleOnClickListener;
    static {
        // 122 is the bindings-array length: the highest slot used anywhere in this class is 121,
        // plus one. It must match the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(122);
        // The include sits inside the root view (index 0), and its binding is stored in slot 62.
        // That is the only slot the private constructor casts to
        // IncludeNativeTitleBarAdapterBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {62},
            new int[] {R.layout.include_native_title_bar_adapter});
        // Each put pairs a view id with the slot its view lands in. None of these slots collides
        // with the include at 62 or with the lower slots used by bound views. Changing an id or a
        // slot here means changing the matching cast in the private constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 63);
        sViewsWithIds.put(R.id.cl_notice, 64);
        sViewsWithIds.put(R.id.iv_points_icon, 65);
        sViewsWithIds.put(R.id.tv_notice, 66);
        sViewsWithIds.put(R.id.cl_address_edit_container, 67);
        sViewsWithIds.put(R.id.til_first_name, 68);
        sViewsWithIds.put(R.id.iv_first_name_clear, 69);
        sViewsWithIds.put(R.id.til_last_name, 70);
        sViewsWithIds.put(R.id.iv_last_name_clear, 71);
        sViewsWithIds.put(R.id.tv_phone_area1, 72);
        sViewsWithIds.put(R.id.v_phone_separate1, 73);
        sViewsWithIds.put(R.id.til_phone_number, 74);
        sViewsWithIds.put(R.id.iv_phone_number_clear, 75);
        sViewsWithIds.put(R.id.iv_verified_flag, 76);
        sViewsWithIds.put(R.id.tv_verified_tips, 77);
        sViewsWithIds.put(R.id.tv_phone_area2, 78);
        sViewsWithIds.put(R.id.v_phone_separate2, 79);
        sViewsWithIds.put(R.id.iv_mobile_number_clear, 80);
        sViewsWithIds.put(R.id.v_separate_line_1, 81);
        sViewsWithIds.put(R.id.iv_country_select, 82);
        sViewsWithIds.put(R.id.iv_province_clear, 83);
        sViewsWithIds.put(R.id.iv_city_clear, 84);
        sViewsWithIds.put(R.id.iv_area_clear, 85);
        sViewsWithIds.put(R.id.iv_suburb_clear, 86);
        sViewsWithIds.put(R.id.til_address_line1_layout, 87);
        sViewsWithIds.put(R.id.iv_address_line1_clear, 88);
        sViewsWithIds.put(R.id.til_address_line2_layout, 89);
        sViewsWithIds.put(R.id.iv_address_line2_clear, 90);
        sViewsWithIds.put(R.id.til_zip_layout, 91);
        sViewsWithIds.put(R.id.iv_zip_clear, 92);
        sViewsWithIds.put(R.id.iv_house_number_clear, 93);
        sViewsWithIds.put(R.id.iv_nearest_landmark_clear, 94);
        sViewsWithIds.put(R.id.tv_location_type_title, 95);
        sViewsWithIds.put(R.id.rg_location_type_group, 96);
        sViewsWithIds.put(R.id.iv_shipping_notes_clear, 97);
        sViewsWithIds.put(R.id.iv_colombia_id_clear, 98);
        sViewsWithIds.put(R.id.iv_chile_ci_rut_clear, 99);
        sViewsWithIds.put(R.id.iv_uae_id_clear, 100);
        sViewsWithIds.put(R.id.rg_special_group, 101);
        sViewsWithIds.put(R.id.v_special_line_tips, 102);
        sViewsWithIds.put(R.id.tv_special_error_tips, 103);
        sViewsWithIds.put(R.id.v_separate_line_3, 104);
        sViewsWithIds.put(R.id.til_guest_email, 105);
        sViewsWithIds.put(R.id.iv_email_clear, 106);
        sViewsWithIds.put(R.id.til_guest_pwd, 107);
        sViewsWithIds.put(R.id.iv_pwd_helper, 108);
        sViewsWithIds.put(R.id.iv_pwd_clear, 109);
        sViewsWithIds.put(R.id.til_birthday, 110);
        sViewsWithIds.put(R.id.iv_birthday_helper, 111);
        sViewsWithIds.put(R.id.group_guest_info, 112);
        sViewsWithIds.put(R.id.iv_special_input_clear, 113);
        sViewsWithIds.put(R.id.email_clear, 114);
        sViewsWithIds.put(R.id.group_set_default, 115);
        sViewsWithIds.put(R.id.verify_loading_bg, 116);
        sViewsWithIds.put(R.id.verify_loading_view, 117);
        sViewsWithIds.put(R.id.verify_group_loading, 118);
        sViewsWithIds.put(R.id.v_loading_bg, 119);
        sViewsWithIds.put(R.id.loading_view, 120);
        sViewsWithIds.put(R.id.group_loading, 121);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView41;
    /**
     * mboundView0 is the root ConstraintLayout in slot 0. The other mboundView fields are bound
     * views with no field in the superclass, kept here so executeBindings can reach them for the
     * font and show calls.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView39;



    /**
     * Public entry point. mapBindings walks the view tree under root once and fills all 122 slots,
     * using sIncludes for the title bar and sViewsWithIds for the id-based views. The filled array
     * then goes to the private constructor.
     */
    public ActivityAddressAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before any field exists, which is why construction goes through this
        // second constructor instead of filling fields one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects and passes them in the superclass's
     * parameter order. A reordered argument, or a slot that holds a different view type, fails at
     * construction with a ClassCastException.
     */
    private ActivityAddressAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots this binding uses, 0 through 22. It matches the
        // cases in onFieldChange and the first argument of every updateRegistration call in
        // executeBindings.
        super(bindingComponent, root, 23
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (android.widget.EditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[112]
            , (androidx.constraintlayout.widget.Group) bindings[121]
            , (androidx.constraintlayout.widget.Group) bindings[115]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.LinearLayout) bindings[17]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[120]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioGroup) bindings[96]
            , (android.widget.RadioGroup) bindings[101]
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[110]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[105]
            , (com.google.android.material.textfield.TextInputLayout) bindings[107]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[91]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[62]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[95]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[66]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[72]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[78]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[103]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[77]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[102]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[118]
            , (android.view.View) bindings[116]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[117]
            );
        // Each bound view's tag is cleared once mapBindings has found it, so after construction
        // these views carry a null tag and not the marker the layout used to locate them.
        this.btnAddNewAddress.setTag(null);
        this.clLocationType.setTag(null);
        this.clSpecialIdLayout.setTag(null);
        this.emailQuestionMark.setTag(null);
        this.emailSeparateLine.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.emailTitle.setTag(null);
        this.etAddressLine1.setTag(null);
        this.etAddressLine2.setTag(null);
        this.etBindEmail.setTag(null);
        this.etBirthday.setTag(null);
        this.etCity.setTag(null);
        this.etCountry.setTag(null);
        this.etFirstName.setTag(null);
        this.etGuestEmail.setTag(null);
        this.etGuestPwd.setTag(null);
        this.etHouseNo.setTag(null);
        this.etIdNumber.setTag(null);
        this.etLastName.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etNearestLandmark.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etProvince.setTag(null);
        this.etShippingNotes.setTag(null);
        this.etSpecialInput.setTag(null);
        this.etZip.setTag(null);
        this.fillInManually.setTag(null);
        this.ivCitySelect.setTag(null);
        this.ivDefaultSelectFlag.setTag(null);
        this.ivProvinceSelect.setTag(null);
        this.llLocateParent.setTag(null);
        // The root and the private mboundView views are assigned here because the superclass
        // constructor does not receive them. Their tags are cleared the same way as the inherited
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.Group) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatEditText) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatEditText) bindings[41];
        this.mboundView41.setTag(null);
        this.rbBusiness.setTag(null);
        this.rbHome.setTag(null);
        this.rbLeftBtn.setTag(null);
        this.rbMiddleBtn.setTag(null);
        this.rbRightBtn.setTag(null);
        this.search.setTag(null);
        this.searchLayout.setTag(null);
        this.tilAreaLayout.setTag(null);
        this.tilChileCiRutLayout.setTag(null);
        this.tilCityLayout.setTag(null);
        this.tilColombiaIdLayout.setTag(null);
        this.tilCountryLayout.setTag(null);
        this.tilHouseNumberLayout.setTag(null);
        this.tilMobileNumber.setTag(null);
        this.tilNearestLandmarkLayout.setTag(null);
        this.tilProvinceLayout.setTag(null);
        this.tilShippingNotesLayout.setTag(null);
        this.tilSuburbLayout.setTag(null);
        this.tilUaeIdLayout.setTag(null);
        this.tvAddressLine1Notice.setTag(null);
        this.tvAddressLine2Notice.setTag(null);
        this.tvDefaultTitle.setTag(null);
        this.vSeparateLine2.setTag(null);
        this.vSpecialLine.setTag(null);
        this.verify.setTag(null);
        // setRootTag ties the root view to this binding object, so the binding can later be
        // fetched from the view.
        setRootTag(root);
        // Called last, so every field above is already assigned before the first rebind is
        // scheduled. This sets the full-refresh bit and requests binding, and it also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns only flag 24 (0x1000000), discarding any pending bits instead of OR-ing with them.
     * Every mask tested in executeBindings contains that bit, so the next pass recomputes every
     * expression. The font block, guarded by exactly 0x1000000, runs only after this call.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setModule, the change handlers and executeBindings. Observable
        // setters call those handlers on whatever thread calls set, so every access goes through
        // this lock.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The included title bar keeps its own dirty state. Without this call, a full refresh here
        // would leave the title bar's bindings stale.
        titlebar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once. Several
        // invalidations before the next frame therefore collapse into one pass.
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the title bar reports pending
     * bindings. The title bar check runs after this object's lock is released, so the two locks
     * are never held at the same time.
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
     * Only BR.module is accepted. Any other id returns false and changes nothing, which is how the
     * caller learns that the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked until run time. A value of another type passed under BR.module
        // throws ClassCastException inside setModule's call.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every observable mask in executeBindings contains bit 23 (0x800000). Swapping the module
     * therefore re-reads and re-registers every observable and rebinds the click listener. With
     * null, every read is skipped: booleans stay false, strings null, the visibility values
     * computed from flags become View.GONE, and the listener becomes null.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter Module) {
        // The field is written before the dirty bit is set, so any pass that sees bit 23 also
        // reads the new module.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners registered on this binding for BR.module. This is separate from the
        // view rebind requested below.
        notifyPropertyChanged(BR.module);
        // Schedules a pass that picks up the bit just set. Calling setModule several times before
        // it runs results in a single rebind with the last module.
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner for the observing.
     * The variables, observable fields and live data objects are only
     * observed during STARTED and RESUMED state and it will automatically
     * removed the observers when the lifecycle moved to DESTROYED state.
     * When the lifecycle owner is not provided, the observing will not be established
     * for variables and observable fields but only for the live data objects.
     *
     * @param lifecycleOwner the LifecycleOwner which owns the lifecycle.
     *               May be null explicitly to clear the association.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included title bar so that both bindings observe under the
        // same lifecycle. Without this, the title bar would keep whatever owner it had before.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration when the observable was read. Each case
     * casts to that slot's type and delegates to a handler that sets the matching dirty bit; an
     * unknown slot returns false. Example: calling set on isCodCountry arrives as slot 15, sets
     * 0x8000, and the next pass runs the block guarded by 0x1808000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsColombiaCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // isProvinceAddVisible is registered in two slots, 1 and 11, on the same
                // observable. One change sets both bits. Slot 1 feeds etProvince focusability and
                // slot 11 feeds the ivProvinceSelect visibility expression.
                return onChangeModuleIsProvinceAddVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleIsUSCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleIsJOCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleIsSpecialCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleIsSouthAfricaCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                // isCityAddVisible is likewise held in slots 6 and 16. Slot 6 drives etCity
                // focusability and slot 16 drives ivCitySelect visibility.
                return onChangeModuleIsCityAddVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModuleIsUsAddressNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModuleMProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModuleMCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModuleIsGoneAddressDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModuleIsProvinceAddVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModuleCanChangeEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModuleIsUAECountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                // Slot 14 is the included title bar binding, not a module observable. Its bit is
                // excluded from the main read guard in executeBindings.
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 15 :
                return onChangeModuleIsCodCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModuleIsCityAddVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModuleSearchContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeModuleMCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModuleVerifyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModuleIsGermanyCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeModuleIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeModuleIsChileCountry((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks dirty only for BR._all, the field id that ObservableBoolean and
     * ObservableField report when set changes their value. Any other field id returns false and
     * leaves the flags untouched. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeModuleIsColombiaCountry(androidx.databinding.ObservableBoolean ModuleIsColombiaCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the mask 0x1800002, which reads isProvinceAddVisible and negates
     * it for etProvince's two focusable calls.
     */
    private boolean onChangeModuleIsProvinceAddVisible(androidx.databinding.ObservableBoolean ModuleIsProvinceAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsUSCountry(androidx.databinding.ObservableBoolean ModuleIsUSCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the mask 0x1800009 with the Colombia bit. A change to isJOCountry therefore
     * re-runs the Colombia read first, and isJOCountry itself is read only when that read returns
     * false.
     */
    private boolean onChangeModuleIsJOCountry(androidx.databinding.ObservableBoolean ModuleIsJOCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsSpecialCountry(androidx.databinding.ObservableBoolean ModuleIsSpecialCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsSouthAfricaCountry(androidx.databinding.ObservableBoolean ModuleIsSouthAfricaCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCityAddVisible(androidx.databinding.ObservableBoolean ModuleIsCityAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares the mask 0x1800084 with the isUSCountry bit. The new isUsAddressNew value is
     * fetched only when isUSCountry is true, because both show expressions ignore it otherwise.
     */
    private boolean onChangeModuleIsUsAddressNew(androidx.databinding.ObservableBoolean ModuleIsUsAddressNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMProvinceName(androidx.databinding.ObservableField<java.lang.String> ModuleMProvinceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCountryName(androidx.databinding.ObservableField<java.lang.String> ModuleMCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives fillInManually and mboundView27 directly. Through the mask 0x1800c00 it
     * also drives the province selector visibility.
     */
    private boolean onChangeModuleIsGoneAddressDetail(androidx.databinding.ObservableBoolean ModuleIsGoneAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 also sits in the mask 0x1800c00, so a change in slot 11 recomputes
     * ivProvinceSelect's visibility together with the isGoneAddressDetail value it depends on.
     */
    private boolean onChangeModuleIsProvinceAddVisible1(androidx.databinding.ObservableBoolean ModuleIsProvinceAddVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCanChangeEmail(androidx.databinding.ObservableBoolean ModuleCanChangeEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsUAECountry(androidx.databinding.ObservableBoolean ModuleIsUAECountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is left out of the 0x1ffbfff guard in executeBindings, so a title bar change
     * alone triggers no module reads. Title bar work runs through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCodCountry(androidx.databinding.ObservableBoolean ModuleIsCodCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 duplicates slot 6's observable. Its bit 0x10000 drives only the ivCitySelect
     * visibility block.
     */
    private boolean onChangeModuleIsCityAddVisible1(androidx.databinding.ObservableBoolean ModuleIsCityAddVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSearchContent(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCityName(androidx.databinding.ObservableField<java.lang.String> ModuleMCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleVerifyVisible(androidx.databinding.ObservableBoolean ModuleVerifyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsGermanyCountry(androidx.databinding.ObservableBoolean ModuleIsGermanyCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsSACountry(androidx.databinding.ObservableBoolean ModuleIsSACountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsChileCountry(androidx.databinding.ObservableBoolean ModuleIsChileCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It takes a snapshot of the dirty bits and clears them, reads and
     * computes values only for the groups whose bits are set, then writes to views under the same
     * masks. Bits above bit 24 are set in the local copy only, to record which branch each
     * condition took. Dependent observables are read only when a ternary actually needs them.
     */
    @Override
    protected void executeBindings() {
        // The copy is made and mDirtyFlags zeroed under the lock. A change arriving during this
        // pass then sets fresh bits and schedules another pass instead of being wiped out by the
        // end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModule once keeps the whole pass working on one module, even if setModule runs
        // on another thread meanwhile.
        com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter module = mModule;
        // These defaults hold whenever a block is skipped or the module is null. Each visibility
        // variable is written to a view only under the same mask that computes it, so its initial
        // 0 is never applied.
        boolean moduleIsColombiaCountryGet = false;
        boolean moduleIsProvinceAddVisibleNot = false;
        boolean moduleIsUSCountryGet = false;
        boolean moduleIsUSCountryNot = false;
        OnClickListenerImpl moduleOnClickListener = null;
        int moduleIsSpecialCountryViewVisibility = 0;
        int moduleIsSouthAfricaCountryViewVisibility = 0;
        boolean moduleIsCityAddVisibleNot = false;
        java.lang.String moduleMProvinceNameGet = null;
        java.lang.String moduleMCountryNameGet = null;
        androidx.databinding.ObservableBoolean moduleIsGoneAddressDetail = null;
        boolean moduleIsGoneAddressDetailGet = false;
        boolean moduleIsGoneAddressDetailNot = false;
        boolean moduleIsProvinceAddVisible1Get = false;
        int moduleCanChangeEmailViewVisibility = 0;
        int moduleIsUAECountryViewVisibility = 0;
        int moduleIsCodCountryViewVisibility = 0;
        int moduleIsCityAddVisible1ViewVisibility = 0;
        java.lang.CharSequence moduleSearchContentGet = null;
        java.lang.String moduleMCityNameGet = null;
        boolean moduleVerifyVisibleGet = false;
        int moduleIsGermanyCountryViewVisibility = 0;
        int moduleIsSACountryViewVisibility = 0;
        int moduleIsChileCountryViewVisibility = 0;
        boolean moduleIsJOCountryGet = false;
        boolean moduleIsUsAddressNewGet = false;
        boolean moduleIsUsAddressNewNot = false;
        int ivProvinceSelectVisibility = 0;
        int tilColombiaIdLayoutVisibility = 0;
        boolean searchLayoutShow = false;
        boolean llLocateParentShow = false;

        // bits above 0x1000000L record which branch each condition took for the dependent reads below
        if ((dirtyFlags & 0x1ffbfffL) != 0) {


            // Reached when isColombiaCountry or isJOCountry changes, the module changes, or on a
            // full refresh, because tilColombiaIdLayout's visibility depends on both flags.
            if ((dirtyFlags & 0x1800009L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsColombiaCountry = null;

                    if (module != null) {
                        // read Module.isColombiaCountry()
                        moduleIsColombiaCountry = module.isColombiaCountry();
                    }
                    // Registering in slot 0 attaches a listener to the observable just read and
                    // drops one held on a previous object. A null observable simply leaves the
                    // slot unregistered.
                    updateRegistration(0, moduleIsColombiaCountry);


                    if (moduleIsColombiaCountry != null) {
                        // read Module.isColombiaCountry().get()
                        moduleIsColombiaCountryGet = moduleIsColombiaCountry.get();
                    }

                    // Bit 0x400000000 records a true result and 0x200000000 a false one. The
                    // isJOCountry read further down tests the false bit.
                    if((dirtyFlags & 0x1800009L) != 0) {
                        if(moduleIsColombiaCountryGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
            }

            // The observable in slot 1 is read only for its negation, which becomes etProvince's
            // focusable state.
            if ((dirtyFlags & 0x1800002L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsProvinceAddVisible = null;
                    boolean moduleIsProvinceAddVisibleGet = false;

                    if (module != null) {
                        // read Module.isProvinceAddVisible()
                        moduleIsProvinceAddVisible = module.isProvinceAddVisible();
                    }
                    updateRegistration(1, moduleIsProvinceAddVisible);


                    if (moduleIsProvinceAddVisible != null) {
                        // read Module.isProvinceAddVisible().get()
                        moduleIsProvinceAddVisibleGet = moduleIsProvinceAddVisible.get();
                    }
                    // read !(Module.isProvinceAddVisible().get())
                    moduleIsProvinceAddVisibleNot = !(moduleIsProvinceAddVisibleGet);
            }

            // Entered when either isUSCountry or isUsAddressNew changes, since searchLayout and
            // llLocateParent both combine the two.
            if ((dirtyFlags & 0x1800084L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsUSCountry = null;

                    if (module != null) {
                        // read Module.isUSCountry()
                        moduleIsUSCountry = module.isUSCountry();
                    }
                    updateRegistration(2, moduleIsUSCountry);


                    if (moduleIsUSCountry != null) {
                        // read Module.isUSCountry().get()
                        moduleIsUSCountryGet = moduleIsUSCountry.get();
                    }

                    // 0x40000000000000 marks isUSCountry true and 0x20000000000000 marks it false,
                    // for the conditional isUsAddressNew read below.
                    if((dirtyFlags & 0x1800084L) != 0) {
                        if(moduleIsUSCountryGet) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }


                    // read !(Module.isUSCountry().get())
                    moduleIsUSCountryNot = !(moduleIsUSCountryGet);

                // These record the branch of the negated value: 0x4000000000 when isUSCountry is
                // false and 0x2000000000 when it is true. Together with 0x40000000000000 above,
                // both true-side bits gate the isUsAddressNew read.
                if((dirtyFlags & 0x1800084L) != 0) {
                    if(moduleIsUSCountryNot) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

        // The listener is rebuilt only when the module changes or on a full refresh. Observable
        // changes keep the listener already on the views. When module is null,
        // moduleOnClickListener stays null, so the views lose their listener.
        if ((dirtyFlags & 0x1800000L) != 0) {
                    if (module != null) {
                        // read (Module::onClickView)
                        moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
                    }
            }

            // One visibility value for isSpecialCountry is computed here and later applied to
            // three views: clSpecialIdLayout, etSpecialInput and vSpecialLine.
            if ((dirtyFlags & 0x1800010L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsSpecialCountry = null;
                    boolean moduleIsSpecialCountryGet = false;

                    if (module != null) {
                        // read Module.isSpecialCountry()
                        moduleIsSpecialCountry = module.isSpecialCountry();
                    }
                    updateRegistration(4, moduleIsSpecialCountry);


                    if (moduleIsSpecialCountry != null) {
                        // read Module.isSpecialCountry().get()
                        moduleIsSpecialCountryGet = moduleIsSpecialCountry.get();
                    }

                    if((dirtyFlags & 0x1800010L) != 0) {
                        if(moduleIsSpecialCountryGet) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                    // read Module.isSpecialCountry().get() ? View.VISIBLE : View.GONE
                    moduleIsSpecialCountryViewVisibility = ((moduleIsSpecialCountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isSouthAfricaCountry controls only tilSuburbLayout. It is a separate observable from
            // isSACountry further down, with its own slot and bit.
            if ((dirtyFlags & 0x1800020L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsSouthAfricaCountry = null;
                    boolean moduleIsSouthAfricaCountryGet = false;

                    if (module != null) {
                        // read Module.isSouthAfricaCountry()
                        moduleIsSouthAfricaCountry = module.isSouthAfricaCountry();
                    }
                    updateRegistration(5, moduleIsSouthAfricaCountry);


                    if (moduleIsSouthAfricaCountry != null) {
                        // read Module.isSouthAfricaCountry().get()
                        moduleIsSouthAfricaCountryGet = moduleIsSouthAfricaCountry.get();
                    }

                    if((dirtyFlags & 0x1800020L) != 0) {
                        if(moduleIsSouthAfricaCountryGet) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }


                    // read Module.isSouthAfricaCountry().get() ? View.VISIBLE : View.GONE
                    moduleIsSouthAfricaCountryViewVisibility = ((moduleIsSouthAfricaCountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The negation means etCity can take focus only while isCityAddVisible is false. While
            // the flag is true, the field cannot be typed into but can still be set by binding and
            // clicked through tilCityLayout.
            if ((dirtyFlags & 0x1800040L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsCityAddVisible = null;
                    boolean moduleIsCityAddVisibleGet = false;

                    if (module != null) {
                        // read Module.isCityAddVisible()
                        moduleIsCityAddVisible = module.isCityAddVisible();
                    }
                    updateRegistration(6, moduleIsCityAddVisible);


                    if (moduleIsCityAddVisible != null) {
                        // read Module.isCityAddVisible().get()
                        moduleIsCityAddVisibleGet = moduleIsCityAddVisible.get();
                    }
                    // read !(Module.isCityAddVisible().get())
                    moduleIsCityAddVisibleNot = !(moduleIsCityAddVisibleGet);
            }

            // A null observable or a null module leaves moduleMProvinceNameGet null. setText then
            // clears etProvince.
            if ((dirtyFlags & 0x1800100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleMProvinceName = null;

                    if (module != null) {
                        // read Module.getMProvinceName()
                        moduleMProvinceName = module.getMProvinceName();
                    }
                    updateRegistration(8, moduleMProvinceName);


                    if (moduleMProvinceName != null) {
                        // read Module.getMProvinceName().get()
                        moduleMProvinceNameGet = moduleMProvinceName.get();
                    }
            }

            // Same pattern for the country name. etCountry receives it, and etCountry is also one
            // of the views given the module listener.
            if ((dirtyFlags & 0x1800200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleMCountryName = null;

                    if (module != null) {
                        // read Module.getMCountryName()
                        moduleMCountryName = module.getMCountryName();
                    }
                    updateRegistration(9, moduleMCountryName);


                    if (moduleMCountryName != null) {
                        // read Module.getMCountryName().get()
                        moduleMCountryNameGet = moduleMCountryName.get();
                    }
            }

            // Both the value and its negation are kept in outer variables. The apply phase uses
            // both, and the province selector expression also uses the negation.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (module != null) {
                        // read Module.isGoneAddressDetail()
                        moduleIsGoneAddressDetail = module.isGoneAddressDetail();
                    }
                    updateRegistration(10, moduleIsGoneAddressDetail);


                    if (moduleIsGoneAddressDetail != null) {
                        // read Module.isGoneAddressDetail().get()
                        moduleIsGoneAddressDetailGet = moduleIsGoneAddressDetail.get();
                    }


                    // read !(Module.isGoneAddressDetail().get())
                    moduleIsGoneAddressDetailNot = !(moduleIsGoneAddressDetailGet);
            }

            // A second read of isProvinceAddVisible, made in slot 11. The mask also includes 0x400
            // because the selector visibility combines this flag with isGoneAddressDetail.
            if ((dirtyFlags & 0x1800c00L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsProvinceAddVisible1 = null;

                    if (module != null) {
                        // read Module.isProvinceAddVisible()
                        moduleIsProvinceAddVisible1 = module.isProvinceAddVisible();
                    }
                    updateRegistration(11, moduleIsProvinceAddVisible1);


                    if (moduleIsProvinceAddVisible1 != null) {
                        // read Module.isProvinceAddVisible().get()
                        moduleIsProvinceAddVisible1Get = moduleIsProvinceAddVisible1.get();
                    }

                // 0x40000000 is recorded when the province flag is true. It makes the later block
                // re-read isGoneAddressDetail even if bit 0x400 was not dirty.
                if((dirtyFlags & 0x1800c00L) != 0) {
                    if(moduleIsProvinceAddVisible1Get) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }

            // getCanChangeEmail produces one visibility applied to four email views: question
            // mark, separator line, input layout and title.
            if ((dirtyFlags & 0x1801000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleCanChangeEmail = null;
                    boolean moduleCanChangeEmailGet = false;

                    if (module != null) {
                        // read Module.getCanChangeEmail()
                        moduleCanChangeEmail = module.getCanChangeEmail();
                    }
                    updateRegistration(12, moduleCanChangeEmail);


                    if (moduleCanChangeEmail != null) {
                        // read Module.getCanChangeEmail().get()
                        moduleCanChangeEmailGet = moduleCanChangeEmail.get();
                    }

                    if((dirtyFlags & 0x1801000L) != 0) {
                        if(moduleCanChangeEmailGet) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }


                    // read Module.getCanChangeEmail().get() ? View.VISIBLE : View.GONE
                    moduleCanChangeEmailViewVisibility = ((moduleCanChangeEmailGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isUAECountry controls only tilUaeIdLayout.
            if ((dirtyFlags & 0x1802000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsUAECountry = null;
                    boolean moduleIsUAECountryGet = false;

                    if (module != null) {
                        // read Module.isUAECountry()
                        moduleIsUAECountry = module.isUAECountry();
                    }
                    updateRegistration(13, moduleIsUAECountry);


                    if (moduleIsUAECountry != null) {
                        // read Module.isUAECountry().get()
                        moduleIsUAECountryGet = moduleIsUAECountry.get();
                    }

                    if((dirtyFlags & 0x1802000L) != 0) {
                        if(moduleIsUAECountryGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read Module.isUAECountry().get() ? View.VISIBLE : View.GONE
                    moduleIsUAECountryViewVisibility = ((moduleIsUAECountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isCodCountry produces one visibility applied to four views: clLocationType,
            // tilNearestLandmarkLayout, tilShippingNotesLayout and vSeparateLine2.
            if ((dirtyFlags & 0x1808000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsCodCountry = null;
                    boolean moduleIsCodCountryGet = false;

                    if (module != null) {
                        // read Module.isCodCountry()
                        moduleIsCodCountry = module.isCodCountry();
                    }
                    updateRegistration(15, moduleIsCodCountry);


                    if (moduleIsCodCountry != null) {
                        // read Module.isCodCountry().get()
                        moduleIsCodCountryGet = moduleIsCodCountry.get();
                    }

                    if((dirtyFlags & 0x1808000L) != 0) {
                        if(moduleIsCodCountryGet) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }


                    // read Module.isCodCountry().get() ? View.VISIBLE : View.GONE
                    moduleIsCodCountryViewVisibility = ((moduleIsCodCountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 16 reads the same isCityAddVisible observable as slot 6. Here it becomes a
            // VISIBLE or GONE value for ivCitySelect instead of a focusable flag.
            if ((dirtyFlags & 0x1810000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsCityAddVisible1 = null;
                    boolean moduleIsCityAddVisible1Get = false;

                    if (module != null) {
                        // read Module.isCityAddVisible()
                        moduleIsCityAddVisible1 = module.isCityAddVisible();
                    }
                    updateRegistration(16, moduleIsCityAddVisible1);


                    if (moduleIsCityAddVisible1 != null) {
                        // read Module.isCityAddVisible().get()
                        moduleIsCityAddVisible1Get = moduleIsCityAddVisible1.get();
                    }

                    if((dirtyFlags & 0x1810000L) != 0) {
                        if(moduleIsCityAddVisible1Get) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                    // read Module.isCityAddVisible().get() ? View.VISIBLE : View.GONE
                    moduleIsCityAddVisible1ViewVisibility = ((moduleIsCityAddVisible1Get) ? (View.VISIBLE) : (View.GONE));
            }

            // The search content is kept as CharSequence and passed to setText unchanged, so
            // styled text in the field survives.
            if ((dirtyFlags & 0x1820000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> moduleSearchContent = null;

                    if (module != null) {
                        // read Module.getSearchContent()
                        moduleSearchContent = module.getSearchContent();
                    }
                    updateRegistration(17, moduleSearchContent);


                    if (moduleSearchContent != null) {
                        // read Module.getSearchContent().get()
                        moduleSearchContentGet = moduleSearchContent.get();
                    }
            }

            if ((dirtyFlags & 0x1840000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleMCityName = null;

                    if (module != null) {
                        // read Module.getMCityName()
                        moduleMCityName = module.getMCityName();
                    }
                    updateRegistration(18, moduleMCityName);


                    if (moduleMCityName != null) {
                        // read Module.getMCityName().get()
                        moduleMCityNameGet = moduleMCityName.get();
                    }
            }

            // getVerifyVisible is passed to BindingAdpUtils.show as a raw boolean, not turned into
            // a visibility constant here.
            if ((dirtyFlags & 0x1880000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleVerifyVisible = null;

                    if (module != null) {
                        // read Module.getVerifyVisible()
                        moduleVerifyVisible = module.getVerifyVisible();
                    }
                    updateRegistration(19, moduleVerifyVisible);


                    if (moduleVerifyVisible != null) {
                        // read Module.getVerifyVisible().get()
                        moduleVerifyVisibleGet = moduleVerifyVisible.get();
                    }
            }

            // isGermanyCountry controls only tilHouseNumberLayout.
            if ((dirtyFlags & 0x1900000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsGermanyCountry = null;
                    boolean moduleIsGermanyCountryGet = false;

                    if (module != null) {
                        // read Module.isGermanyCountry()
                        moduleIsGermanyCountry = module.isGermanyCountry();
                    }
                    updateRegistration(20, moduleIsGermanyCountry);


                    if (moduleIsGermanyCountry != null) {
                        // read Module.isGermanyCountry().get()
                        moduleIsGermanyCountryGet = moduleIsGermanyCountry.get();
                    }

                    if((dirtyFlags & 0x1900000L) != 0) {
                        if(moduleIsGermanyCountryGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read Module.isGermanyCountry().get() ? View.VISIBLE : View.GONE
                    moduleIsGermanyCountryViewVisibility = ((moduleIsGermanyCountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isSACountry controls tilAreaLayout and tilMobileNumber together.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsSACountry = null;
                    boolean moduleIsSACountryGet = false;

                    if (module != null) {
                        // read Module.isSACountry()
                        moduleIsSACountry = module.isSACountry();
                    }
                    updateRegistration(21, moduleIsSACountry);


                    if (moduleIsSACountry != null) {
                        // read Module.isSACountry().get()
                        moduleIsSACountryGet = moduleIsSACountry.get();
                    }

                    if((dirtyFlags & 0x1a00000L) != 0) {
                        if(moduleIsSACountryGet) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                    // read Module.isSACountry().get() ? View.VISIBLE : View.GONE
                    moduleIsSACountryViewVisibility = ((moduleIsSACountryGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isChileCountry controls only tilChileCiRutLayout.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    androidx.databinding.ObservableBoolean moduleIsChileCountry = null;
                    boolean moduleIsChileCountryGet = false;

                    if (module != null) {
                        // read Module.isChileCountry()
                        moduleIsChileCountry = module.isChileCountry();
                    }
                    updateRegistration(22, moduleIsChileCountry);


                    if (moduleIsChileCountry != null) {
                        // read Module.isChileCountry().get()
                        moduleIsChileCountryGet = moduleIsChileCountry.get();
                    }

                    if((dirtyFlags & 0x1c00000L) != 0) {
                        if(moduleIsChileCountryGet) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    // read Module.isChileCountry().get() ? View.VISIBLE : View.GONE
                    moduleIsChileCountryViewVisibility = ((moduleIsChileCountryGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // This sits outside the main guard, but within this class bit 0x200000000 is set only by
        // the Colombia block above during this pass. isJOCountry is therefore read only when
        // isColombiaCountry is false. When Colombia is true, moduleIsJOCountryGet stays false and
        // the ternary below never consults it.
        if ((dirtyFlags & 0x200000000L) != 0) {
                androidx.databinding.ObservableBoolean moduleIsJOCountry = null;

                if (module != null) {
                    // read Module.isJOCountry()
                    moduleIsJOCountry = module.isJOCountry();
                }
                // Once registered in slot 3, later changes to isJOCountry arrive as bit 0x8. That
                // bit re-enters the Colombia block, which decides again whether this read is
                // needed.
                updateRegistration(3, moduleIsJOCountry);


                if (moduleIsJOCountry != null) {
                    // read Module.isJOCountry().get()
                    moduleIsJOCountryGet = moduleIsJOCountry.get();
                }
        }
        // Both bits tested here mean isUSCountry was read as true: one from the direct branch and
        // one from its negation. When isUSCountry is false, both show expressions already have
        // their answer without isUsAddressNew.
        if ((dirtyFlags & 0x40002000000000L) != 0) {
                androidx.databinding.ObservableBoolean moduleIsUsAddressNew = null;

                if (module != null) {
                    // read Module.isUsAddressNew()
                    moduleIsUsAddressNew = module.isUsAddressNew();
                }
                updateRegistration(7, moduleIsUsAddressNew);


                if (moduleIsUsAddressNew != null) {
                    // read Module.isUsAddressNew().get()
                    moduleIsUsAddressNewGet = moduleIsUsAddressNew.get();
                }

                // The negation is needed only by llLocateParentShow's false branch, which is taken
                // exactly when isUSCountry is true.
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    // read !(Module.isUsAddressNew().get())
                    moduleIsUsAddressNewNot = !(moduleIsUsAddressNewGet);
                }
        }
        // Re-reads isGoneAddressDetail whenever the slot 11 province flag was true. The selector
        // expression below then has a current value even if only slot 11 changed and the earlier
        // read was skipped.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (module != null) {
                    // read Module.isGoneAddressDetail()
                    moduleIsGoneAddressDetail = module.isGoneAddressDetail();
                }
                updateRegistration(10, moduleIsGoneAddressDetail);


                if (moduleIsGoneAddressDetail != null) {
                    // read Module.isGoneAddressDetail().get()
                    moduleIsGoneAddressDetailGet = moduleIsGoneAddressDetail.get();
                }
                // read !(Module.isGoneAddressDetail().get())
                moduleIsGoneAddressDetailNot = !(moduleIsGoneAddressDetailGet);
        }

        // Example: province flag true and isGoneAddressDetail false give provinceSelectVisible
        // true, so ivProvinceSelect is VISIBLE. If isGoneAddressDetail is true, or the province
        // flag is false, the result is GONE.
        if ((dirtyFlags & 0x1800c00L) != 0) {

                // read Module.isProvinceAddVisible().get() ? !(Module.isGoneAddressDetail().get()) : false
                boolean provinceSelectVisible = ((moduleIsProvinceAddVisible1Get) ? (moduleIsGoneAddressDetailNot) : (false));
                if((dirtyFlags & 0x1800c00L) != 0) {
                    if(provinceSelectVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                ivProvinceSelectVisibility = ((provinceSelectVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Examples: Colombia false and JO true give VISIBLE; both false give GONE; Colombia true
        // gives VISIBLE without isJOCountry being read at all.
        if ((dirtyFlags & 0x1800009L) != 0) {

                // read Module.isColombiaCountry().get() ? true : Module.isJOCountry().get()
                boolean colombiaIdVisible = ((moduleIsColombiaCountryGet) ? (true) : (moduleIsJOCountryGet));
                if((dirtyFlags & 0x1800009L) != 0) {
                    if(colombiaIdVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The result depends on two observables, so it is applied under the combined mask
                // 0x1800009, and a change to either one refreshes the layout.
                tilColombiaIdLayoutVisibility = ((colombiaIdVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: US true and isUsAddressNew true show searchLayout and hide llLocateParent. US
        // true and isUsAddressNew false reverse that. US false, including a null module, hides
        // searchLayout and shows llLocateParent.
        if ((dirtyFlags & 0x1800084L) != 0) {

                // read Module.isUSCountry().get() ? Module.isUsAddressNew().get() : false
                searchLayoutShow = ((moduleIsUSCountryGet) ? (moduleIsUsAddressNewGet) : (false));
                // read !(Module.isUSCountry().get()) ? true : !(Module.isUsAddressNew().get())
                llLocateParentShow = ((moduleIsUSCountryNot) ? (true) : (moduleIsUsAddressNewNot));
        }

        // Apply phase begins. Each write below is guarded by the same mask that computed its
        // value, so a view is touched only when one of its inputs, the module, or the full-refresh
        // bit changed.
        if ((dirtyFlags & 0x1800000L) != 0) {

            // All twelve views share one listener that forwards to the module's onClickView, so
            // the module must tell them apart by the view it receives.
            this.btnAddNewAddress.setOnClickListener(moduleOnClickListener);
            this.emailQuestionMark.setOnClickListener(moduleOnClickListener);
            this.etBirthday.setOnClickListener(moduleOnClickListener);
            this.etCountry.setOnClickListener(moduleOnClickListener);
            this.fillInManually.setOnClickListener(moduleOnClickListener);
            this.ivDefaultSelectFlag.setOnClickListener(moduleOnClickListener);
            this.llLocateParent.setOnClickListener(moduleOnClickListener);
            this.tilCityLayout.setOnClickListener(moduleOnClickListener);
            this.tilCountryLayout.setOnClickListener(moduleOnClickListener);
            this.tilProvinceLayout.setOnClickListener(moduleOnClickListener);
            this.tvDefaultTitle.setOnClickListener(moduleOnClickListener);
            this.verify.setOnClickListener(moduleOnClickListener);
        }
        // Guarded by the full-refresh bit alone, so fonts are applied on the first pass and after
        // invalidateAll, but not after setModule or observable changes.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // btnAddNewAddress and verify receive the text_font_gothicb resource string; every
            // other view in this block receives text_font_arial.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnAddNewAddress, btnAddNewAddress.getResources().getString(R.string.text_font_gothicb));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etAddressLine1, etAddressLine1.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etAddressLine2, etAddressLine2.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etBindEmail, etBindEmail.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etCity, etCity.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etCountry, etCountry.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etFirstName, etFirstName.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etGuestEmail, etGuestEmail.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etGuestPwd, etGuestPwd.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etHouseNo, etHouseNo.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etIdNumber, etIdNumber.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etLastName, etLastName.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etMobileNumber, etMobileNumber.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etNearestLandmark, etNearestLandmark.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etPhoneNumber, etPhoneNumber.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etProvince, etProvince.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etShippingNotes, etShippingNotes.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etSpecialInput, etSpecialInput.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etZip, etZip.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView19, mboundView19.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView21, mboundView21.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView39, mboundView39.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView41, mboundView41.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbBusiness, rbBusiness.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbHome, rbHome.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbLeftBtn, rbLeftBtn.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbMiddleBtn, rbMiddleBtn.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbRightBtn, rbRightBtn.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvAddressLine1Notice, tvAddressLine1Notice.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvAddressLine2Notice, tvAddressLine2Notice.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.verify, verify.getResources().getString(R.string.text_font_gothicb));
        }
        // The four views share one visibility value, so they always appear and disappear together
        // with isCodCountry.
        if ((dirtyFlags & 0x1808000L) != 0) {

            this.clLocationType.setVisibility(moduleIsCodCountryViewVisibility);
            this.tilNearestLandmarkLayout.setVisibility(moduleIsCodCountryViewVisibility);
            this.tilShippingNotesLayout.setVisibility(moduleIsCodCountryViewVisibility);
            this.vSeparateLine2.setVisibility(moduleIsCodCountryViewVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            this.clSpecialIdLayout.setVisibility(moduleIsSpecialCountryViewVisibility);
            this.etSpecialInput.setVisibility(moduleIsSpecialCountryViewVisibility);
            this.vSpecialLine.setVisibility(moduleIsSpecialCountryViewVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.emailQuestionMark.setVisibility(moduleCanChangeEmailViewVisibility);
            this.emailSeparateLine.setVisibility(moduleCanChangeEmailViewVisibility);
            this.emailTextInputLayout.setVisibility(moduleCanChangeEmailViewVisibility);
            this.emailTitle.setVisibility(moduleCanChangeEmailViewVisibility);
        }
        // Both calls are needed: setFocusable covers focus by keyboard and setFocusableInTouchMode
        // covers focus from taps.
        if ((dirtyFlags & 0x1800040L) != 0) {

            this.etCity.setFocusable(moduleIsCityAddVisibleNot);
            this.etCity.setFocusableInTouchMode(moduleIsCityAddVisibleNot);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what is
            // shown. An unchanged city name therefore does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, moduleMCityNameGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountry, moduleMCountryNameGet);
        }
        // The province field follows the same rule as the city field: it is focusable only while
        // its add flag is false.
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.etProvince.setFocusable(moduleIsProvinceAddVisibleNot);
            this.etProvince.setFocusableInTouchMode(moduleIsProvinceAddVisibleNot);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProvince, moduleMProvinceNameGet);
        }
        // fillInManually receives the flag and mboundView27 its negation, so one of the two always
        // receives true and the other false.
        if ((dirtyFlags & 0x1800400L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.fillInManually, moduleIsGoneAddressDetailGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView27, moduleIsGoneAddressDetailNot);
        }
        // Uses the slot 16 value, so ivCitySelect appears exactly when isCityAddVisible is true.
        if ((dirtyFlags & 0x1810000L) != 0) {

            this.ivCitySelect.setVisibility(moduleIsCityAddVisible1ViewVisibility);
        }
        if ((dirtyFlags & 0x1800c00L) != 0) {

            this.ivProvinceSelect.setVisibility(ivProvinceSelectVisibility);
        }
        // llLocateParentShow and searchLayoutShow are computed together under one mask. With a
        // module present, they always receive opposite values.
        if ((dirtyFlags & 0x1800084L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.llLocateParent, llLocateParentShow);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.searchLayout, searchLayoutShow);
        }
        // The search field's text follows the module's search content, and null clears it.
        if ((dirtyFlags & 0x1820000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, moduleSearchContentGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            this.tilAreaLayout.setVisibility(moduleIsSACountryViewVisibility);
            this.tilMobileNumber.setVisibility(moduleIsSACountryViewVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            this.tilChileCiRutLayout.setVisibility(moduleIsChileCountryViewVisibility);
        }
        // The visibility combines the Colombia and JO flags as computed in the block guarded by
        // the same mask above.
        if ((dirtyFlags & 0x1800009L) != 0) {

            this.tilColombiaIdLayout.setVisibility(tilColombiaIdLayoutVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            this.tilHouseNumberLayout.setVisibility(moduleIsGermanyCountryViewVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            this.tilSuburbLayout.setVisibility(moduleIsSouthAfricaCountryViewVisibility);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.tilUaeIdLayout.setVisibility(moduleIsUAECountryViewVisibility);
        }
        // verify is also a click target and gets its font in the full-refresh block. Only its
        // shown state depends on getVerifyVisible.
        if ((dirtyFlags & 0x1880000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.verify, moduleVerifyVisibleGet);
        }
        // Runs the included title bar's pending bindings at the end of each pass, after all of
        // this binding's own writes.
        executeBindingsOn(titlebar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The module this listener forwards to. It is replaced by setValue on each rebind that
         * refreshes the listener.
         */
        private com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter value;
        /**
         * Returns null for a null module, so the views receive no listener at all instead of one
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through. onClickView receives it unchanged for
            // every one of the twelve views sharing this listener.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Module.isColombiaCountry()
        flag 1 (0x2L): Module.isProvinceAddVisible()
        flag 2 (0x4L): Module.isUSCountry()
        flag 3 (0x8L): Module.isJOCountry()
        flag 4 (0x10L): Module.isSpecialCountry()
        flag 5 (0x20L): Module.isSouthAfricaCountry()
        flag 6 (0x40L): Module.isCityAddVisible()
        flag 7 (0x80L): Module.isUsAddressNew()
        flag 8 (0x100L): Module.getMProvinceName()
        flag 9 (0x200L): Module.getMCountryName()
        flag 10 (0x400L): Module.isGoneAddressDetail()
        flag 11 (0x800L): Module.isProvinceAddVisible()
        flag 12 (0x1000L): Module.getCanChangeEmail()
        flag 13 (0x2000L): Module.isUAECountry()
        flag 14 (0x4000L): titlebar
        flag 15 (0x8000L): Module.isCodCountry()
        flag 16 (0x10000L): Module.isCityAddVisible()
        flag 17 (0x20000L): Module.getSearchContent()
        flag 18 (0x40000L): Module.getMCityName()
        flag 19 (0x80000L): Module.getVerifyVisible()
        flag 20 (0x100000L): Module.isGermanyCountry()
        flag 21 (0x200000L): Module.isSACountry()
        flag 22 (0x400000L): Module.isChileCountry()
        flag 23 (0x800000L): module
        flag 24 (0x1000000L): null
    flag mapping end*/
}
