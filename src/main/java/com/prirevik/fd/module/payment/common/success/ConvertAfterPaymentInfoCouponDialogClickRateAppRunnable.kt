/*
 * Runs on the main thread after the 3000 ms post and reaches initRateAppDlg through the handler's
 * activity.
 */
package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog once the coupon dialog's delay has passed.
 */
class ConvertAfterPaymentInfoCouponDialogClickRateAppRunnable(val lambda: ConvertAfterPaymentInfoCouponDialogClick) : Runnable {
    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
