package com.prirevik.fd.bean

/**
 * Google Pay settings for the checkout.com gateway sent with the checkout page: the Google Pay
 * environment, the merchant as Google knows it, and the merchant id at the gateway.
 */
data class CheckoutDotComGooglePayParametersData(
    var checkoutEnv: String? = null,
    var googleMerchantId: String? = null,
    var googleMerchantName: String? = null,
    var gatewayMerchantId: String? = null
)
