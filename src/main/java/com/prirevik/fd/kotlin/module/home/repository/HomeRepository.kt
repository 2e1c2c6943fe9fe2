/*
 * Fetches home-screen data from the network page service and passes each result to caller-supplied
 * callbacks instead of returning it. Every method starts scope.request with a block that calls
 * KApi.instance.netPageService, then passes the response's data field to the success callback. The
 * methods differ in how failures reach the caller: most drop the error details, getHomeInfoV4
 * forwards the ResponseError, and getIndexTips passes no error callback.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.manager.HomeNotificationManager
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

/**
 * The scope comes from the owner, so every request started here is launched in that scope.
 */
class HomeRepository(
    private val scope: CoroutineScope,
) {

    /**
     * Sends the device's default time zone id, such as "Asia/Tokyo", along with the notification
     * types already shown to the current user. Both values are read inside the block, when the
     * request runs.
     */
    fun getIndexTips(onSuccess: (data: HomeIndexTipsModel) -> Unit) {
        scope.request(
            block = {
                val defaultTimeZone = TimeZone.getDefault()
                val timeId: String = defaultTimeZone.id
                val ids = HomeNotificationManager.getCurrentUserHadShowType()

                KApi.instance.netPageService.getIndexTips(
                    time_zone = timeId,
                    haveShowType = ids
                )
            },
            onSuccess = {
                onSuccess(it.data)
            }
        )
    }

    fun getIndexCategory(
        routeSn: String,
        onError: () -> Unit,
        onSuccess: (MutableList<HomeFragmentData>) -> Unit
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.getIndexCategory(
                    routeSn = routeSn
                )
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = {
                onError()
            }
        )

    }

    /**
     * The numeric type is sent as text, so 3 goes out as "3", and noCache is always 0.
     */
    fun getHomeInfoV4(
        type: Int,
        routeSn: String,
        onError: (ResponseError) -> Unit,
        onSuccess: (MutableList<HomeFragmentData>) -> Unit,
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.getHomeInfoV4(
                    plistType = type.toString(), noCache = 0,
                    routeSn = routeSn,
                )
            },
            onError = {
                onError(it)
            },
            onSuccess = {
                onSuccess(it.data)
            }
        )
    }


    /**
     * The success callback takes a nullable ActivityDialogInfo, so callers must handle a response
     * whose data is null.
     */
    fun getActivityDialogInfo(
        onError: () -> Unit,
        onSuccess: (ActivityDialogInfo?) -> Unit,
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.getActivityDialogInfo()
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = {
                onError()
            }
        )
    }

    fun getHomeCategory(
        onError: () -> Unit,
        onSuccess: (data: HomeCategoryListModel) -> Unit,
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.getHomeCategory()
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = {
                onError()
            }
        )
    }
}
