/*
 * Dialog view model showing the given tip text, or empty text when null; modifying the number
 * confirms the dialog, while changing payment method only dismisses it.
 */
package com.prirevik.fd.module.payment.klarna

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding

class KlarnaPhoneNumberCheckVM(val content: String?) :
    BaseDialogVM<DialogKlarnaPaymentPhoneNumberErrorTipsBinding>()  {

    override fun setup() {
        viewDataBinding.tvContentTips.text = content ?: ""
    }

    fun onModifyClick(){
        // 修改号码
        confirm()
    }

    // 更换支付方式
    fun onChangePaymentMethodClick(){
        dismiss()
    }
}
