/*
 * Fetches home-page data, paged top-picks content and flash-sale pages, through the page network
 * service, launching each request on the caller's coroutine scope. Each method unwraps the
 * response's data field for onSuccess and calls onError with no details, so callers get no error
 * cause.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class HomeSortRepository(private val scope: CoroutineScope) {

    /**
     *  获取首页topPicks信息
     * @param page Int
     */
    fun getIndexTopPicksInfo(
        page: Int,
        onError: () -> Unit,
        onSuccess: (data: TopPicksModuleData) -> Unit
    ) {
        scope.request(
            onError = {
                onError()
            },
            onSuccess = {
                onSuccess(it.data)
            }
        ) {
            // The style id is read from the application instance on every call, so a changed user
            // style applies to the next request.
            KApi.instance.getNetPageService().getIndexTopPicksInfo(
                page = page,
                styleId = FDApplication.getInstance().userStyleId
            )
        }
    }

    fun getFlashSalePageInfoV3(
        firstIn: String? = null,
        after: String? = null,
        route_sn: String = "",
        onError: () -> Unit,
        onSuccess: (data: FlashSalePageInfo) -> Unit
    ) {
        scope.request(
            onError = {
                onError()
            },
            onSuccess = {
                onSuccess(it.data)
            }) {
            // The optional paging arguments are passed through unchanged.
            KApi.instance.getNetPageService().getFlashSalePageInfoV3Suspend(firstIn = firstIn, after = after, route_sn = route_sn)
        }
    }
}
