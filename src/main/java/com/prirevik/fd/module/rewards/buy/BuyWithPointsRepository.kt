/*
 * Loads one page of goods that can be bought with points on the given coroutine scope, passing
 * callers only the page's data list or a bare error callback.
 */
package com.prirevik.fd.module.rewards.buy

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class BuyWithPointsRepository(
    private val scope: CoroutineScope) {
    fun getGoodsWithPoints(
        page: Int,
        limit: Int,
        onError: () -> Unit,
        onSuccess: (List<BuyWithPointsGoodsModel>) -> Unit) {
        request<PageRemoteGoodsModel<BuyWithPointsGoodsModel>>(
            scope = scope,
            onSuccess = { onSuccess(it.data) },
            onError = { onError.invoke() },
            block = {
                mutableMapOf(
                    "page" to page.toString(),
                    "limit" to limit.toString()
                ).run {
                    KApi.instance.netPageService.getPointTopGoodsList(params = this)
                }
            }
        )
    }
}
