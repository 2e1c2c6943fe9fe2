/*
 * Runs after the points close handler's 1000 ms post and reaches initRateAppDlg through that
 * handler's activity.
 */
package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after the reward-points dialog is closed.
 */
class ConvertAfterPaymentInfoPointsDialogCloseRateAppRunnable(val lambda: ConvertAfterPaymentInfoPointsDialogClose) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
