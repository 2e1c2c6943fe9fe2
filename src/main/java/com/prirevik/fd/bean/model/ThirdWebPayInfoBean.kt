package com.prirevik.fd.bean.model

/**
 * Answer of a web payment method (Sofort, P24, Klarna, ...): the provider's payment page the
 * shopper is sent to.
 */
data class ThirdWebPayInfoBean(
    val url: String?
)
