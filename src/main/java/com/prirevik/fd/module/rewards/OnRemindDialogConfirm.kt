package com.prirevik.fd.module.rewards

import com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy
import com.prirevik.fd.utils.CommonUtil

internal class OnRemindDialogConfirm(private val proxy: ClickProxy) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            // Only id 0 (the remind-me button) acts: it sets mIsNeedLoad and opens system settings
            // so the reminder switch can be turned on there.
            0 -> {
                RewardsTrackerManager.trackCheckInReminderDialogTurnOnConfirmClickEvent(
                    proxy.activity.screenReferrer
                )
                // Set before settings open, so it is already true when the page comes back.
                proxy.activity.mIsNeedLoad = true
                CommonUtil.goToSystemSetting(proxy.activity)
            }
        }
    }
}
