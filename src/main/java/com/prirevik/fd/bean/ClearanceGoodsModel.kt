package com.prirevik.fd.bean

/**
 * The row's view type is the inherited goodsType, so clearance rows render with the same layouts
 * as other goods.
 */
data class ClearanceGoodsModel(var fillLine: Boolean? = null) : Goods() {
    override fun getItemViewType() = goodsType
}
