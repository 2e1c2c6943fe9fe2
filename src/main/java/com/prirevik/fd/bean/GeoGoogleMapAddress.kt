/*
 * Wraps a nullable list of address results with a nullable status string.
 */
package com.prirevik.fd.bean

data class GeoGoogleMapAddress(
    val results: List<GeoGoogleMapAddressResult>?,
    val status: String?
) {
}
