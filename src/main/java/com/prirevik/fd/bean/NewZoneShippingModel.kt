package com.prirevik.fd.bean

// new-zone "Free Shipping"
data class NewZoneShippingModel(
    val title: String?,
    val content: String?
) {

}
