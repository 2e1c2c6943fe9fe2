package com.prirevik.fd.bean

/**
清仓闪购
 */
data class HomeClearanceGoodsModel(
    val clearanceGoods: List<Goods>?
) : BaseHomeConfig()
