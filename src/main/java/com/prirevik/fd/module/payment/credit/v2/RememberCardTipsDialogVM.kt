/*
 * Dialog view model whose save button confirms and whose close button dismisses with code 1; setup
 * does nothing.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding

/**
 * 是否记住银行卡卡号提示弹框 ViewModel
 */
class RememberCardTipsDialogVM : BaseDialogVM<DialogRememberCardTipsBinding>() {
    override fun setup() {

    }

    fun onSaveClick() {
        confirm()
    }

    fun onCloseClick() {
        dismiss(1)
    }
}
