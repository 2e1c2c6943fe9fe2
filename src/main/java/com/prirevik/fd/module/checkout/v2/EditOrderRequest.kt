/*
 * Stores the shipping, payment, insurance, reward, reduce and parcel-shop choices for an order
 * given by editCheckoutOrderSn. When invoked, it passes them unchanged to the page service's
 * editOrderV3Coroutine call.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class EditOrderRequest(
    private val shippingMethodId: Int,
    private val paymentMethodId: Int,
    private val useInsureFee: Int,
    private val editCheckoutOrderSn: String?,
    private val useRewardPoint: String?,
    private val useReduce: String?,
    private val parcelShopId: String?
) {

    /**
     * Values go through exactly as stored, so nullable ones may reach the service as null.
     */
    suspend operator fun invoke() =
        KApi.instance.netPageService.editOrderV3Coroutine(
            shippingMethodId = shippingMethodId,
            paymentMethodId = paymentMethodId,
            useInsureFee = useInsureFee,
            editCheckoutOrderSn = editCheckoutOrderSn,
            useRewardPoint = useRewardPoint,
            useReduce = useReduce,
            parcelShopId = parcelShopId
        )
}
