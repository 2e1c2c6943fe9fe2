/*
 * Every property has a default, so ShippingInfo() needs no arguments, and time defaults to null.
 */
package com.prirevik.fd.bean

data class ShippingInfo(val time: List<String>? = null, val to: String? = "",
                        val icon: String? = "", val name: String? = "",
                        val totalActive: Boolean? = false, val event: String? = "") {
}
