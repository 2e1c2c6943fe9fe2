/*
 * Confirm action of the dialog that stops check-in reminders. On id 0 it tracks the click, shows
 * progress and asks the view model to set the reminder status to the opposite of isChecked.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy

internal class OnStopRemindDialogConfirm(
    private val proxy: ClickProxy,
    private val isChecked: Boolean
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            0 -> {
                RewardsTrackerManager.trackCheckInReminderDialogTurnOffConfirmClickEvent(
                    proxy.activity.screenReferrer
                )
                proxy.activity.showProgress()
                proxy.activity.mViewModel.changeRemindCheckInStatus(!isChecked)
            }
        }
    }

}
