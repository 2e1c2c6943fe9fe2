/*
 * Sends updated checkout info through the network page service's V2 update call and returns
 * whatever that suspend call returns.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments pass through unchanged except isFromDetail, which is sent as "1" or "0".
 */
suspend fun CoroutineScope.updateCheckoutInfo(
    addressId: String,
    paymentId: String?,
    recIdsStr:String,
    isFromDetail: Boolean,
    editCheckoutOrderSn:String?,
    isClearanceSale:String
) =
    KApi.instance.netPageService.updateCheckoutInfoV2(
        addressId = addressId,
        paymentId = paymentId,
        recIdsStr = recIdsStr,
        isFromDetail = if (isFromDetail) "1" else "0",
        editCheckoutOrderSn = editCheckoutOrderSn,
        isClearanceSale = isClearanceSale
    )
