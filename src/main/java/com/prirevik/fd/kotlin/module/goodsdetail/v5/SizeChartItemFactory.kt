/*
 * A no-argument function that returns a new GoodsDetailSizeDetailVM on every call.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM

object SizeChartItemFactory : () -> GoodsDetailSizeDetailVM {
    override fun invoke(): GoodsDetailSizeDetailVM {
        return GoodsDetailSizeDetailVM()
    }
}
