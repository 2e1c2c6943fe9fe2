/*
 * Describes one payment option: identity, display texts, reduction and reward messages, default
 * flag and the shipments it allows.
 */
package com.prirevik.fd.bean

data class ValidPaymentV2(
    val acctName: String?,
    val disabled: String?,
    val isDefault: Boolean,
    val originValidShipments: List<ValidShipmentV2>?,
    val paymentCode: String?,
    val paymentDesc: String?,
    val paymentId: String?,
    val paymentName: String?,
    val reduce: String?,
    val reduceMsg: String?,
    val reduce_exchange: String?,
    val rewardMsg: String?,
    val rewardPoints: String?,
    val checkoutLangCode: String?
)
