package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog once the coupon dialog's delay has passed.
 */
class ConvertAfterPaymentInfoLambda1Runnable(val lambda: ConvertAfterPaymentInfoLambda1) : Runnable {
    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
