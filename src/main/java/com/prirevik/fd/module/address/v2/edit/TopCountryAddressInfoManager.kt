/*
 * Validates the fields of an address form and adjusts the form's input limits by country, for
 * twenty named countries and a fallback group. A country is resolved from a country code or a
 * numeric id. Callers take the shared instance, bind the zip, phone and two address-line layouts,
 * then call changeCountryAddressRules whenever the country or the rules switch changes. That call
 * stores the resolved country and the switch, and pushes length filters, zip input type and tip
 * text into the bound fields. The isValid methods then read that stored state to judge an
 * AddAddrBean, and some of them also rewrite filters or tips as a side effect.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.InputFilter
import android.text.InputType
import com.prirevik.fd.R
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.textfield.TextInputLayout

/**
 * All rule state lives in instance fields, and the companion hands out one shared instance, so
 * binding new layouts or changing rules affects every caller of that instance.
 */
class TopCountryAddressInfoManager {
    /**
     * In this class only changeCountryAddressRules sets it. When it is false, the zip check falls
     * back to isNormalValidZipCode and the phone check to the bean's own isValidPhoneNumber,
     * whatever country is stored.
     */
    var isTop20CountryOpen = false
    //top 20规则输入框上面的提示
    private val defaultZipErrorTips = CommonUtil.getText(R.string.app_edit_address_zip_post_number_tip)
    private val defaultPhoneNoErrorTips = CommonUtil.getText(R.string.app_address_phone_no_limit_6_to_11)
    private val defaultAddressLine1Tips = CommonUtil.getText(R.string.app_address_tc_line1_tip)
    private val defaultAddressLine2Tips = CommonUtil.getText(R.string.app_address_tc_line2_tip)
    private val defaultProvinceErrorTips = CommonUtil.getText(R.string.app_edit_address_state_tip)
    private val defaultCityErrorTips = CommonUtil.getText(R.string.app_address_tc_city_tip)
    private val defaultHouseNoErrorTips = CommonUtil.getText(R.string.app_address_tc_house_no_tip)
    /**
     * These are the tip texts the form reads. updateAddressInfoView rewrites the zip and phone
     * tips, each address-line check rewrites its own tip, and isValidProvince rewrites
     * provinceErrorTips; this class never reassigns cityErrorTips or houseNoErrorTips.
     */
    var zipErrorTips =  defaultZipErrorTips
    var phoneNoErrorTips =  defaultPhoneNoErrorTips
    var addressLine1ErrorTips = defaultAddressLine1Tips
    var addressLine2ErrorTips = defaultAddressLine2Tips
    var provinceErrorTips = defaultProvinceErrorTips
    var cityErrorTips = defaultCityErrorTips
    var houseNoErrorTips = defaultHouseNoErrorTips
    //top 20规则输入框所在布局
    private var tilZipLayout: TextInputLayout? = null
    /**
     * Each layout stays null until bindRuleAddressInfoView runs. Every use goes through safe
     * calls, so rules and validation still work without bound views; only the filters and input
     * type are then not applied.
     */
    private var tilPhoneNumberLayout: TextInputLayout? = null
    private var tilAddressLine1Layout: TextInputLayout? = null
    private var tilAddressLine2Layout: TextInputLayout? = null

    /**
     * 绑定当前top 20规则所需要关联的输入框布局对象
     */
    fun bindRuleAddressInfoView(
        tilZipLayout: TextInputLayout,
        tilPhoneNumberLayout: TextInputLayout,
        tilAddressLine1Layout: TextInputLayout,
        tilAddressLine2Layout: TextInputLayout
    ) {
        // This replaces any earlier binding. Binding alone changes nothing on screen; the next
        // changeCountryAddressRules call, or an address-line check, applies the limits to these
        // fields.
        this.tilZipLayout = tilZipLayout
        this.tilPhoneNumberLayout = tilPhoneNumberLayout
        this.tilAddressLine1Layout = tilAddressLine1Layout
        this.tilAddressLine2Layout = tilAddressLine2Layout
    }

    /**
     * Holds the name returned by getTopCountry, or "other_country". It starts as the fallback, so
     * checks made before the first changeCountryAddressRules call use the general rules.
     */
    private var mCurTopCountry = "other_country"

    /**
     * 当前国家是否为 top 20 中的国家
     */
    fun isTopCountry(countryText: String?, countryId: String?): Boolean {
        // Resolves the country without storing anything, so a candidate country can be tested
        // without touching the active rules.
        val curTopCountry = getTopCountry(countryText, countryId)
        return curTopCountry != "other_country"
    }

    /**
     * 切换当前top 20的规则
     * isCurCountrySwitchOpen      true 启用 top 20 规则; false 使用普通规则
     */
    fun changeCountryAddressRules(isCurCountrySwitchOpen: Boolean, countryText: String?, countryId: String?) {
        // The country is stored before the switch is examined, so isValidHouseNo, which ignores
        // the switch, always sees the latest country even when the switch is off.
        mCurTopCountry = getTopCountry(countryText, countryId)
        isTop20CountryOpen = isCurCountrySwitchOpen
        if (isTop20CountryOpen) {
            // getTopCountry returns only these twenty-one names, so every call lands in exactly
            // one branch. For example, countryText "DE" selects Germany: a five-character numeric
            // zip and an eleven-character phone cap.
            when (mCurTopCountry) {
                "Spain" -> change2SpainCountry()
                "Italy" -> change2ItalyCountry()
                "Sweden" -> change2SwedenCountry()
                "Netherlands" -> change2NetherlandsCountry()
                "Poland" -> change2PolandCountry()
                "France" -> change2FranceCountry()
                "United Kingdom" -> change2UnitedKingdomCountry()
                "Russian Federation" -> change2RussianFederationCountry()
                "United States" -> change2UnitedStatesCountry()
                "Germany" -> change2GermanyCountry()
                "Austria" -> change2AustriaCountry()
                "Switzerland" -> change2SwitzerlandCountry()
                "Finland" -> change2FinlandCountry()
                "Czech Republic" -> change2CzechRepublicCountry()
                "Belgium" -> change2BelgiumCountry()
                "Denmark" -> change2DenmarkCountry()
                "Norway" -> change2NorwayCountry()
                "Australia" -> change2AustraliaCountry()
                "Canada" -> change2CanadaCountry()
                "Mexico" -> change2MexicoCountry()
                "other_country" -> change2OtherCountry(countryText, countryId)
            }
        } else {
            // With the switch off, even a listed country gets the fallback limits. Those still
            // vary by the isBRCountry, isGBCountry, isPLCountry and isRUCountry checks.
            change2OtherCountry(countryText, countryId)
        }
    }

    /**
     * This works on bean.zipcode as stored, so any spaces count toward the length. It requires 8
     * characters for isBRCountry, 6 to 8 for isGBCountry, and otherwise at least 2.
     */
    private fun isNormalValidZipCode(bean: AddAddrBean): Boolean {
         val isBRCountry = CommonUtil.isBRCountry(bean.country_text, bean.country)
            return if (isBRCountry) {
                bean.zipcode?.length == 8
            } else {
                 val isGBCountry = CommonUtil.isGBCountry(bean.country_text, bean.country)
                 if (isGBCountry) {
                     // An in-check on a nullable Int is false for null, so a missing zip fails
                     // here.
                     bean.zipcode?.length in 6..8
                 } else {
                     // Elvis binds tighter than >=, so this reads (length ?: 0) >= 2. For example,
                     // "AB" passes, while null becomes 0 and fails.
                     bean.zipcode?.length ?: 0 >= 2
                 }
            }
    }

    /**
     * 邮编校验
     */
    fun isValidZipCode(bean: AddAddrBean): Boolean {
        // A null zipcode yields false through the trailing elvis. Otherwise the trimmed text is
        // measured: " 75001 " trims to 5 characters and passes for France.
        return bean.zipcode?.trim()?.let {
            if (isTop20CountryOpen) {
                // Only lengths are checked, never which characters are used. For example,
                // "12345-6789" is 10 characters and passes for the United States, while "123456"
                // fails. Each listed country's accepted range here ends at the zip cap set by its
                // change2 method.
                when (mCurTopCountry) {
                    "Spain" -> it.length == 5
                    "Italy" -> it.length == 5
                    "Sweden" -> it.length == 5 || it.length == 6
                    "Netherlands" -> it.length == 6 || it.length == 7
                    "Poland" -> it.length == 5 || it.length == 6
                    "France" -> it.length == 5
                    "United Kingdom" -> it.length in 6..8
                    "Russian Federation" -> it.length == 6
                    "United States" -> it.length == 5 || it.length == 10
                    "Germany" -> it.length == 5
                    "Austria" -> it.length == 4
                    "Switzerland" -> it.length == 4
                    "Finland" -> it.length == 5
                    "Czech Republic" -> it.length == 5 || it.length == 6
                    "Belgium" -> it.length == 4
                    "Denmark" -> it.length == 4
                    "Norway" -> it.length == 4
                    "Australia" -> it.length == 4
                    "Canada" -> it.length == 6 || it.length == 7
                    "Mexico" -> it.length == 5
                    "other_country" -> isNormalValidZipCode(bean)
                    else -> false
                }
            } else {
                isNormalValidZipCode(bean)
            }
        } ?: false
    }

    /**
     * 标准规则的电话校验
     */
    fun isValidPhoneNumber(bean: AddAddrBean): Boolean {
        // A null tel fails. With the switch off, the result comes entirely from the bean's own
        // isValidPhoneNumber, and none of the rules below apply.
        return bean.tel?.trim()?.let {
            if (isTop20CountryOpen) {
                // && binds tighter than ||, so each split rule reads as (9 characters not starting
                // with 0) or (10 starting with 0). For the Netherlands, "612345678" and
                // "0612345678" pass, while "0612345678X" (11) fails.
                when (mCurTopCountry) {
                    "Spain" -> it.length == 9
                    "Italy" -> it.length in 6..11
                    "Sweden" -> it.length == 10 && it.startsWith("07")
                    "Netherlands" -> it.length == 9 && !it.startsWith("0") ||
                            it.length == 10 && it.startsWith("0")
                    "Poland" -> it.length == 9
                    "France" -> it.length == 10 && it.startsWith("0")
                    "United Kingdom" -> it.length in 6..11
                    "Russian Federation" -> it.length == 10 && it.startsWith("9")
                    "United States" -> it.length == 10
                    "Germany" -> it.length in 6..11
                    "Austria" -> it.length in 6..11
                    "Switzerland" -> it.length == 9 && !it.startsWith("0") ||
                            it.length == 10 && it.startsWith("0")
                    "Finland" -> it.length in 9..11
                    "Czech Republic" -> it.length == 9
                    "Belgium" -> it.length == 9 && !it.startsWith("0") ||
                            it.length == 10 && it.startsWith("0")
                    "Denmark" -> it.length == 8
                    "Norway" -> it.length == 8
                    "Australia" -> it.length == 9 && !it.startsWith("0") ||
                            it.length == 10 && it.startsWith("0")
                    "Canada" -> it.length == 10
                    "Mexico" -> it.length == 10
                    "other_country" -> {
                        // These are the fallback rules while the switch is on. The CommonUtil
                        // checks run in order and the first match decides; any other country needs
                        // 6 to 11 characters.
                        if (CommonUtil.isSACountry(bean.country_text, bean.country)) {
                            it.length == 9 && it.startsWith("5")
                        } else if (CommonUtil.isBRCountry(bean.country_text, bean.country)) {
                            it.length == 9
                        } else if (CommonUtil.isPLCountry(bean.country_text, bean.country)) {
                            it.length == 11
                        } else if (CommonUtil.isRUCountry(bean.country_text, bean.country)) {
                            it.length == 10 && it.startsWith("9")
                        } else {
                            it.length in 6..11
                        }
                    }
                    else -> false
                }
            } else {
                bean.isValidPhoneNumber()
            }
        } ?: false
    }

    /**
     * addressLine1 校验
     */
    fun isValidAddressLine1(bean: AddAddrBean): Boolean {
        // Besides returning the result, each branch replaces the whole filter array of the
        // address-line-1 field and rewrites addressLine1ErrorTips, so a call retunes the field for
        // the bean's country. The trimmed address is measured, and null counts as 0, which fails
        // the 5-character minimum.
        return if (CommonUtil.isMXCountry(bean.country_text, bean.country)) {
            //Mexico : 5-25
            tilAddressLine1Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(25))
            addressLine1ErrorTips = CommonUtil.getText(R.string.app_address_addresslin1_limit_5_25)
            (bean.address?.trim()?.length ?: 0) in 5..25
        } else if (CommonUtil.isGBCountry(bean.country_text, bean.country)) {
            //UK : 5-40
            tilAddressLine1Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(40))
            addressLine1ErrorTips = CommonUtil.getText(R.string.app_address_addresslin1_limit_5_40)
            (bean.address?.trim()?.length ?: 0) in 5..40
        } else {
            tilAddressLine1Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(50))
            // Restoring the default tip keeps a tip set for an earlier country from lingering
            // after the country changes.
            addressLine1ErrorTips = defaultAddressLine1Tips
            (bean.address?.trim()?.length ?: 0) in 5..50
        }
    }

    /**
     * addressLine2 校验
     */
    fun isValidAddressLine2(bean: AddAddrBean): Boolean {
        // The side effects match isValidAddressLine1. In the isMXCountry and isGBCountry branches
        // blank text passes, but null fails, because null?.length == 0 is false. In the default
        // branch null counts as 0 and passes. For example, "Apt" (3 characters) fails in the
        // isMXCountry branch yet passes in the default one.
        return if (CommonUtil.isMXCountry(bean.country_text, bean.country)) {
            //Mexico : 5-20 或为空
            tilAddressLine2Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(20))
            addressLine2ErrorTips = CommonUtil.getText(R.string.app_address_addresslin2_limit_5_20)
            ((bean.sign_building?.trim()?.length ?: 0) in 5..20) || (bean.sign_building?.trim()?.length == 0)
        } else if (CommonUtil.isGBCountry(bean.country_text, bean.country)) {
            //UK : 5-30 或为空
            tilAddressLine2Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(30))
            addressLine2ErrorTips = CommonUtil.getText(R.string.app_address_addresslin2_limit_5_30)
            ((bean.sign_building?.trim()?.length ?: 0) in 5..30) || (bean.sign_building?.trim()?.length == 0)
        } else {
            tilAddressLine2Layout?.editText?.filters = arrayOf(InputFilter.LengthFilter(50))
            addressLine2ErrorTips = defaultAddressLine2Tips
            (bean.sign_building?.trim()?.length ?: 0) <= 50
        }
    }

    /**
     * A null province fails whatever the flags. When isAddVisible is true, any non-null value
     * passes and the tip is left unchanged. Otherwise a required province needs 3 to 32 trimmed
     * characters, and an optional one at most 32, so blank is accepted; the matching tip is stored
     * first.
     */
    fun isValidProvince(bean: AddAddrBean, isAddVisible : Boolean,isOptional : Boolean ): Boolean {
        return bean.province_text?.trim()?.let {
            if (!isAddVisible) {
                if (!isOptional) {
                    provinceErrorTips = CommonUtil.getText(R.string.app_address_tc_province_tip)
                    it.length in 3..32
                } else {
                    provinceErrorTips = CommonUtil.getText(R.string.app_address_tc_optional_province_tip)
                    it.length <= 32
                }
            } else {
                true
            }
        } ?: false
    }

    /**
     * This ignores both the country and the switch. It requires 3 to 28 trimmed characters, with
     * null counted as 0, so "Rome" passes and "NY" fails.
     */
    fun isValidCity(bean: AddAddrBean): Boolean {
        return (bean.city_text?.trim()?.length ?: 0) in 3..28
    }

    /**
     * This reads mCurTopCountry but not isTop20CountryOpen. For these five countries a house
     * number of 1 to 35 trimmed characters is required even with the switch off; every other
     * country passes, including a null value.
     */
    fun isValidHouseNo(bean: AddAddrBean): Boolean {
        return if (mCurTopCountry == "Germany" || mCurTopCountry == "Poland"
            || mCurTopCountry == "Netherlands" || mCurTopCountry == "Austria"
            || mCurTopCountry == "Switzerland" ) {
            (bean.house_no?.trim()?.length ?: 0) in 1..35
        } else {
            true
        }
    }

    /**
     * The validators run for their side effects and every result is discarded. The address-line
     * checks are the ones here that reset filters and tips for the bean's country. Province is not
     * included, so its tip changes only when isValidProvince is called directly.
     */
    fun changeAllRule(bean: AddAddrBean) {
        isValidPhoneNumber(bean)
        isValidCity(bean)
        isValidAddressLine1(bean)
        isValidAddressLine2(bean)
        isValidZipCode(bean)
        isValidHouseNo(bean)
    }

    /**
     * Each named-country method fixes the zip cap and input type, the zip tip, and the phone cap
     * and tip. For all twenty, the caps equal the longest length the matching isValid branch
     * accepts; here zip is 5 and phone is 9.
     */
    private fun change2SpainCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 9,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9
        )
    }

    /**
     * The phone cap of 11 pairs with the generic phone tip, because the check accepts anywhere
     * from 6 to 11 characters.
     */
    private fun change2ItalyCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    /**
     * Text input allows characters other than digits, and the cap of 6 is the longer of the two
     * accepted zip lengths, 5 and 6.
     */
    private fun change2SwedenCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_blank,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10_start_07
        )
    }

    private fun change2NetherlandsCountry() {
        updateAddressInfoView(
            zipLimit = 7,
            zipErrorResId = R.string.app_address_zip_code_limit_4_letters_2,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    /**
     * The phone tip is passed as text that is already resolved, not as an id;
     * updateAddressInfoView uses it as is through its String branch.
     */
    private fun change2PolandCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_link,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 9,
            phoneNoErrorResId = CommonUtil.getText(R.string.app_address_phone_number_limit_9)
        )
    }

    private fun change2FranceCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10_start_0
        )
    }

    private fun change2UnitedKingdomCountry() {
        updateAddressInfoView(
            zipLimit = 8,
            zipErrorResId = R.string.app_address_zip_code_limit_6_to_8,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    /**
     * As with Poland, the phone tip arrives as resolved text. The cap of 10 matches the rule of 10
     * characters starting with "9".
     */
    private fun change2RussianFederationCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_6,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = CommonUtil.getText(R.string.app_address_phone_number_limit_10_start_09)
        )
    }

    /**
     * A cap of 10 with text input lets "12345-6789" be typed, which matches the rule of 5 or 10
     * characters.
     */
    private fun change2UnitedStatesCountry() {
        updateAddressInfoView(
            zipLimit = 10,
            zipErrorResId = R.string.app_address_zip_code_limit_5_or_9,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    private fun change2GermanyCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    private fun change2AustriaCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    /**
     * A phone cap of 10 covers both accepted forms: 9 characters without a leading 0, or 10 with
     * one.
     */
    private fun change2SwitzerlandCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    private fun change2FinlandCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_to_11
        )
    }

    private fun change2CzechRepublicCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_blank,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 9,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9
        )
    }

    private fun change2BelgiumCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    /**
     * Denmark and Norway share identical limits: a 4-character numeric zip and an 8-character
     * phone.
     */
    private fun change2DenmarkCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 8,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_8
        )
    }

    private fun change2NorwayCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 8,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_8
        )
    }

    private fun change2AustraliaCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    /**
     * Text input with a cap of 7 fits the rule of 6 or 7 characters; for example, "K1A 0B1" is 7.
     */
    private fun change2CanadaCountry() {
        updateAddressInfoView(
            zipLimit = 7,
            zipErrorResId = R.string.app_address_zip_code_limit_6_or_7,
            zipInputType = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    private fun change2MexicoCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            zipInputType = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    /**
     * Fallback limits come from the CommonUtil checks. isBRCountry gets an 8-character numeric zip
     * and a 9-character phone, and isGBCountry an 8-character text zip and an 11-character phone.
     * isPLCountry caps the phone at 9, isRUCountry at 10, and anyone else gets a 30-character text
     * zip and an 11-character phone. Phone tips come from the first matching check in the listed
     * order.
     */
    private fun change2OtherCountry(countryText: String?, countryId: String?) {
        updateAddressInfoView(
            zipLimit = if (CommonUtil.isBRCountry(countryText, countryId) ||
                CommonUtil.isGBCountry(countryText, countryId)) 8 else 30,
            zipErrorResId = if (CommonUtil.isBRCountry(countryText, countryId)) R.string.app_address_zip_code_limit_8
            else if (CommonUtil.isGBCountry(countryText, countryId)) R.string.app_address_zip_code_limit_6_to_8
            else R.string.app_address_zip_code_limit_2_to_30,
            zipInputType = if (CommonUtil.isBRCountry(countryText, countryId))
                InputType.TYPE_CLASS_NUMBER else
                InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = if (CommonUtil.isBRCountry(countryText, countryId)||
                CommonUtil.isPLCountry(countryText, countryId)) 9 else
                if (CommonUtil.isRUCountry(countryText, countryId))10 else 11,
            phoneNoErrorResId = if (CommonUtil.isSACountry(countryText, countryId)) R.string.app_address_verify_saudi_arabia_phone_number_tips
            else if (CommonUtil.isSECountry(countryText, countryId)) R.string.app_address_verify_sweden_phone_number_tips
            else if (CommonUtil.isDKCountry(countryText, countryId)) R.string.app_address_verify_danes_phone_number_tips
            else if (CommonUtil.isRUCountry(countryText, countryId)) R.string.app_address_verify_russia_phone_number_tips
            else if (CommonUtil.isBRCountry(countryText, countryId)) R.string.app_address_phone_start_area_code_9
            else if (CommonUtil.isPLCountry(countryText, countryId)) R.string.app_address_phone_number_limit_9
            else if (CommonUtil.isRUCountry(countryText, countryId)) R.string.app_address_phone_number_limit_10_start_09
            else R.string.app_address_phone_no_limit_6_to_11
        )
    }

    /**
     * 根据当前国家类型修改地址信息的布局
     * zipLimit                 zip 限制长度
     * zipErrorResId            zip 错误提示文案
     * zipInputType             zip 输入控件的类型，字母，数字或删除数字符号
     *
     * phoneNoLimit             phone 限制长度
     * phoneNoErrorResId        phone 错误提示文案
     */
    private fun updateAddressInfoView(
        zipLimit: Int,
        zipErrorResId: Any,
        zipInputType: Int,
        phoneNoLimit: Int,
        phoneNoErrorResId: Any
    ) {
        //zip输入框布局UI约束更新
        tilZipLayout?.editText?.apply {
            // Assigning a new array drops any other filters already on the zip field.
            filters = arrayOf(InputFilter.LengthFilter(zipLimit))
            // Changing inputType switches the zip field between number and text entry.
            inputType = zipInputType
        }
        // The tip parameters are typed Any so a caller may pass either a string resource id or
        // resolved text; any other value clears the tip to an empty string.
        zipErrorTips = if (zipErrorResId is Int) {
            CommonUtil.getText(zipErrorResId)
        } else if (zipErrorResId is String) {
            zipErrorResId
        } else {
            ""
        }
        //phone_no 输入框布局UI约束更新
        tilPhoneNumberLayout?.editText?.apply {
            // Only the phone length cap changes here; the phone field's input type is left as it
            // is.
            filters = arrayOf(InputFilter.LengthFilter(phoneNoLimit))
        }
        phoneNoErrorTips = if (phoneNoErrorResId is Int) {
            CommonUtil.getText(phoneNoErrorResId)
        } else if (phoneNoErrorResId is String) {
              phoneNoErrorResId
        } else {
            ""
        }
    }

    /**
     * The code compares countryText with a two-letter code or countryId with a numeric id string,
     * and the first match in the listed order wins. countryText "FR" or countryId "4003" both give
     * "France". Null for both gives "other_country", since == against null is simply false.
     */
    private fun getTopCountry(countryText: String?, countryId: String?): String {
       return if ("ES" == countryText || "4143" == countryId) "Spain"
           else if ("IT" == countryText || "4056" == countryId) "Italy"
           else if ("SE" == countryText || "4202" == countryId) "Sweden"
           else if ("NL" == countryText || "4099" == countryId) "Netherlands"
           else if ("PL" == countryText || "4119" == countryId) "Poland"
           else if ("FR" == countryText || "4003" == countryId) "France"
           else if ("GB" == countryText || "3858" == countryId) "United Kingdom"
           else if ("RU" == countryText || "4124" == countryId) "Russian Federation"
           else if ("US" == countryText || "3859" == countryId) "United States"
           else if ("DE" == countryText || "4017" == countryId) "Germany"
           else if ("AT" == countryText || "3937" == countryId) "Austria"
           else if ("CH" == countryText || "4203" == countryId) "Switzerland"
           else if ("FI" == countryText || "4002" == countryId) "Finland"
           else if ("CZ" == countryText || "3986" == countryId) "Czech Republic"
           else if ("BE" == countryText || "3953" == countryId) "Belgium"
           else if ("DK" == countryText || "3987" == countryId) "Denmark"
           else if ("NO" == countryText || "4108" == countryId) "Norway"
           else if ("AU" == countryText || "3835" == countryId) "Australia"
           else if ("CA" == countryText || "3844" == countryId) "Canada"
           else if ("MX" == countryText || "4087" == countryId) "Mexico"
           else "other_country"
    }

    /**
     * lazy with SYNCHRONIZED creates the instance once, on first access, even with concurrent
     * callers.
     */
    companion object {
        /**
         * The getter is renamed to instance on the JVM so its signature does not clash with the
         * explicit getInstance below, which Java callers reach as a static method.
         */
        @get:JvmName("instance") val instance: TopCountryAddressInfoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TopCountryAddressInfoManager() }
        @JvmStatic fun getInstance(): TopCountryAddressInfoManager = instance
    }
}
