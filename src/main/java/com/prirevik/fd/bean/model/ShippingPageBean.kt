package com.prirevik.fd.bean.model

import com.prirevik.fd.bean.Shipping

/**
 * 物流配送指引实体类
 */
data class ShippingPageBean(
        val order_shipped: String?,
        val shipping: List<Shipping>?
)
