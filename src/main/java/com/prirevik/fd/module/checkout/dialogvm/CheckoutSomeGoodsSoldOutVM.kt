/*
 * Dialog view model for a notice that some goods are sold out. Its pay and return-to-cart actions
 * report DIALOG_CONFIRM_PAY or DIALOG_CONFIRM_RETURN_TO_CART through confirm, while close only
 * dismisses.
 */
package com.prirevik.fd.module.checkout.dialogvm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding

class CheckoutSomeGoodsSoldOutVM() : BaseDialogVM<DialogCheckoutSomeGoodsSoldOutTipsBinding>() {


    companion object {
        const val DIALOG_CONFIRM_PAY = 1
        const val DIALOG_CONFIRM_RETURN_TO_CART = 2
    }

    override fun setup() {

    }

    fun onPayClick() {
        confirm(DIALOG_CONFIRM_PAY)
    }

    fun onReturn2CartClick() {
        confirm(DIALOG_CONFIRM_RETURN_TO_CART)
    }


    fun onCloseClick() {
        dismiss()
    }
}
