/*
 * Uses the PaymentSuccessActivity's mContext to open rewards, and its screenReferrer and uri() for
 * the earn_free_points click. Unlike the coupon dialog, index 0 opens nothing here. The posted
 * ConvertAfterPaymentInfoPointsDialogClickRateAppRunnable keeps this handler, and with it the
 * activity, until its 3000 ms delay ends.
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Reward-points dialog handler: only index 1 opens rewards and logs; the rating prompt is
 * scheduled for any index.
 */
class ConvertAfterPaymentInfoPointsDialogClick(val activity: PaymentSuccessActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {

        if (index == 1) {
            KActivityUtils.toRewardsActivity(activity.mContext)
            // The fields match those of the points close handler; only the click name differs.
            TrackerUtils.commonClick(
                AppCommon(
                    "afterPay",
                    activity.screenReferrer,
                    activity.uri()
                ),

                CommonClick(
                    "earn_free_points",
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
        // Delayed 3000 ms so the rewards screen can open first.
        DispatcherManager.get()
            .postToMainThread(ConvertAfterPaymentInfoPointsDialogClickRateAppRunnable(this), 3000)
    }
}
