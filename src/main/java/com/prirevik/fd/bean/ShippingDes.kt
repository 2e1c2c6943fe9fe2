package com.prirevik.fd.bean

/**
 * 物流配送指引实体类
 */
data class ShippingDes(
        val order_shipped: String?,
        val shipping: List<Shipping>?
)
