/*
 * Runs the points-exchange network call through the shared request helper on the caller's scope
 * and reduces the result to two plain callbacks.
 */
package com.prirevik.fd.kotlin.module.points.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

class CouponExchangeRepository(
    private val scope: CoroutineScope
) {

    fun getPointsExchange(onError: () -> Unit, onSuccess: (RewardsPointsExchange) -> Unit) {
        request(
            scope,
            {
                // Only the response's data field reaches the caller, and onError receives no
                // details.
                onSuccess(it.data)
            }, {
                onError()
            }, block = {
                KApi.getInstance().netPageService.getPointsExchange()
            }
        )
    }
}
