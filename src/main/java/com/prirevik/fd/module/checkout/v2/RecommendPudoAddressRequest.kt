/*
 * Fetches recommended PUDO addresses for one address id from the network service when request
 * runs.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class RecommendPudoAddressRequest(
    private val addressId: String
) {

    suspend fun request() =
        KApi.instance.netPageService.getRecommendPudoAddress(
            addressId = addressId
        )

}
