package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

/**
 * 获取兑换券信息
 */
internal suspend fun fetchCheckoutUsedExpiredCoupon() = KApi.instance.netPageService
    .getCheckoutUsedExpiredCoupon()
