/*
 * Fetches one page of clearance goods on the supplied scope and hands the response's data to
 * onSuccess, or calls onError with no details.
 */
package com.prirevik.fd.module.goods.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class ClearanceGoodsRepository(private val scope: CoroutineScope) {

    fun getClearanceGoods(page: Int, limit: Int, onError: () -> Unit, onSuccess: (ClearanceModel) -> Unit) {
        scope.request(onSuccess = {
            onSuccess.invoke(it.data)
        }, onError = {
            onError.invoke()
        }) {
            // The page and limit numbers are sent as strings in a map that the page service
            // receives as its params.
            val pageParams = mutableMapOf<String, String>()
            pageParams["page"] = page.toString()
            pageParams["limit"] = limit.toString()
            KApi.instance.netPageService.getClearanceGoods(params = pageParams)
        }
    }
}
