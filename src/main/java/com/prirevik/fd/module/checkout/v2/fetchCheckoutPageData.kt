package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

/**
 * 获取页面信息/订单信息请求状态
 */
internal suspend fun fetchCheckoutPageData(
    recIdsStr: String?,
    freeGiftGoodsId: String?,
    couponCode: String?,
    isFromDetail: Boolean,
    editCheckoutOrderSn: String?
) = KApi.instance.netPageService.getCheckoutInfoV2(
    recIds = recIdsStr,
    freeGiftGoodsId = freeGiftGoodsId ?: "",
    couponCode = couponCode ?: "",
    isFromDetail = if (isFromDetail) "1" else "0",
    editCheckoutOrderSn = editCheckoutOrderSn
)
