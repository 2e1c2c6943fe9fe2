/*
 * Handles the browse-reward response requested when RewardCountDownTimer finishes. It first stores
 * the completion flag in LocalImpressionHelper, and the timer reads that flag before sending any
 * later request. On completion it shows the reward dialog and posts a browseRewardComplete event.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.BrowseRewordPointsBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.R
import org.greenrobot.eventbus.EventBus

class RewardCountDownResultHandler(private val timer : RewardCountDownTimer): Function1<BrowseRewordPointsBean, Unit> {
    override fun invoke(bean: BrowseRewordPointsBean) {
        LocalImpressionHelper.getInstance().hasCompleteBrowseReword = bean.hasComplete
        if (bean.hasComplete) {
            val pointsTaskPopup = bean.pointsTaskPopup
            // The dialog is skipped when there is no popup or its title is null or empty, but the
            // event is still posted.
            if (pointsTaskPopup != null && !pointsTaskPopup.title.isNullOrEmpty()) {
                timer.activity.showRewardDlg(pointsTaskPopup)
            }
            EventBus.getDefault().post(MessageEvent(EventType.browseRewardComplete, "", ""))
        } else {
            // Progress is shown against a fixed total of 3, so a count of 2 reads as 2/3.
            CommonUtil.ToastL(timer.activity.getString(R.string.app_task_completed_progress, "${bean.hasBrowseCount}/3"))
        }
    }

}
