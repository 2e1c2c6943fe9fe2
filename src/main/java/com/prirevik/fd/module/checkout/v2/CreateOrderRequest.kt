/*
 * Stores the checkout choices needed to place an order and, when invoked, sends them to the page
 * service's create-order call. Only isFromDetail is converted on the way. Every other value,
 * nullable ones included, is passed as given.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class CreateOrderRequest(
    private val shippingAddressId: Int,
    private val shippingMethodId: Int,
    private val paymentMethodId: Int,
    private val couponCode: String?,
    private val usePoints: Int,
    private val recIdsStr: String,
    private val useInsureFee: Int,
    private val useWallet: Int,
    private val isFromDetail: Boolean,
    private val useRewardPoint: String?,
    private val useReduce: String?,
    private val abTestInfo: String?,
    private val isClearanceSale: String,
    private val parcelShopId: String?,
    private val isDelivery24: Int
) {

    /**
     * Each invocation calls the service again with the same stored values.
     */
    suspend operator fun invoke() =
        KApi.instance.netPageService.createOrderCoroutine(
            shippingAddressId = shippingAddressId,
            shippingMethodId = shippingMethodId,
            paymentMethodId = paymentMethodId,
            couponCode = couponCode,
            usePoints = usePoints,
            recIdsStr = recIdsStr,
            useInsureFee = useInsureFee,
            useWallet = useWallet,
            isFromDetail = if (isFromDetail) "1" else "0",
            useRewardPoint = useRewardPoint,
            useReduce = useReduce,
            abTestInfo = abTestInfo,
            isClearanceSale = isClearanceSale,
            parcelShopId = parcelShopId,
            isDelivery24 = isDelivery24
        )
}
