package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory

/**
 * Holds the address add/edit form; field validation runs only for fields recorded in focusList, so
 * untouched fields show no error until the user has visited them.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    companion object {
        const val ANSWER_INPUT_PHONE = 4
        const val ANSWER_INPUT_FISRT_NAME = 2
        const val ANSWER_INPUT_LAST_NAME = 3
        const val ANSWER_PROVINCE = 5
        const val ANSWER_PROVINCE_CITY = 6
        const val ANSWER_POST_CODE = 7
        const val ANSWER_SOBURB = 8
        const val ANSWER_ADDRESS_LINE1 = 9
        const val ANSWER_HOUSE_NUMBER = 10
        const val ANSWER_COLOMBIA_ID = 11
        const val ANSWER_BRAZIL_ID = 12
        const val ANSWER_UAEID = 13
        const val ANSWER_CHILE_CI_OR_RUT = 14
        const val ANSWER_THIRD_PART_EMAIL = 15
        const val ANSWER_CC = 16
        const val ANSWER_ADDRESS_LINE2 = 17
        const val ANSWER_EMAIL = 0
        const val ANSWER_PASSWORD = 1
    }
    private var mCurCountryId: String? = null
    /**
     * Selects which ID rule applies for the current country, e.g. 1 or 2 for Brazil, 6 to 8 for
     * Taiwan, 11 or 12 for Argentina. A value that matches no branch means no ID error is shown.
     */
    private var mCurTaxCodeType = 0
    /**
     * Keys are the ANSWER_* codes; a HashSet keeps each field once however often it gains focus,
     * and iteration order is not the on-screen order.
     */
    private val focusList = hashSetOf<Int>()
    /**
     * Compared against 1 for the Saudi tax ID check and 2 for the UAE ID check; any other value
     * skips both.
     */
    private var excessSpecialAmountType = 0

    // Re-validates every field that has already been focused and shows (or hides) its error tip.
    private fun checkAllTips() {
        // A fresh bean is filled from the current inputs on each call, so every check sees the
        // latest text rather than a cached copy.
        val addrBean = AddAddrBean()
        initAddrBean(addrBean)
        // Guest email and password are validated only when no user is logged in; a logged-in user
        // never gets errors on those two fields.
        val isLoginIn = UserInfoManager.get().isLoginIn()
        focusList.forEach {
            when(it){
                ANSWER_INPUT_PHONE -> {
                    if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(addrBean)) {
                        // Phone and address line 2 are the only fields whose tip is cleared here
                        // when valid. The other fields only ever gain a tip in this method, so a
                        // stale tip has to be cleared elsewhere.
                        showErrorTips(mBinding.tilPhoneNumber, TopCountryAddressInfoManager.instance.phoneNoErrorTips, false)
                    } else {
                        hideErrorTips(mBinding.tilPhoneNumber)
                    }
                }
                ANSWER_EMAIL -> {
                    if (!addrBean.isValidEmail() && !isLoginIn) {
                        // An empty field gets the "required" message and non-empty but invalid
                        // text gets the format message, so the user learns which of the two
                        // problems applies.
                        val errorTips: String = if (TextUtils.isEmpty(mBinding.tilGuestEmail.editText?.text?.toString())) {
                            CommonUtil.getText(R.string.app_login_email_required)
                        } else {
                            CommonUtil.getText(R.string.app_login_email_format)
                        }
                        showErrorTips(mBinding.tilGuestEmail, errorTips, false)
                    }
                }
                ANSWER_PASSWORD -> {
                    if (!addrBean.isValidPwd() && !isLoginIn) {
                        val errorTips: String = if (TextUtils.isEmpty(mBinding.tilGuestPwd.editText?.text?.toString())) {
                            CommonUtil.getText(R.string.app_login_password_required)
                        } else {
                            CommonUtil.getText(R.string.app_login_password_length_error)
                        }
                        showErrorTips(mBinding.tilGuestPwd, errorTips,false)
                    }
                }
                ANSWER_INPUT_FISRT_NAME -> {
                    if (!addrBean.isValidFirstName()) {
                        showErrorTips(mBinding.tilFirstName, R.string.app_address_first_name_tip, false)
                    }
                }
                ANSWER_INPUT_LAST_NAME -> {
                    if (!addrBean.isValidLastName()) {
                        showErrorTips(mBinding.tilLastName, R.string.app_address_last_name_tip, false)
                    }
                }
                ANSWER_POST_CODE -> {
                    if (!TopCountryAddressInfoManager.instance.isValidZipCode(addrBean))
                        showErrorTips(mBinding.tilZipLayout, TopCountryAddressInfoManager.instance.zipErrorTips, false)
                }
                ANSWER_ADDRESS_LINE1 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(addrBean))
                        showErrorTips(mBinding.tilAddressLine1Layout, TopCountryAddressInfoManager.instance.addressLine1ErrorTips, false)
                }
                ANSWER_ADDRESS_LINE2 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(addrBean)){
                        showErrorTips(mBinding.tilAddressLine2Layout, TopCountryAddressInfoManager.instance.addressLine2ErrorTips, false)
                    }else{
                        hideErrorTips(mBinding.tilAddressLine2Layout)
                    }
                }
                ANSWER_PROVINCE -> {
                    // Whether the province is required depends on the adapter's visibility and
                    // optional flags, so the same text can pass or fail depending on the country's
                    // province setup.
                    if (!TopCountryAddressInfoManager.instance.isValidProvince(addrBean, mDataModuleAdapter.isProvinceAddVisible.get(), mDataModuleAdapter.isOptionalProvince()))
                        showErrorTips(mBinding.tilProvinceLayout, TopCountryAddressInfoManager.instance.provinceErrorTips, false)
                }
                ANSWER_PROVINCE_CITY -> {
                    if (!TopCountryAddressInfoManager.instance.isValidCity(addrBean))
                        showErrorTips(mBinding.tilCityLayout, TopCountryAddressInfoManager.instance.cityErrorTips, false)
                }
                ANSWER_HOUSE_NUMBER -> {
                    if (!TopCountryAddressInfoManager.instance.isValidHouseNo(addrBean))
                        showErrorTips(mBinding.tilHouseNumberLayout, TopCountryAddressInfoManager.instance.houseNoErrorTips, false)
                }
                ANSWER_COLOMBIA_ID -> {
                    // Colombia and Jordan share one input layout, and only the branch for the
                    // current country applies. For any other country this field never shows an
                    // error.
                    if (CommonUtil.isCOCountry(null, mCurCountryId) && !addrBean.isValidCOIDNumber()){
                        showErrorTips(mBinding.tilColombiaIdLayout, CommonUtil.getText(R.string.app_address_CC_tip), false)
                    }else if (CommonUtil.isJOCountry(null, mCurCountryId) && !addrBean.isValidJOIDNumber()){
                        showErrorTips(mBinding.tilColombiaIdLayout, CommonUtil.getText(R.string.app_address_national_id_litmit_10), false)
                    }
                }
                ANSWER_BRAZIL_ID -> {
                    // One "Brazil ID" key covers the tax ID for several countries. The country
                    // picks the branch and mCurTaxCodeType picks the rule, with each check guarded
                    // by both.
                    if (CommonUtil.isBRCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 1 && !addrBean.isValidBRCPFNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                        }else if(mCurTaxCodeType == 2 && !addrBean.isValidBRCNPJNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                        }
                    }else if (CommonUtil.isTWCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 6 && !addrBean.isValidTWTFNNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                        }else if (mCurTaxCodeType == 7 && !addrBean.isValidTWIDNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                        }else if (mCurTaxCodeType == 8 && !addrBean.isValidTWPPNNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                        }
                    }else if (CommonUtil.isSACountry(null, mCurCountryId)){
                        // The Saudi ID is checked only when excessSpecialAmountType is 1, so below
                        // that threshold an invalid number raises no tip.
                        if (excessSpecialAmountType == 1 && mCurTaxCodeType == 3 && !addrBean.isValidSANumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                        }
                    }else if (CommonUtil.isARCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 11 && !addrBean.isValidARDNINumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                        }else if (mCurTaxCodeType == 12 && !addrBean.isValidARCUITNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                        }
                    }else if (CommonUtil.isQACountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 14 && !addrBean.isValidQAID()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                        }else if (mCurTaxCodeType == 15 && !addrBean.isValidQAPN()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                        }
                    }
                }
                ANSWER_UAEID -> {
                    // The UAE ID is required only when excessSpecialAmountType is 2, so the
                    // country match alone is not enough to trigger the tip.
                    if (excessSpecialAmountType == 2 && CommonUtil.isUAECountry(null, mCurCountryId) && !addrBean.isValidUAEIDNumber()){
                        showErrorTips(mBinding.tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips), false)
                    }
                }
                ANSWER_CHILE_CI_OR_RUT -> {
                    if (CommonUtil.isCLCountry(null, mCurCountryId) && !addrBean.isValidChileCIOrRUTNumber()){
                        showErrorTips(mBinding.tilChileCiRutLayout, CommonUtil.getText(R.string.app_address_CIorRUT_tip), false)
                    }
                }
                ANSWER_SOBURB -> {
                    if (CommonUtil.isZACountry(null, mCurCountryId) && !addrBean.isValidSuburbCode()){
                        showErrorTips(mBinding.tilSuburbLayout, getString(R.string.app_address_suburb_tip), false)
                    }
                }
                ANSWER_CC -> {
                    if(!addrBean.isValidMobileNumber()){
                        showErrorTips(mBinding.tilMobileNumber, CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips), false)
                    }
                }
                ANSWER_THIRD_PART_EMAIL ->{
                    // The third-party email is validated only while the adapter allows it to be
                    // changed; a locked email is never flagged.
                    if (mDataModuleAdapter.canChangeEmail.get() && !addrBean.isValidThirdPartEmail()) {
                        showErrorTips(mBinding.emailTextInputLayout, addrBean.thirdPartyBindEmailErrorTips, false)
                    }
                }
            }
        }
    }


    private fun showBirthdayHelp() {
        val dialogPage = DialogFactory.createCommonTipsDlg(this, CommonUtil.getText(R.string.app_login_birthday_tips),CommonUtil.getText(R.string.app_ok))
        // The dialog is skipped once the activity is finishing, because showing a fragment dialog
        // on a finishing activity can throw on state loss.
        if (!isFinishing) dialogPage.show(supportFragmentManager, "birthday helper")
    }

    private fun showPwdHelp() {
        val dialogPage = DialogFactory.createCommonTipsDlg(this,CommonUtil.getText(R.string.app_address_password_tip),CommonUtil.getText(R.string.app_ok))
        if (!isFinishing) dialogPage.show(supportFragmentManager, "password helper")
    }

}
