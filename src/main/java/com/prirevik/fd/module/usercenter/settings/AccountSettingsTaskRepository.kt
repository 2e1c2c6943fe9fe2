/*
 * Runs settings network calls on the caller's coroutine scope: one fetches reward points and hands
 * a rebuilt response to a callback, the other sends a country id and discards the reply.
 */
package com.prirevik.fd.module.usercenter.settings

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class AccountSettingsTaskRepository(private val scope: CoroutineScope) {
    /**
     * 获取积分
     */
    fun rateAppGetPoints(onSuccess: (BaseResponse<RateAppRewards>) -> Unit) {
        scope.request({
            // Only the code and data are copied into a new response, and the message is left
            // blank.
            onSuccess(BaseResponse<RateAppRewards>(it.code, "").apply {
                data = it.data
            })
        }) {
            KApi.instance.netPageService.shareUrlGetPointsCoroutines()
        }
    }

    fun updateUserInfo(countryID: String) {
        scope.request {
            KApi.instance.netPageService.updateUserInfoCoroutines(
                map = mapOf(
                    "data[country_id]" to countryID
                )
            )
        }
    }
}
