package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after the reward-points dialog is closed.
 */
class ConvertAfterPaymentInfoLambda5Runnable(val lambda: ConvertAfterPaymentInfoLambda5) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
