/*
 * One address result: formatted text, its components and a status, all nullable.
 */
package com.prirevik.fd.bean

data class GeoGoogleMapAddressResult(
    val formatted_address: String?,
    val address_components: List<GeoAddress>?,
    val status: String?
)
