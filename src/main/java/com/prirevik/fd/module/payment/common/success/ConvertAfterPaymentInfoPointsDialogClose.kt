/*
 * Ignores the index. It posts the rating runnable 1000 ms ahead, then reports a close click under
 * afterPay with the activity's screenReferrer and uri(). The click's fields match those of the
 * points click except for its name.
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.TrackerUtils

/**
 * Close handler for the reward-points dialog; schedules the rating prompt after 1000 ms, then logs
 * the close.
 */
class ConvertAfterPaymentInfoPointsDialogClose(val activity: PaymentSuccessActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {

        // Posted before the report, so the prompt stays scheduled even if tracking throws.
        DispatcherManager.get()
            .postToMainThread(ConvertAfterPaymentInfoPointsDialogCloseRateAppRunnable(this), 1000)

        TrackerUtils.commonClick(
            AppCommon(
                "afterPay",
                activity.screenReferrer,
                activity.uri()
            ),

            CommonClick(
                "close",
                "",
                null,
                "order_reward_points",
                "order_reward_points",
                "",
                "button",
                null,
                "1"

            )
        )

    }
}
