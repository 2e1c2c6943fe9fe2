/*
 * Works on one PaymentSuccessActivity. Its mContext starts the coupon list, and its screenReferrer
 * and uri() fill the afterPay AppCommon of the check_coupons click. initRateAppDlg is reached
 * later through the posted ConvertAfterPaymentInfoCouponDialogClickRateAppRunnable, which holds
 * this handler, so the activity stays referenced until that delay ends. The dialog's index only
 * decides which screen, if any, opens first.
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Click handler for the coupon dialog after payment: 0 goes home, 1 opens coupons and logs the
 * click; other indexes only schedule the rating dialog.
 */
class ConvertAfterPaymentInfoCouponDialogClick(val activity: PaymentSuccessActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (index == 0) {
            ActivityUtil.toHomeActivity(activity, 1)
        } else if (index == 1) {
            KActivityUtils.toCouponActivity(activity.mContext)
            TrackerUtils.commonClick(
                AppCommon("afterPay", activity.screenReferrer, activity.uri()),
                CommonClick(
                    "check_coupons",
                    "",
                    null,
                    "order_reward_points_coupon",
                    "order_reward_points_coupon",
                    null,
                    "button"
                )
            )
        }

        // Every index, including dismissal, schedules the rating prompt 3000 ms later on the main
        // thread.
        DispatcherManager.get()
            .postToMainThread(ConvertAfterPaymentInfoCouponDialogClickRateAppRunnable(this), 3000)
    }
}
