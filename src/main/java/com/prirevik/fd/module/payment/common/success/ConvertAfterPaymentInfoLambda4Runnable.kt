package com.prirevik.fd.module.payment.common.success

/**
 * Shows the rating dialog after a reward-points dialog choice.
 */
class ConvertAfterPaymentInfoLambda4Runnable(val lambda: ConvertAfterPaymentInfoLambda4) : Runnable {

    override fun run() {
        lambda.activity.initRateAppDlg()
    }
}
