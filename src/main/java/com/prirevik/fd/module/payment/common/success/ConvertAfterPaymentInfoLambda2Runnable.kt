package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after the coupon dialog is closed.
 */
class ConvertAfterPaymentInfoLambda2Runnable(val lambda: ConvertAfterPaymentInfoLambda2) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
