/*
 * Fetches one page of points records within the caller's coroutine scope. The request carries the
 * web language value, the current time in whole seconds, the device time-zone id and the page
 * number. Only the unwrapped payload reaches onSuccess, while onError receives no details.
 */
package com.prirevik.fd.kotlin.module.points.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.LanguageManager
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class PointsRecordRepository (private val scope: CoroutineScope) {

    fun pointsRecord(
        page: Int,
        onError: () -> Unit,
        onSuccess: (pointsData: PointsRecord) -> Unit
    ) {
        // Callers get data.data rather than the response wrapper, so the envelope never leaves
        // this method.
        request(
            scope =  scope,
            onSuccess = { data ->
                onSuccess.invoke(data.data)
            },
            onError = {
                onError.invoke()
            },
            block = {
                KApi.getInstance().getNetPageService().pointsRecord(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    TimeZone.getDefault().id,
                    page
                )
            }
        )
    }
}
