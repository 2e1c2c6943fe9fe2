/*
 * Holds one shipping address as a flat record of nullable strings, so any field may be absent;
 * being a data class, it compares and copies by these properties.
 */
package com.prirevik.fd.bean

data class DefaultShippingAddress(
    val address: String?,
    val address_id: String?,
    val address_type: String?,
    val area: String?,
    val city_id: String?,
    val city_text: String?,
    val consignee: String?,
    val country_code: String?,
    val country_id: String?,
    val country_text: String?,
    val first_name: String?,
    val house_no: String?,
    val id_code: String?,
    val is_default: String?,
    val last_name: String?,
    val location_type: String?,
    val mobile: String?,
    val nearest_landmark: String?,
    val preCode: String?,
    val province_id: String?,
    val province_text: String?,
    val shipping_note: String?,
    val sign_building: String?,
    val suburb: String?,
    val tax_code_type: String?,
    val tax_code_value: String?,
    val tel: String?,
    val zip_code: String?
)
