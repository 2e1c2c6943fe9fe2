/*
 * Handles the remember-card switch, and every toggle is tracked. Turning it off clears the choice
 * in the view model and in preferences. Turning it on opens a tips dialog whose outcome decides
 * the choice.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.widget.CompoundButton
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityCreditPayBinding
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.SPUtils

class RememberCardCheckListener(private val activity: CreditPayActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        StatisticServices.getInstance().creditPayStatisticService.trackRememberCardClickEvent(
            "Remember card number"
        )
        if (!isChecked) {
            activity.mViewModel.isUserChooseRememberCard = false
            SPUtils.putString("sp_credit_user_choose_remember_card", "")
        } else if (!activity.isFinishing) {
            // Turning the switch on does not set isUserChooseRememberCard by itself; only
            // onConfirm sets it to true. A dismiss with type 1 turns the switch off again, which
            // runs this listener's unchecked branch and logs another click.
            val creditRememberCardTipsDialog = DialogFactory.createCreditRememberCardTipsDialog(object : BaseDialogVM.DialogCallback {
                override fun onDismiss(type: Int) {
                    if (type == 1) {
                        val switchRememberCard = (activity.mBinding as ActivityCreditPayBinding).switchRememberCard
                        switchRememberCard.isChecked = false
                    }
                }

                override fun onConfirm(type: Int) {
                    activity.mViewModel.isUserChooseRememberCard = true
                }

            })

            // The impression is tracked right after show, and only on this path.
            creditRememberCardTipsDialog.show(activity.supportFragmentManager, "remember card")

            StatisticServices.getInstance().creditPayStatisticService.trackRememberCardTipsDialogImpressionEvent(
                "remember description"
            )
        }
    }
}
