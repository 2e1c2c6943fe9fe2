package com.prirevik.fd.module.address.v2.edit

import android.text.Editable
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    private var isAutoIn = false
    private var isJumpFromBuyNow = false
    private var isRequestProvince = true

    private var mProvinceRegion: RegionListBean? = null

    private var mCurCountry: Country? = null
    private var mCurCountryId = ""

    private var mCurProvinceId = 0
    private var mCurCityId = 0

    private var mCurTaxCodeType = 0

    private var mBirthday: String? = null

    private val brazilPatternStr = "0123456789"

    private var mCurrentBrazilTaxCodeText = ""
    private var lastBrazilSpecialTextStr = ""

    /**
     * Only tax code types 1 and 2 are reformatted. Other types keep the raw input.
     */
    private fun afterBrazilSpecialTextChanged(s: Editable) {
        if (mCurTaxCodeType == 1 || mCurTaxCodeType == 2) {
            mBinding.apply {
                val currentStr = etSpecialInput.text.toString()
                val targetStr = getFormatBrazilCPFOrCNPJString(currentStr, mCurTaxCodeType)
                mCurrentBrazilTaxCodeText = targetStr
                lastBrazilSpecialTextStr = targetStr
                // setText fires the text watcher again. Writing only when the formatted text
                // differs lets the second pass find nothing to change, so the recursion ends.
                // Empty input is never rewritten.
                if (currentStr.isNotEmpty() && targetStr != currentStr) {
                    mBinding.etSpecialInput.setText(targetStr)
                    val editable = mBinding.etSpecialInput.text
                    try {
                        // setText resets the caret, so it is moved back to the end so typing
                        // continues after the last character.
                        mBinding.etSpecialInput.setSelection(editable.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Separators are stripped first, so already formatted text is rebuilt from scratch on every
     * edit. Positions count over the stripped string, and characters outside brazilPatternStr are
     * dropped. A separator is appended only when its digit is not the last character, so deleting
     * backwards never leaves a dangling separator.
     */
    private fun getFormatBrazilCPFOrCNPJString(str: String, taxCodeType: Int): String {
        if (str.isEmpty()) {
            return ""
        }
        var currentStr = str
        if (currentStr.contains(".")) {
            currentStr = currentStr.replace(".", "")
        }

        if (currentStr.contains("-")) {
            currentStr = currentStr.replace("-", "")
        }

        if (currentStr.contains("/")) {
            currentStr = currentStr.replace("/", "")
        }

        val stringBuilder = StringBuilder()

        // Type 1 puts "." after the 3rd and 6th characters and "-" after the 9th, e.g.
        // "12345678901" becomes "123.456.789-01". The i < 9 branch only ever hits 3 and 6 for i %
        // 3 == 0.
        if (taxCodeType == 1) {
            for (i in 1..currentStr.length) {
                val curChar = currentStr[i - 1].toString()
                if (brazilPatternStr.contains(curChar)) {
                    if (i < 9) {
                        if (i % 3 == 0 && i != currentStr.length) {
                            stringBuilder.append("$curChar.")
                        } else {
                            stringBuilder.append(curChar)
                        }
                    } else if (i == 9 && i != currentStr.length) {
                        stringBuilder.append("$curChar-")
                    } else {
                        stringBuilder.append(curChar)
                    }
                }
            }
        } else if (taxCodeType == 2) {
            // Type 2 puts "." after the 2nd and 5th characters, "/" after the 8th and "-" after
            // the 12th, e.g. "12345678000195" becomes "12.345.678/0001-95".
            for (i in 1..currentStr.length) {
                val curChar = currentStr[i - 1].toString()
                if (brazilPatternStr.contains(curChar)) {
                    if ((i == 2 || i == 5) && i != currentStr.length) {
                        stringBuilder.append("$curChar.")
                    } else if (i == 8 && i != currentStr.length) {
                        stringBuilder.append("$curChar/")
                    } else if (i == 12 && i != currentStr.length) {
                        stringBuilder.append("$curChar-")
                    } else {
                        stringBuilder.append(curChar)
                    }
                }
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Undoes the formatting by removing ".", "-" and "/", e.g. "123.456.789-01" becomes
     * "12345678901".
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        var currentStr = formatStr
        if (currentStr.contains(".")) {
            currentStr = currentStr.replace(".", "")
        }

        if (currentStr.contains("-")) {
            currentStr = currentStr.replace("-", "")
        }

        if (currentStr.contains("/")) {
            currentStr = currentStr.replace("/", "")
        }

        return currentStr
    }

    /**
     * Nothing is saved, and no click event is logged, while isRequestProvince is true. It starts
     * as true.
     */
    private fun doSave(forceSave: Int = 0, isVerify: Boolean = false) {
        if (isRequestProvince) {
            return
        }
        AnalyticsAssistUtil.logEvent("address_save_click")
        val addAddrBean = AddAddrBean()
        initAddrBean(addAddrBean)
        if (checkAddrBean(addAddrBean)) {
            requestToSaveAddress(addAddrBean, forceSave, isVerify)
            if (isAutoIn && isJumpFromBuyNow) {
                AnalyticsAssistUtil.logEvent("d_buy_address_fill_success")
            }
        } else {
            // On a failed check, the address detail section is shown and expanded so the invalid
            // fields are visible.
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }


    private fun initAddrBean(bean: AddAddrBean) {
        mBinding.apply {
            bean.username = tilGuestEmail.editText?.text?.toString() ?: ""
            bean.password = tilGuestPwd.editText?.text?.toString() ?: ""
            bean.birthday = mBirthday
            bean.first_name = tilFirstName.editText?.text?.toString() ?: ""
            bean.last_name = tilLastName.editText?.text?.toString() ?: ""
            bean.tel = tilPhoneNumber.editText?.text?.toString() ?: ""
            bean.province_text = tilProvinceLayout.editText?.text?.toString() ?: ""
            bean.city_text = tilCityLayout.editText?.text?.toString() ?: ""
            bean.zipcode = tilZipLayout.editText?.text?.toString() ?: ""
            bean.address = tilAddressLine1Layout.editText?.text?.toString() ?: ""
            bean.sign_building = tilAddressLine2Layout.editText?.text?.toString() ?: ""
            bean.thirdPartyBindEmail = emailTextInputLayout.editText?.text?.toString() ?: ""
            // id_code is reset first and is filled only for Colombia below.
            bean.id_code = ""

            //税号
            if (isSpecialCountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value =
                    if (CommonUtil.isBRCountry(null, mCurCountryId)) {
                        getRealBrazilCPFOrCNPJStr(mCurrentBrazilTaxCodeText)
                    } else {
                        mBinding.etSpecialInput.text?.toString() ?: ""
                    }
            } else if (CommonUtil.isCOCountry(null, mCurCountryId)) {
                bean.id_code = tilColombiaIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isJOCountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilColombiaIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilUaeIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isCLCountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilChileCiRutLayout.editText?.text?.toString() ?: ""
            }

            // A selected default flag maps to 1, otherwise 0.
            bean.setSet_default(if (ivDefaultSelectFlag.isSelected) 1 else 0)

            mCurCountry?.let {
                bean.country = it.region_id.toString()
            }
            bean.country_text = tilCountryLayout.editText?.text?.toString() ?: ""

            // A null region list counts as empty and gives 0. Only a non-empty list gives 1.
            bean.setIsEmptyProvinceRegionList(if (mProvinceRegion?.isEmpty() != false ) 0 else 1)
            // Province and city ids are sent only when valid. Otherwise those fields are left as
            // initialised in the bean.
            if (isValidProvinceId()) {
                bean.province = mCurProvinceId.toString()
            }

            if (isValidCityId()) {
                bean.city = mCurCityId.toString()
            }
            if (CommonUtil.isZACountry(null, mCurCountryId)) {
                bean.suburb = tilSuburbLayout.editText?.text?.toString()
            }
            // Mobile is sent only for SA. Every other country sends an empty string.
            bean.mobile = if (CommonUtil.isSACountry(null, mCurCountryId)) {
                tilMobileNumber.editText?.text?.toString() ?: ""
            } else {
                ""
            }
            bean.house_no = tilHouseNumberLayout.editText?.text?.toString() ?: ""
            bean.area = tilAreaLayout.editText?.text?.toString() ?: ""

            // The landmark, notes and location type are filled only for COD countries.
            if (mDataModuleAdapter.isCodCountry.get()) {
                bean.nearest_landmark = tilNearestLandmarkLayout.editText?.text?.toString() ?: ""
                bean.shipping_note = tilShippingNotesLayout.editText?.text?.toString() ?: ""
                // Any state other than rb_home being checked, including no selection, is sent as
                // "BUSINESS".
                bean.location_type =
                    if (rgLocationTypeGroup.checkedRadioButtonId == R.id.rb_home){
                        "HOME"
                    }else {
                        "BUSINESS"
                    }
            }
        }
    }

}
