/*
 * Confirm button of the points-for-coupon exchange dialog. It tracks the confirm, asks
 * CouponExchangeHelper to exchange data.change_id, and on success reloads the rewards page, tracks
 * the success impression and shows a dialog whose check button opens the coupon page. A failed
 * exchange does nothing further here.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

class GetCouponExchangeDialogListener(
    private val tipsStr: String,
    private val proxy: ClickProxy,
    private val data: PointsExchangeCoupon
) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {

        RewardsTrackerManager.trackExchangeConfirmClickEvent(
            proxy.activity.screenReferrer,
            data.coupon_config_value
        )
        CouponExchangeHelper.getInstance().pointsExchangeCoupon(data.change_id) { isSuc ->
            if (isSuc) {
                // The reload runs before the isFinishing check, so the page data is refreshed even
                // when the tracking and the dialog are skipped.
                proxy.activity.loadPageInfo()
                if (!proxy.activity.isFinishing) {
                    proxy.activity.trackCouponExchangeSucImpression(
                        data.points ?: "",
                        tipsStr
                    )
                    // tipsStr goes both to the tracked impression above and to this dialog, so the
                    // two carry the same text.
                    val dlg = DialogFactory.createExchangeDlg(
                        proxy.activity.mContext,
                        tipsStr,
                        "",
                        2,
                        0,
                        false,
                        object : (Int) -> Unit {
                            override fun invoke(p1: Int) {
                                when (p1) {
                                    // Only button 1 (check coupon) opens the coupon page; other ids do nothing.
                                    1 -> {
                                        RewardsTrackerManager.trackExchangeSuccessCheckCouponClickEvent(
                                            proxy.activity.screenReferrer
                                        )
                                        KActivityUtils.toCouponActivity(proxy.activity)
                                    }
                                }
                            }
                        },
                        object : (Int) -> Unit {
                            override fun invoke(p1: Int) {
                            }

                        }
                    )
                    dlg.show(proxy.activity.supportFragmentManager, "exchange success")
                }
            }
        }
        // Returns false whatever the outcome, because the exchange result arrives later in the
        // callback.
        return false
    }

}
