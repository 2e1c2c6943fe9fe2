/*
 * The incoming index is ignored. The rating runnable is posted first, and a close click with the
 * order_reward_points_coupon fields is then reported under afterPay using the activity's
 * screenReferrer and uri().
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.TrackerUtils

/**
 * Close handler for the coupon dialog; the rating prompt follows 1000 ms later, sooner than after
 * a button choice.
 */
class ConvertAfterPaymentInfoCouponDialogClose(val activity: PaymentSuccessActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {

        // Scheduling before tracking keeps the prompt queued even if the report throws.
        DispatcherManager.get()
            .postToMainThread(ConvertAfterPaymentInfoCouponDialogCloseRateAppRunnable(this), 1000)

        TrackerUtils.commonClick(
            AppCommon("afterPay", activity.screenReferrer, activity.uri()),
            CommonClick(
                "close",
                "",
                null,
                "order_reward_points_coupon",
                "order_reward_points_coupon",
                null,
                "button"
            )
        )
    }
}
