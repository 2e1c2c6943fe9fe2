package com.prirevik.fd.module.address.v2.edit

import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {


    private var mCurTaxCodeType = 0

    private var extraPoints: String? = null

    private var lastBrazilSpecialTextStr : String = ""
    private var mCurrentBrazilTaxCodeText: String? = null

    /**
     * 根据登录状态和国家，展示不同的提示信息
     */
    private fun updateNoticeLayout() {
        val isLogin = UserInfoManager.get().isLoginIn()
        if (isLogin) {
            // A missing or unparsable points value becomes 0, which hides the notice.
            val extraPointsInt = extraPoints.parse2Int(0)
            if (extraPointsInt > 0) {
                val earnPoints = extraPointsInt.toString()
                val tips = String.format(getString(R.string.app_address_list_points_tip),earnPoints)
                val str = tips
                val spStr = SpannableString(str)
                val colorSpan =
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                // The highlight range is found by searching for the points number in the formatted
                // tip; if the translation does not contain it, indexOf returns -1 and no span is
                // set. For example, with 50 points the first "50" in the text is coloured, so an
                // earlier identical number would take the colour instead.
                val start = str.indexOf(earnPoints)
                val end = start + earnPoints.length
                if (start >= 0 && (end > 0) && end > start) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE (0x21).
                    spStr.setSpan(colorSpan, start, end, 33)
                }
                mBinding.tvNotice.text =  spStr
                mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_f_letter)
                mBinding.clNotice.visibility = View.VISIBLE
            } else {
                mBinding.clNotice.visibility = View.GONE
            }

        } else {
            // These two literals never match, so the discount is always decided by the selected
            // country code: 10% for US and 5% otherwise.
            val discount = if("td"=="cb"){
                "20%"
            } else {
                val selectedEnCountryName = CountryManager.get().getSelectedCountryCodeValue()
                if ("US" == selectedEnCountryName) "10%" else "5%"
            }
            val off = "$discount ${CommonUtil.getText(R.string.app_off)}"
            val tips = String.format(
                CommonUtil.getText(R.string.app_address_detail_coupon),
                off
            )
            val str = tips
            val spStr = SpannableString(str)
            val colorSpan =
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
            // The whole "discount off" phrase is coloured, not only the percentage.
            val start = str.indexOf(off)
            val end = start + off.length
            if (start >= 0 && (end > 0) && end > start) {
                spStr.setSpan(colorSpan, start, end, 33)
            }
            mBinding.tvNotice.text = spStr
            mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_discount)
            mBinding.clNotice.visibility = View.VISIBLE
        }
    }


    /****************Special tax code type*****************/

    //是否是需要输入更多信息的左侧证件，目前包括：
    //3->SA | 1->BR(CPF) | 6->TW(TFN) | 11-->AR DNI | 14-->QA ID
    private fun isSpecialLeftType(value: String):Boolean = (value == "3"
            || value == "1"
            || value == "6"
            || value == 11.toString()
            || value == 14.toString())

    //是否是需要输入更多信息的右侧证件，目前包括：
    //2->BR(CNPJ) | 4->SA | 8->TW(PPN) | 12-->AR CUIT | 15-->QA passport
    private fun isSpecialRightType(value: String):Boolean = value == "2"
                                                        || value == "4"
                                                        || value == "8"
                                                        || value == 12.toString()
                                                        || value == 15.toString()

    //是否是需要输入更多信息的中间证件 -》7 (TW ID)
    private fun isSpecialMiddleType(value: String):Boolean = value == "7"

    //是否是需要输入更多信息的UAE证件 -》9
    private fun isSpecialUAETaxType(value: String):Boolean = value == "9"

    //是否是SA需要输入更多信息的证件 -》3,4
    private fun isSpecialSATaxType(value: String):Boolean = value == "3"
                                                    || value == "4"

    //是否是巴西需要输入更多信息的证件 -》1,2
    private fun isSpecialBRTaxType(value: String):Boolean = (value == "1")
                                                        || (value == "2")

    //是否是台湾需要输入更多信息的证件 -》6,7,8
    private fun isSpecialTWTaxType(value: String):Boolean = value == "6" || value == "7" || value == "8"

    private fun changeSpecialLeftTaxCodeDefaultText(
        selectedCountryName: String,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        // Each tax code switch resets the error, the text and the clear button, so nothing from
        // the previous type remains.
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        // The default text is set before filters change, so a longer value is not cut by the new
        // length filter. A later setText under the new filter can still shorten it.
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE
        // Only the first matching country applies. If none matches, the hint, filters and
        // mCurTaxCodeType keep their previous values.
        if (CommonUtil.isSACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_national_number)
            mCurTaxCodeType = 3
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(10))
        } else if (CommonUtil.isBRCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cpf)
            mCurTaxCodeType = 1
            // The limit of 14 allows for the formatted CPF with separators, not only the digits.
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(14))
            // The raw Brazilian value is kept, and the field shows it in formatted form.
            defaultSpecialText?.let {
                mCurrentBrazilTaxCodeText = it
                mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(it,mCurTaxCodeType))
            }
        } else if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_tfn)
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
            mCurTaxCodeType = 6
        } else if (CommonUtil.isARCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = "DNI"
            mCurTaxCodeType = 11
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(9))
        } else if (CommonUtil.isQACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_qatar_id_placeholder).let {
                "* $it"
            }
            mCurTaxCodeType = 14
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
        }
    }

    private fun changeSpecialMiddleTaxCodeDefaultText(
        selectedCountryName: String,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE
        // Only Taiwan has a middle tax code type; for other countries the fields are reset and
        // mCurTaxCodeType is left unchanged.
        if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_id)
            mCurTaxCodeType = 7
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
        }
    }

    private fun changeSpecialRightTaxCodeDefaultText(
        selectedCountryName: String,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        if (CommonUtil.isSACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_company_registr)
            mCurTaxCodeType = 4
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(10))
        } else if (CommonUtil.isBRCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cnpj)
            mCurTaxCodeType = 2
            // The limit of 18 allows for the formatted CNPJ with separators.
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(18))
            defaultSpecialText?.let {
                mCurrentBrazilTaxCodeText = it
                mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(it,mCurTaxCodeType))
            }
        } else if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_ppn)
            mCurTaxCodeType = 8
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
        } else if (CommonUtil.isARCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = "CUIT"
            mCurTaxCodeType = 12
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
        } else if (CommonUtil.isQACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_passport_number).let {
                "* $it"
            }
            mCurTaxCodeType = 15
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
            // The Qatar passport accepts letters, so this overrides the numeric input type set
            // above. The input type is reset to numeric on every call, which keeps other types
            // numeric.
            mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun onBrazilSpecialTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only CPF (1) and CNPJ (2) get the separator-aware delete handling.
        if (mCurTaxCodeType == 1 || mCurTaxCodeType == 2) {
            // A change at position 0 that inserts more than one character is treated as a
            // whole-text replacement, such as the setText calls in this class, and is skipped so
            // it is not reprocessed.
            if (start == 0 && count > 1) {
                return
            }
            val realStr = getRealBrazilCPFOrCNPJStr(s.toString())
            // Text with no real characters left needs no correction.
            if (realStr.isEmpty()) {
                //不做处理
            } else {
                 if (before > 0) {
                     try {
                         // With no previous text there is nothing to compare against, so the
                         // deletion is left as typed.
                         if(lastBrazilSpecialTextStr.isEmpty()) {
                             return
                         }
                         val prevRealStr = getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)
                         // When text was deleted but the digits left are unchanged, only a
                         // separator was removed, so the character before it is also deleted from
                         // the previous text and written back. Without this the formatting would
                         // re-insert the separator and backspace would appear stuck.
                         if (realStr == prevRealStr) {//删除后有效字符不变，说明只删除了分隔符，此时再删除其前一个字符
                             val sb = StringBuilder(lastBrazilSpecialTextStr)
                             // start is the deletion position in the new text, so start - 1 is the
                             // character before the removed separator in the previous text; at
                             // start 0 this throws and the catch leaves the text as it is.
                             sb.deleteCharAt(start - 1)
                             mBinding.etSpecialInput.setText(sb.toString())
                         }
                     } catch (e: Exception) {
                     }
                }
            }
        }
    }
}
