package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

/**
 * 获取谷歌支付信息
 */
internal suspend fun fetchGooglePayInfo(orderSn: String?, googlePaymentMethodToken: String?) =
    KApi.instance.netPageService.getGooglePayPaymentInfo(
        orderSn = orderSn,
        googlePaymentMethodToken = googlePaymentMethodToken
    )
