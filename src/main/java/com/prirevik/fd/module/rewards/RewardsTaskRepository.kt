/*
 * Runs four rewards-page network calls in the caller's coroutine scope through the request helper
 * and reports results through plain callbacks. Each method builds its service call in the trailing
 * lambda and hands the response's data to the success callback. Three of the methods also pass a
 * failure callback, but requestRateApp passes none. The scope is the only state the repository
 * holds.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.CommonUtil
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class RewardsTaskRepository(private val scope: CoroutineScope) {
    fun getRewardsPageInfo(
        onFailedFunction: () -> Unit,
        onSuccessFunction: (RewardsPageInfo) -> Unit
    ) {
        scope.request({
            onSuccessFunction(it.data)
        }, {
            onFailedFunction()
        }) {
            // The notification flag is "1" only when notifications are enabled for the app
            // context, otherwise "0". The timestamp is truncated to whole seconds, so 5,999 ms
            // becomes 5.
            KApi.getInstance().netPageService.getRewardsPageInfo(
                prirevik_newer_notification = if (CommonUtil.checkNotificationEnable(
                        Utils.getApp().applicationContext
                    )
                ) "1" else "0",
                timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                client_default_time_zone = TimeZone.getDefault().getID()
            )
        }
    }

    fun changeRemindCheckInStatus(
        isChecked: Boolean,
        onFailedFunction: () -> Unit,
        onSuccessFunction: () -> Unit
    ) {
        scope.request({
            onSuccessFunction()
        }, {
            // Unlike the other methods, this one shows the error message as a toast before calling
            // the caller's failure callback.
            CommonUtil.ToastS(it.message)
            onFailedFunction()
        }) {
            KApi.getInstance().netPageService.setSwitchStatusCorountines(
                status = if (isChecked) "open" else "close",
                type = "4"
            )
        }
    }

    fun requestRateApp(onSuccessFunction: (RateAppRewards) -> Unit) {
        scope.request({
            onSuccessFunction(it.data)
        }) {
            KApi.getInstance().netPageService.shareUrlGetPointsCoroutines()
        }
    }

    fun loadMoreClearanceGoods(
        page: String,
        onFailedFunction: () -> Unit,
        onSuccessFunction: (ClearanceModel) -> Unit
    ) {
        scope.request({
            onSuccessFunction(it.data)
        }, {
            onFailedFunction()
        }) {
            // The page is sent as a string in a one-entry map.
            KApi.getInstance().netPageService.getClearanceGoodsCoroutines(
                params = mutableMapOf("page" to page)
            )
        }
    }
}
