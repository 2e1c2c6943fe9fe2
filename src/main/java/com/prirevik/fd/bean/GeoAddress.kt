/*
 * One address component listed in GeoGoogleMapAddressResult.address_components; every field may be
 * null.
 */
package com.prirevik.fd.bean

data class GeoAddress(
    val long_name: String?,
    val short_name: String?,
    val types: List<String>?
)
