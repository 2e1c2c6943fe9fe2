/*
 * Runs on the main thread after the 3000 ms post and reaches initRateAppDlg through the click
 * handler's activity.
 */
package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after a reward-points dialog choice.
 */
class ConvertAfterPaymentInfoPointsDialogClickRateAppRunnable(val lambda: ConvertAfterPaymentInfoPointsDialogClick) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
