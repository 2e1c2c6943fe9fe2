/*
 * Holds one shipping option's fees, USD fee variants and delivery times as nullable strings; isCod
 * is the only field that must always be present.
 */
package com.prirevik.fd.bean

data class ValidShipmentV2(
    val codFee: String?,
    val codFeeUsd: String?,
    val deliveryTime: String?,
    val isCod: Boolean,
    val receiveTime: String?,
    val shippingPartFee: String?,
    val shippingPartFeeUsd: String?,
    val shipping_off: String?,
    val shipping_orig: String?,
    val shipping_orig_USD: String?,
    val sm_id: String?,
    val sml_desc: String?,
    val sml_title: String?
)
