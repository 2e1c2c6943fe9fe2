package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Goods

/**
 * 商品详情
 */
data class GoGoodsDetailBean(
    val data:Goods?=null
)
