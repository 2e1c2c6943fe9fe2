package com.prirevik.fd.bean.model

import com.prirevik.fd.bean.AddressBean

/**
 * The user's saved addresses, and the points given for adding the first one (getPoint).
 */
data class AddressListBean(
    val address_list: List<AddressBean>?,
    val getPoint: String?
)
