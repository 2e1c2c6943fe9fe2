package com.prirevik.fd.bean

import com.adyen.checkout.base.model.payments.response.RedirectAction

/**
 * Reply to an iDEAL SDK payment: with no action the payment is final and resultCode tells how it
 * ended; otherwise the action is handed to the Adyen component and paymentData goes back with its
 * result.
 */
data class RedirectShopperBean(
    val action: RedirectAction?,
    val resultCode: String?,
    val paymentData: String
)
