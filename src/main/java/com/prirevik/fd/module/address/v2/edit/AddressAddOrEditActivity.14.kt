package com.prirevik.fd.module.address.v2.edit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.prirevik.common.util.LogUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
        View.OnClickListener {

    private var isLauncherFromCheckoutPage = false
    private var mCurCountry: Country? = null
    private var mCurProvinceId = 0
    private var mCurCityId = 0
    private var mCurPreCode: String? = ""
    private var mLocationRegion: RegionInfo? = null
    private var mUserVerifiedTelList: UserTelList? = null
    private var extraPoints: String? = null
    internal var mTrackerManager: AddressTrackerManager? = null

    private fun updatePreCodeView(preCode: String?) {
        if (!preCode.isNullOrEmpty()) {
            // The stored prefix includes "+", for example "+966". verifyPhoneNumber builds "+966"
            // plus the typed digits from it and looks that up in the verified list.
            mCurPreCode = "+$preCode"
            mBinding.tvPhoneArea1.text = mCurPreCode
            mBinding.tvPhoneArea1.visibility = View.VISIBLE
            mBinding.vPhoneSeparate1.visibility = View.VISIBLE
            mBinding.tvPhoneArea2.text = mCurPreCode
            mBinding.tvPhoneArea2.visibility =
                    (if (mDataModuleAdapter.isSACountry().get()) View.VISIBLE else View.GONE)
            mBinding.vPhoneSeparate2.visibility =
                    (if (mDataModuleAdapter.isSACountry().get()) View.VISIBLE else View.GONE)
            // While the phone field has focus the check is skipped, so the verified flag is not
            // changed under the user's typing.
            if (mBinding.tilPhoneNumber.editText?.isFocused == false) {
                verifyPhoneNumber()
            }
            // The left padding is the rendered width of the prefix plus 20dp, so typed digits
            // start after the area label instead of under it.
            val tempWidth1 = (mBinding.tvPhoneArea1.paint.measureText(mCurPreCode) +
                    CommonUtil.dip2px(this, 20f)).toInt()
            mBinding.tilPhoneNumber.editText?.setPaddingRelative(tempWidth1.toInt(),
                    mBinding.tilPhoneNumber.editText?.paddingTop!!,
                    mBinding.tilPhoneNumber.editText?.paddingEnd!!,
                    mBinding.tilPhoneNumber.editText?.paddingBottom!!)
            mBinding.tilMobileNumber.editText?.setPaddingRelative(tempWidth1.toInt(),
                    mBinding.tilMobileNumber.editText?.paddingTop!!,
                    mBinding.tilMobileNumber.editText?.paddingEnd!!,
                    mBinding.tilMobileNumber.editText?.paddingBottom!!)
        } else {
            mBinding.tvPhoneArea1.text = ""
            mBinding.tvPhoneArea1.visibility = View.GONE
            mBinding.vPhoneSeparate1.visibility = View.GONE
            mBinding.tvPhoneArea2.text = ""
            mBinding.tvPhoneArea2.visibility = View.GONE
            mBinding.vPhoneSeparate2.visibility = View.GONE
            mBinding.tilPhoneNumber.editText?.setPaddingRelative(0, mBinding.tilPhoneNumber.editText?.paddingTop!!,
                    mBinding.tilPhoneNumber.editText?.paddingEnd!!,
                    mBinding.tilPhoneNumber.editText?.paddingBottom!!)
            mBinding.tilMobileNumber.editText?.setPaddingRelative(0, mBinding.tilMobileNumber.editText?.paddingTop!!,
                    mBinding.tilMobileNumber.editText?.paddingEnd!!,
                    mBinding.tilMobileNumber.editText?.paddingBottom!!)
        }
    }

    private fun verifyPhoneNumber() {
        val phoneNumber = "${mCurPreCode ?: ""}${mBinding.tilPhoneNumber.editText?.text?.toString() ?: ""}"
        if (phoneNumber.isNullOrEmpty()) {
            return
        }
        // The number must match a verified entry exactly, including the "+" prefix. This method
        // only ever shows the flag and never hides it.
        if (mUserVerifiedTelList?.userTelList?.contains(phoneNumber) != true) {
            return
        }
        if (mBinding.ivVerifiedFlag.visibility != View.VISIBLE) {
            mBinding.ivVerifiedFlag.visibility = View.VISIBLE
            mBinding.tvVerifiedTips.visibility = View.VISIBLE
        }
    }

    /**
     * -1 marks "not chosen". Clearing the province also clears the city, because a city is valid
     * only under its province.
     */
    private fun disableProvinceId() {
        mCurProvinceId = -1
        mCurCityId = -1
    }

    private fun isValidProvinceId(): Boolean {
        return mCurProvinceId != -1
    }

    private fun disableCityId() {
        mCurCityId = -1
    }

    private fun isValidCityId(): Boolean {
        return mCurCityId != -1
    }

    private fun isSpecialCountry(countryText: String?, countryId: String?): Boolean {
        return CommonUtil.isSACountry(countryText, countryId) ||
                CommonUtil.isBRCountry(countryText, countryId) ||
                CommonUtil.isTWCountry(countryText, countryId) ||
                CommonUtil.isARCountry(countryText, countryId) ||
                CommonUtil.isQACountry(countryText, countryId)
    }

    /**
     * Back always asks for confirmation first. Only the dialog's exit button finishes the
     * activity.
     */
    override fun onBackPressed() {
        showBackDlg()
    }

    private fun showBackDlg() {
        KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
        val dlg = DialogFactory.createCommonGreenDlg(
            this@AddressAddOrEditActivity,
            showBackDlgContent(), null, getString(R.string.app_cancel),
            getString(R.string.app_common_exit)
        ) { confirmed ->
            if (confirmed) {
                // positive
                mTrackerManager?.commonTrackerClick(R.id.address_alert_exit)
                finish()
            } else {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_cancel)
            }
        }
        // The dialog is not shown once the activity is finishing, so a fragment transaction is
        // never attempted on a closing screen. The impressions are tracked only when it is shown.
        if (isFinishing.not()) {
            dlg.show(supportFragmentManager, "")
            mTrackerManager?.commonTrackImpression(R.id.address_alert_cancel)
            mTrackerManager?.commonTrackImpression(R.id.address_alert_exit)
        }
    }

    private fun showBackDlgContent(): String {
        // If extraPoints is unparsable or null it counts as 0. From checkout, the back tip is used
        // when the user is logged out, or logged in with points. In every other case the
        // exit-editing text is used.
        val points = extraPoints.parse2Int(0)
        if (isLauncherFromCheckoutPage && UserInfoManager.get().isLoginIn && points > 0) {
            return CommonUtil.getText(R.string.app_address_back_tip)
        }
        return if (isLauncherFromCheckoutPage) {
            when {
                !UserInfoManager.get().isLoginIn -> {
                    CommonUtil.getText(R.string.app_address_back_tip)
                }
                else -> {
                    CommonUtil.getText(R.string.app_edit_address_exit_editing)
                }
            }
        } else {
            CommonUtil.getText(R.string.app_edit_address_exit_editing)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4099 carries a country picked from the country list; the result must hold a
        // "country_select" extra, otherwise nothing here changes.
        if (requestCode == 4099 &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            data.hasExtra("country_select")
        ) {
            // A new country invalidates any region found from the device location, so it is
            // dropped before the new country is applied.
            mLocationRegion = null
            mCurCountry = data.getParcelableExtra("country_select")
            updateCountryView(mCurCountry!!)
            hideAllErrorTips()
            // Provinces are reloaded for the new country's region_id; the old province and city
            // choices no longer belong to it.
            requestToRefreshProvince(mCurCountry!!.region_id)
        } else if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    // Get the user's selected place from the Intent.
                    mDataModuleAdapter.wasExpanded.set(true)
                    mDataModuleAdapter.isGoneAddressDetail().set(false)
                    val place = Autocomplete.getPlaceFromIntent(data)
                    val address = Address()
                    // Each component lands in the first branch whose type it carries, so a
                    // component tagged with several types is used once. Sublocality, route and
                    // street number are joined with ", " in the order the place returns them. For
                    // example, components "Downtown", "Main St" and "12" give "Downtown, Main St,
                    // 12".
                    place.getAddressComponents()?.asList()?.let { addressComponents ->
                        for (component in addressComponents) {
                            when {
                                component.types.contains("country") -> {
                                    address.countryCode = component.shortName
                                }
                                component.types.contains("administrative_area_level_1") -> {
                                    address.province = component.name
                                    // The province is set with true and the city with false; the
                                    // flag's meaning sits in the adapter, so keep these values as
                                    // they are.
                                    mDataModuleAdapter.setProvinceName(address.province, true)
                                }
                                component.types.contains("locality") -> {
                                    address.city = component.name
                                    mDataModuleAdapter.setCityName(address.city, false)
                                }
                                component.types.contains("postal_code") -> {
                                    address.postalCode = component.name
                                    mBinding.tilZipLayout?.editText?.setText(component.name)
                                }
                                component.types.contains("sublocality") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                                component.types.contains("route") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                                component.types.contains("street_number") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                            }
                        }
                    }

                    mBinding.tilAddressLine1Layout?.editText?.setText(address.addressLine ?: "")
                    // Missing parts are passed as empty strings, so loadAddress never receives
                    // null even when the place lacks a country, province or postal code.
                    loadAddress(address.countryCode ?: "", address.province
                            ?: "", address.city ?: "", address.addressLine
                            ?: "", address.postalCode ?: "", true)
                    LogUtils.i("Place: " + place.getName() + ", " + place.id)
                }
                AutocompleteActivity.RESULT_ERROR -> if (data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    LogUtils.i(status.getStatusMessage())
                }
            }
        }
    }
}
