/*
 * Button handler of the rate-app comment dialog. Every button first sets proxy.isGo2GooglePlay.
 * The positive button then requests the rate-app reward, id 0 does nothing more, and any other id
 * opens the feedback dialog and tracks its impression.
 */
package com.prirevik.fd.module.rewards

import android.content.DialogInterface
import com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.SPUtils

internal class RateAppCommentAction(private val proxy: ClickProxy, private val event: String) :
    (Int) -> Unit {
    override fun invoke(id: Int) {
        proxy.isGo2GooglePlay = true
        when (id) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Once the request answers, the response is stored on the proxy, the page reloads
                // and the proxy shows its dialog; the rate_app flag is saved last.
                proxy.activity.mViewModel.requestRateApp {
                    proxy.mRateAppRewardsBaseResponse = it
                    proxy.activity.loadPageInfo()
                    proxy.showDialog()
                    SPUtils.putBoolean(
                        "rate_app",
                        true
                    )
                }
            }

            0 -> {
            }

            else -> {
                val dlg = DialogFactory.createRateFeedbackDialog(proxy.activity) {
                    proxy.activity.toFeedbackClick(event)
                }
                dlg.show(proxy.activity.supportFragmentManager, "RateFeedbackDialog")
                proxy.activity.feedbackTrackerImpression()
            }
        }
    }
}
