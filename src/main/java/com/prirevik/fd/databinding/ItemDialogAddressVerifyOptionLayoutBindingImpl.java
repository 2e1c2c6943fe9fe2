/*
 * Binds one option card of an address verification dialog to an AddressVerifyContentVM. The view
 * model's data bean fills the name, the province-city-zip line, country, phone and street texts,
 * and each text turns color_ce2021 when it does not match the bean's oldAddress and color_222222
 * when it does. Two observed LiveData values drive the rest: position chooses the original or
 * suggested title and, compared with selectPosition, sets the selected state of the optional view.
 * Clicks on the image in slot 2 and on the optional view reach _internalCallbackOnClick with ids 1
 * and 2, which call onEdit and onSelect on the current view model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemDialogAddressVerifyOptionLayoutBindingImpl extends ItemDialogAddressVerifyOptionLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view with no base-class field; it gets the click listener with source id 1, which
     * calls vm.onEdit.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ItemDialogAddressVerifyOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, this image in slot 2 and seven views passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDialogAddressVerifyOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two local field ids, 0 for selectPosition and 1 for position,
        // that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.address.setTag(null);
        this.country.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.optional.setTag(null);
        this.phone.setTag(null);
        this.street.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Id 1 selects the onEdit branch.
        mCallback131 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag and lies inside every mask executeBindings
                // tests (0xf, 0xe, 0xc and 0x8), so the first pass binds texts, colors, title,
                // selection and click listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside 0xf, 0xe and 0xc but not 0x8, so a new view model rebinds every
            // value yet leaves the listeners as they are; they read mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings; an unknown id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectPosition, int fieldId) {
        // Only the whole-object change id counts; the flag is set and returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0xf, so a new selectPosition value refreshes just the
                    // optional view's selected state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xf and 0xe, so a new position refreshes both the title and the
                    // selected state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so any block skipped by its mask leaves a defined default
        // for later expressions.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        // Read once so the whole pass works on one view model even if setVm runs meanwhile.
        com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
        java.lang.Integer vmSelectPositionGetValue = null;
        java.lang.Integer vmPositionGetValue = null;
        boolean vmPositionIsOne = false;
        java.lang.String titleText = null;
        boolean vmSelectPositionEqualsVmPosition = false;
        com.prirevik.fd.bean.model.AddAddrBean vmData = null;
        com.prirevik.fd.bean.model.AddAddrBean vmDataOldAddress = null;
        java.lang.String vmDataCountryText = null;
        java.lang.String vmDataTel = null;
        java.lang.String vmDataLastName = null;
        java.lang.String vmDataZipCode = null;
        java.lang.String vmDataCityText = null;
        java.lang.String vmDataAddress = null;
        java.lang.String vmDataFirstName = null;
        java.lang.String vmDataProvinceText = null;
        java.lang.String oldAddressTel = null;
        java.lang.String oldAddressProvinceText = null;
        java.lang.String oldAddressAddress = null;
        java.lang.String oldAddressFirstName = null;
        java.lang.String oldAddressCountryText = null;
        java.lang.String oldAddressLastName = null;
        java.lang.String oldAddressCityText = null;
        java.lang.String oldAddressZipCode = null;
        java.lang.String nameText = null;
        java.lang.String addressText = null;
        boolean telEquals = false;
        boolean provinceEquals = false;
        boolean streetEquals = false;
        boolean firstNameEquals = false;
        boolean countryEquals = false;
        boolean lastNameEquals = false;
        boolean cityEquals = false;
        boolean zipCodeEquals = false;
        boolean provinceAndCityEqual = false;
        boolean nameEqual = false;
        boolean fullAddressEqual = false;
        int phoneTextColor = 0;
        int streetTextColor = 0;
        int countryTextColor = 0;
        int nameTextColor = 0;
        int addressTextColor = 0;

        // 0xf: any of selectPosition, position, vm or full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.selectPosition
                    vmSelectPosition = vm.getSelectPosition();
                    // read vm.position
                    vmPosition = vm.getPosition();
                }
                // Runs even when vm is null: registering a null LiveData drops the observer left
                // on the previous view model's value, and a non-null one routes its changes to
                // onFieldChange with this id.
                updateLiveDataRegistration(0, vmSelectPosition);
                updateLiveDataRegistration(1, vmPosition);


                if (vmSelectPosition != null) {
                    // read vm.selectPosition.getValue()
                    vmSelectPositionGetValue = vmSelectPosition.getValue();
                }
                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }

            // 0xe leaves out 0x1 because the title depends only on position.
            if ((dirtyFlags & 0xeL) != 0) {

                // safeUnbox turns a null Integer into 0, so an unset position counts as not 1 and
                // shows the suggested address title; a value of 1 shows the original address
                // title.
                vmPositionIsOne = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue) == 1;
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmPositionIsOne) {
                            // Records which title branch was taken as flag 7, or flag 6 below.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    titleText = ((vmPositionIsOne) ? (title.getResources().getString(R.string.app_address_original_address)) : (title.getResources().getString(R.string.app_address_suggested_address)));
            }

                // Also true when both values are null, including when vm itself is null.
                vmSelectPositionEqualsVmPosition = (vmSelectPositionGetValue) == (vmPositionGetValue);

            // The data bean is not observed: its fields are read only on setVm or invalidateAll
            // (mask 0xc), so edits to the bean show only after one of those.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.getData();
                    }

                    // A null data bean leaves every new-side string null and oldAddress null too,
                    // so every comparison below is false.
                    if (vmData != null) {
                        vmDataCountryText = vmData.getCountry_text();
                        vmDataTel = vmData.getTel();
                        vmDataLastName = vmData.getLast_name();
                        vmDataZipCode = vmData.getZip_code();
                        vmDataCityText = vmData.getCity_text();
                        vmDataAddress = vmData.getAddress();
                        vmDataFirstName = vmData.getFirst_name();
                        vmDataProvinceText = vmData.getProvince_text();
                        // read vm.data.oldAddress
                        vmDataOldAddress = vmData.getOldAddress();
                    }

                    // With no oldAddress every old value stays null, each comparison yields false,
                    // and every text is colored color_ce2021.
                    if (vmDataOldAddress != null) {
                        oldAddressTel = vmDataOldAddress.getTel();
                        oldAddressProvinceText = vmDataOldAddress.getProvince_text();
                        oldAddressAddress = vmDataOldAddress.getAddress();
                        oldAddressFirstName = vmDataOldAddress.getFirst_name();
                        oldAddressCountryText = vmDataOldAddress.getCountry_text();
                    }

                    // Plain string concatenation: first name Ann and last name Lee give "Ann Lee".
                    nameText = (vmDataFirstName) + (" ") + (vmDataLastName);
                    // Province CA, city LA and zip 90001 give "CA,LA,90001".
                    addressText = (vmDataProvinceText) + (",") + (vmDataCityText) + (",") + (vmDataZipCode);

                // A null old phone counts as a mismatch even if the new phone is null too.
                telEquals = (oldAddressTel) != null ? (oldAddressTel).equals(vmDataTel) : false;
                // Each comparison records its outcome in the mapped flag bits; the bits for
                // province (0x20), first name (0x20000) and province with city (0x2000) decide
                // which later blocks run.
                if((dirtyFlags & 0xcL) != 0) {
                    if(telEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                provinceEquals = (oldAddressProvinceText) != null ? (oldAddressProvinceText).equals(vmDataProvinceText) : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(provinceEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                streetEquals = (oldAddressAddress) != null ? (oldAddressAddress).equals(vmDataAddress) : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(streetEquals) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                firstNameEquals = (oldAddressFirstName) != null ? (oldAddressFirstName).equals(vmDataFirstName) : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(firstNameEquals) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                countryEquals = (oldAddressCountryText) != null ? (oldAddressCountryText).equals(vmDataCountryText) : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(countryEquals) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Phone, street and country colors depend on one field each; name and the
                    // address line need the chained checks further down.
                    phoneTextColor = getColorFromResource(this.phone, telEquals ? R.color.color_222222 : R.color.color_ce2021);
                    streetTextColor = getColorFromResource(this.street, streetEquals ? R.color.color_222222 : R.color.color_ce2021);
                    countryTextColor = getColorFromResource(this.country, countryEquals ? R.color.color_222222 : R.color.color_ce2021);
            }
        }

        // the last name is compared only when the first name matches
        if ((dirtyFlags & 0x20000L) != 0) {

                // The old bean is checked again because this block sits outside the null-guarded
                // one above.
                if (vmDataOldAddress != null) {
                    // read vm.data.oldAddress.last_name
                    oldAddressLastName = vmDataOldAddress.getLast_name();
                }

                // Example: old Ann Lee against new Ann Li sets 0x20000, reads Lee, and gives
                // false, so the name turns color_ce2021.
                lastNameEquals = (oldAddressLastName) != null ? (oldAddressLastName).equals(vmDataLastName) : false;
        }

        // the city is compared only when the province matches
        if ((dirtyFlags & 0x20L) != 0) {

                if (vmDataOldAddress != null) {
                    // read vm.data.oldAddress.city_text
                    oldAddressCityText = vmDataOldAddress.getCity_text();
                }

                // Example: equal provinces and cities LA and LA give true; when the province
                // differs this block is skipped and cityEquals keeps its default false.
                cityEquals = (oldAddressCityText) != null ? (oldAddressCityText).equals(vmDataCityText) : false;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Each chain reads a flag-gated result only when its first check passed, so a
                // skipped comparison's default false is never used.
                provinceAndCityEqual = provinceEquals ? cityEquals : false;
                nameEqual = firstNameEquals ? lastNameEquals : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(provinceAndCityEqual) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(nameEqual) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // The name is dark only when both first and last names match.
                nameTextColor = getColorFromResource(this.name, nameEqual ? R.color.color_222222 : R.color.color_ce2021);
        }

        // the zip code is compared only when province and city match
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vmDataOldAddress != null) {
                    // read vm.data.oldAddress.zip_code
                    oldAddressZipCode = vmDataOldAddress.getZip_code();
                }

                // A null old zip code counts as a mismatch.
                zipCodeEquals = (oldAddressZipCode) != null ? (oldAddressZipCode).equals(vmDataZipCode) : false;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Example: old CA, LA, 90001 against new CA, LA, 90002 gives provinceAndCityEqual
                // true but zipCodeEquals false, so the address line turns color_ce2021.
                fullAddressEqual = provinceAndCityEqual ? zipCodeEquals : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(fullAddressEqual) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The address line joins province, city and zip, so its color reflects all three;
                // street and country are colored on their own.
                addressTextColor = getColorFromResource(this.address, fullAddressEqual ? R.color.color_222222 : R.color.color_ce2021);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Texts and colors are written together only on a vm change or full invalidation,
            // matching the 0xc reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressText);
            this.address.setTextColor(addressTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, vmDataCountryText);
            this.country.setTextColor(countryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            this.name.setTextColor(nameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmDataTel);
            this.phone.setTextColor(phoneTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, vmDataAddress);
            this.street.setTextColor(streetTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; each listener resolves mVm when clicked, so it
            // needs no update on setVm.
            this.mboundView2.setOnClickListener(mCallback131);
            this.optional.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any of the four base flags, so the selected state follows both LiveData
            // values and vm changes.
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.optional, vmSelectPositionEqualsVmPosition);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only on 0xe, so a selectPosition change leaves the title as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the image in slot 2,
        // 2 for the optional view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click before setVm, or after setVm(null), does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectPosition
        flag 1 (0x2L): vm.position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): province differs
        flag 5 (0x20L): province equal
        flag 6 (0x40L): position is not 1
        flag 7 (0x80L): position is 1
        flag 8 (0x100L): name differs
        flag 9 (0x200L): name equal
        flag 10 (0x400L): country differs
        flag 11 (0x800L): country equal
        flag 12 (0x1000L): province and city differ
        flag 13 (0x2000L): province and city equal
        flag 14 (0x4000L): tel differs
        flag 15 (0x8000L): tel equal
        flag 16 (0x10000L): first name differs
        flag 17 (0x20000L): first name equal
        flag 18 (0x40000L): province, city and zip code differ
        flag 19 (0x80000L): province, city and zip code equal
        flag 20 (0x100000L): street differs
        flag 21 (0x200000L): street equal
    flag mapping end*/
}
