/*
 * Runs after the close handler's 1000 ms post and reaches initRateAppDlg through that handler's
 * activity.
 */
package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after the coupon dialog is closed.
 */
class ConvertAfterPaymentInfoCouponDialogCloseRateAppRunnable(val lambda: ConvertAfterPaymentInfoCouponDialogClose) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
