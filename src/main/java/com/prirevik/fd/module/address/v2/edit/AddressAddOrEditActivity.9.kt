package com.prirevik.fd.module.address.v2.edit

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.google.android.material.textfield.TextInputLayout

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    private var mCurCountryId: String? = null
    /**
     * Holds the selected tax code type; the values map to ID kinds per country in checkAddrBean. 0
     * matches no branch.
     */
    private var mCurTaxCodeType = 0
    private var excessSpecialAmountType = 0

    /**
     * Runs the checks in a fixed order and stops at the first failure, so only one field shows an
     * error at a time. Returns true only when every check passes. Reordering the checks changes
     * which field the user is sent to first.
     */
    private fun checkAddrBean(bean: AddAddrBean): Boolean {
        if (!bean.isValidFirstName) {
            showErrorTips(
                mBinding.tilFirstName,
                R.string.app_address_first_name_tip
            )
            return false
        }

        if (!bean.isValidLastName) {
            showErrorTips(
                mBinding.tilLastName,
                R.string.app_address_last_name_tip
            )
            return false
        }

        // Each of these country-aware checks takes its error text from
        // TopCountryAddressInfoManager, read right after the failing check.
        if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(bean)) {
            val phoneNoErrorTips =
                TopCountryAddressInfoManager.instance.phoneNoErrorTips
            showErrorTips(mBinding.tilPhoneNumber, phoneNoErrorTips)
            return false
        }

        if (!bean.isValidMobileNumber) {
            showErrorTips(
                mBinding.tilMobileNumber,
                CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips)
            )
            return false
        }

        //验证省的合法性
        if (!TopCountryAddressInfoManager.instance
                .isValidProvince(
                    bean,
                    mDataModuleAdapter.isProvinceAddVisible.get(),
                    mDataModuleAdapter.isOptionalProvince
                )
        ) {
            val provinceErrorTips =
                TopCountryAddressInfoManager.instance.provinceErrorTips
            showErrorTips(mBinding.tilProvinceLayout, provinceErrorTips)
            return false
        }

        //验证城市的合法性
        if (!TopCountryAddressInfoManager.instance.isValidCity(bean)) {
            val cityErrorTips = TopCountryAddressInfoManager.instance.cityErrorTips
            showErrorTips(mBinding.tilCityLayout, cityErrorTips)
            return false
        }


        if (!TopCountryAddressInfoManager.instance.isValidZipCode(bean)) {
            val zipErrorTips = TopCountryAddressInfoManager.instance.zipErrorTips
            showErrorTips(mBinding.tilZipLayout, zipErrorTips)
            return false
        }

        // Only South African addresses require a suburb.
        if (CommonUtil.isZACountry(null, mCurCountryId)) {
            if (!bean.isValidSuburbCode) {
                showErrorTips(
                    mBinding.tilSuburbLayout,
                    getString(R.string.app_address_suburb_tip)
                )
                return false
            }
        }

        if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(bean)
        ) {
            val addressLine1ErrorTips =
                TopCountryAddressInfoManager.instance.addressLine1ErrorTips
            showErrorTips(
                mBinding.tilAddressLine1Layout,
                addressLine1ErrorTips
            )
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(bean)) {
            val addressLine2ErrorTips =
                TopCountryAddressInfoManager.instance.addressLine2ErrorTips
            showErrorTips(
                mBinding.tilAddressLine2Layout,
                addressLine2ErrorTips
            )
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidHouseNo(bean)) {
            val houseNoErrorTips = TopCountryAddressInfoManager.instance.houseNoErrorTips
            showErrorTips(
                mBinding.tilHouseNumberLayout,
                houseNoErrorTips
            )
            return false
        }


        // The third-party email is validated only while the email field is editable.
        if (mDataModuleAdapter.canChangeEmail.get() && !bean.isValidThirdPartEmail) {
            val thirdPartyBindEmailErrorTips = bean.thirdPartyBindEmailErrorTips
            showErrorTips(
                mBinding.emailTextInputLayout,
                thirdPartyBindEmailErrorTips
            )
            return false
        }

        if (CommonUtil.isBRCountry(null, mCurCountryId)) {
            // mCurTaxCodeType selects which ID format is checked. A value matching none of the
            // branches, such as the initial 0, skips ID validation for the country.
            if (mCurTaxCodeType == 1 && !bean.isValidBRCPFNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                return false
            } else if (mCurTaxCodeType == 2 && !bean.isValidBRCNPJNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                return false
            }
        }

        if (CommonUtil.isTWCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 6 && !bean.isValidTWTFNNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                return false
            } else if (mCurTaxCodeType == 7 && !bean.isValidTWIDNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                return false
            } else if (mCurTaxCodeType == 8 && !bean.isValidTWPPNNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                return false
            }
        }

        if (CommonUtil.isCOCountry(null, mCurCountryId)) {
            if (!bean.isValidCOIDNumber) {
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    getString(R.string.app_address_CC_tip)
                )
                return false
            }
        }

        if (CommonUtil.isJOCountry(null, mCurCountryId)) {
            // Jordan reuses the Colombia ID layout for its error.
            if (!bean.isValidJOIDNumber) {
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    CommonUtil.getText(R.string.app_address_national_id_litmit_10)
                )
                return false
            }
        }

        // The UAE ID is checked only when excessSpecialAmountType is 2. For any other value the ID
        // is never validated, even for UAE.
        if (excessSpecialAmountType == 2) {
            if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                if (!bean.isValidUAEIDNumber) {
                    showErrorTips(
                        mBinding.tilUaeIdLayout,
                        CommonUtil.getText(R.string.app_address_uae_id_number_tips)
                    )
                    return false
                }
            }
        }

        if (CommonUtil.isSACountry(null, mCurCountryId)) {
            // The Saudi ID needs all three conditions at once: country SA, excessSpecialAmountType
            // 1 and tax code type 3.
            if (excessSpecialAmountType == 1 && mCurTaxCodeType == 3 && !bean.isValidSANumber) {
                // The ID error is shown through showErrorSpecialIdTips, not a TextInputLayout, so
                // focus is moved to the special input here.
                mBinding.etSpecialInput.requestFocus()
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                return false
            }
        }

        if (CommonUtil.isARCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 11 && !bean.isValidARDNINumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                return false
            } else if (mCurTaxCodeType == 12 && !bean.isValidARCUITNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                return false
            }
        }

        if (CommonUtil.isCLCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 10 && !bean.isValidChileCIOrRUTNumber) {
                showErrorTips(
                    mBinding.tilChileCiRutLayout,
                    CommonUtil.getText(R.string.app_address_CIorRUT_tip)
                )
                return false
            }
        }

        if (CommonUtil.isQACountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 14 && !bean.isValidQAID) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                return false
            } else if (mCurTaxCodeType == 15 && !bean.isValidQAPN) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                return false
            }
        }

        //   如果用户已经登录了  登录邮箱和密码不是必填的
        val isLoginIn = UserInfoManager.get().isLoginIn
        // Guest email and password are required only when the user is not logged in. The message
        // depends on the field's own text: an empty field gets the "required" tip, and a non-empty
        // one gets the format or length tip.
        if (!bean.isValidEmail && !isLoginIn) {
            showErrorTips(
                mBinding.tilGuestEmail,
                if (TextUtils.isEmpty(mBinding.tilGuestEmail.editText?.text?.toString())) {
                    CommonUtil.getText(R.string.app_login_email_required)
                } else {
                    CommonUtil.getText(R.string.app_login_email_format)
                }
            )
            return false
        }
        if (!bean.isValidPwd && !isLoginIn) {
            showErrorTips(
                mBinding.tilGuestPwd,
                if (TextUtils.isEmpty(mBinding.tilGuestPwd.editText?.text?.toString())) {
                    CommonUtil.getText(R.string.app_login_password_required)
                } else {
                    CommonUtil.getText(R.string.app_login_password_length_error)
                }
            )
            return false
        }
        return true
    }

    /**
     * 补充信息错误提示
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout,
        @StringRes errorTipsResId: Int,
        needFocus: Boolean = true
    ) {
        // Resolves the string resource and delegates, so both overloads share the same scroll,
        // focus and keyboard behaviour.
        val errorTips = CommonUtil.getText(errorTipsResId)
        showErrorTips(textInputLayout, errorTips, needFocus)
    }

    private fun showErrorTips(
        textInputLayout: TextInputLayout,
        errorTips: String,
        needFocus: Boolean = true
    ) {
        // Reads the layout's top offset within its parent and uses it as the scroll y so the field
        // comes into view before it takes focus.
        val top: Int = textInputLayout.top
        if (needFocus) {
            mBinding.nestedSv.scrollTo(0, top)
            textInputLayout.editText?.requestFocus()
        }
        // The soft keyboard is requested even when needFocus is false.
        KeyboardManager.showSoftInput(this, textInputLayout.editText)

        // The error text is set before the typeface so the typeface call also applies to the newly
        // shown error view.
        textInputLayout.setError(errorTips)
        textInputLayout.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "font/arialbd.ttf"
            )
        )
        textInputLayout.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "font/arial.ttf"

            )
        )
        // Puts the caret at the end of the current text. A missing text counts as length 0, so the
        // caret goes to position 0.
        textInputLayout.editText?.setSelection(
            textInputLayout.editText?.text?.length ?: 0
        )
    }

    /**
     * Turning off error mode after clearing the text also removes the space the error line took
     * up.
     */
    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

}
