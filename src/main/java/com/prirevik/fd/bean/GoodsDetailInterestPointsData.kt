/*
 * Holds worry-free and secure-payment texts, each paired with a tips text; all four are nullable.
 */
package com.prirevik.fd.bean

data class GoodsDetailInterestPointsData(
    val appDetailWorryFree: String?,
    val appDetailWorryFreeTips: String?,
    val appDetailSecurePayment: String?,
    val appDetailSecurePaymentTips: String?
)
