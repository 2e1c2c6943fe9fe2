/*
 * Formats a Brazilian tax number as the user types it and checks it on submit. The TextWatcher set
 * up in setup sends each edit through two steps. First, onBrazilSpecialTextChanged repairs a
 * deleted separator. Then afterBrazilSpecialTextChanged rewrites the field into dotted form and
 * keeps that text for the next edit. onSubmitClick strips the separators and then either shows the
 * error or confirms and passes the digits to InfoCallback.
 */
package com.prirevik.fd.module.checkout.dialogvm

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding

class CheckoutCpfErrorVM(val callBack: InfoCallback) : BaseDialogVM<DialogCheckoutCpfErrorBinding>() {


    companion object {
        const val DIALOG_SUBMIT = 1
    }

    /**
     * Characters the formatter keeps. Separators are stripped before this check, so in effect only
     * digits survive.
     */
    private val brazilPatternStr = "0123456789./-"

    //    巴西CPF、CNPJ的格式过滤
    private var mCurrentBrazilTaxCodeText: String = ""
    /**
     * Formatted text from the previous afterTextChanged. The next onTextChanged reads it before it
     * is overwritten, to tell whether only a separator was deleted.
     */
    private var lastBrazilSpecialTextStr: String = ""


    override fun setup() {
        // Fourteen characters fit 11 digits plus the two dots and one dash the formatter inserts,
        // as in 123.456.789-01.
        viewDataBinding.editContent.filters = arrayOf(InputFilter.LengthFilter(14))
        viewDataBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    onBrazilSpecialTextChanged(it, start, before, count)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var length = s?.toString()?.length ?: 0
                if (length > 0) {
                    viewDataBinding.textCpfError.visibility = View.GONE
                }
                s?.let {
                    afterBrazilSpecialTextChanged(s)
                }
            }

        })
    }


    /**
     *文本监听
     */
    private fun onBrazilSpecialTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A change of several characters starting at position 0, such as the setText calls below
        // that replace the whole text, is left to afterTextChanged.
        if (start == 0 && count > 1) return
        val brazilRealStr = getRealBrazilCPFOrCNPJStr(s.toString())
        if (brazilRealStr.isEmpty()) return
        if (before > 0) {
            try {
                if (lastBrazilSpecialTextStr.isEmpty()) return


                // Equal digits mean the deleted character was a separator, so the digit before it
                // is removed instead. For example, deleting the dot from 123.4 gives start 3, so
                // 12.4 is set, and afterTextChanged then reformats it to 124.
                if (brazilRealStr == getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)) {
                    val strBuilder = StringBuilder()
                    strBuilder.append(lastBrazilSpecialTextStr)
                    strBuilder.deleteCharAt(start - 1)
                    viewDataBinding.editContent.setText(strBuilder.toString())
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun afterBrazilSpecialTextChanged(s: Editable) {
        val afterBrazilSpecialStr = viewDataBinding.editContent.text.toString()
        // Formatting an already formatted text gives the same text. So the setText below re-enters
        // this listener once and then stops, because the reformatted text already matches.
        mCurrentBrazilTaxCodeText = getFormatBrazilCPFOrCNPJString(afterBrazilSpecialStr)
        lastBrazilSpecialTextStr = mCurrentBrazilTaxCodeText
        if (afterBrazilSpecialStr.isNotEmpty() && mCurrentBrazilTaxCodeText != afterBrazilSpecialStr) {
            viewDataBinding.editContent.setText(mCurrentBrazilTaxCodeText)
            viewDataBinding.editContent.text?.let {
                try {
                    viewDataBinding.editContent.setSelection(it.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Strips every dot, dash and slash, so 123.456.789-01 becomes 12345678901.
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        var resultStr = formatStr
        if (resultStr.contains(".")) {
            resultStr = resultStr.replace(".", "")
        }
        if (resultStr.contains("-")) {
            resultStr = resultStr.replace("-", "")
        }
        if (resultStr.contains("/")) {
            resultStr = resultStr.replace("/", "")
        }
        return resultStr
    }

    private fun getFormatBrazilCPFOrCNPJString(str: String): String {
        if (str.isEmpty()) return ""
        var resultStr = str
        if (resultStr.contains(".")) {
            resultStr = resultStr.replace(".", "")
        }
        if (resultStr.contains("-")) {
            resultStr = resultStr.replace("-", "")
        }
        if (resultStr.contains("/")) {
            resultStr = resultStr.replace("/", "")
        }
        val sb = StringBuilder()
        // let counts from 1. A dot follows positions 3 and 6 and a dash follows position 9, each
        // only when more characters follow. So 12345678901 becomes 123.456.789-01, and 1234
        // becomes 123.4.
        for (let in 1..resultStr.length) {
            val temp = resultStr[let - 1].toString()
            if (brazilPatternStr.contains(temp)) {
                if (let < 9) {
                    if (let % 3 == 0 && let != resultStr.length) {
                        sb.append("$temp.")
                    } else {
                        sb.append(temp)
                    }
                } else {
                    if (let == 9 && let != resultStr.length) {
                        sb.append("$temp-")
                    } else {
                        sb.append(temp)
                    }
                }
            }
        }
        return sb.toString()
    }

    interface InfoCallback {
        fun getCpfCode(textCodeValue: String)
    }

    fun onSubmitClick() {
        val reusltCPF = getRealBrazilCPFOrCNPJStr(viewDataBinding.editContent.text.toString())
        // Only digits are counted, so the formatted 14-character text passes with its 11 digits.
        if (TextUtils.isEmpty(reusltCPF) || reusltCPF.length != 11) {
            viewDataBinding.textCpfError.visibility = View.VISIBLE
            return
        }
        viewDataBinding.textCpfError.visibility = View.GONE
        confirm(DIALOG_SUBMIT)
        callBack.getCpfCode(reusltCPF)
    }

    fun onCloseClick() {
        dismiss()
    }
}
