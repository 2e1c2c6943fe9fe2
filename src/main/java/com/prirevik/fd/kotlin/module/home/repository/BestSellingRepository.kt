/*
 * Fetches one page of best-selling data through the request helper in the caller's scope and
 * reports the outcome through two callbacks.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

class BestSellingRepository(private val scope: CoroutineScope) {
    fun getIndexBestSellingInfo(
        page: Int,
        limit: Int,
        routeSn: String? = null,
        onError: () -> Unit,
        onSuccess: (model: BestSelling) -> Unit
    ) {
        request<BestSelling>(scope,{
            // Only the response's data reaches onSuccess; onError receives no error detail.
            onSuccess(it.data)
        },{
            onError()
        }){
            // styleId is read from the application on each call, and routeSn stays null unless
            // given.
            KApi.instance.netPageService.getIndexBestSellingInfoSuspend(page = page, limit = limit, styleId = FDApplication.getInstance().userStyleId, routeSn = routeSn)
        }
    }
}
