/*
 * Shows push notification preferences as six switches, each with an expandable explanation, and
 * keeps them in line with a server and with the system notification permission. Each resume checks
 * the system permission. When it is on, the switch states are loaded from the server; when it is
 * off, every switch is shown unchecked. Toggling a switch sends an open or close request for its
 * push id, and tapping a row expands its notice while collapsing the others. View tags carry
 * state: a row layout's tag is its expanded flag, and a switch's tag is the last value loaded or
 * sent, null until the first load.
 */
package com.prirevik.fd.kotlin.module.notificationsettings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNotificationSettingsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class NotificationSettingsActivity : BaseUI<ActivityNotificationSettingsBinding>() {

    /**
     * Must be assigned in doTransaction before onResume calls checkSystemStatus, or the lateinit
     * access throws.
     */
    private lateinit var mEventManger: EventManger

    override fun getLayoutId(): Int
        = R.layout.activity_notification_settings

    /**
     * Sets up the title bar, binds mEventManger into the layout, collapses all six rows and shows
     * the system settings row only when notifications are disabled; switch states are loaded
     * later, from onResume.
     */
    override fun doTransaction() {
        val titleBarClick = TitleBarClick()
        titleBarClick.mFinishClick = {
            finish()
        }

        mEventManger = EventManger()
        mBinding.event = mEventManger

        if (null != mBinding.titlebar) {
            mBinding.titlebar.setVariable(BR.click, titleBarClick)
            mBinding.titlebar.title.visibility = View.VISIBLE
            mBinding.titlebar.title.text = getString(R.string.app_notification_settings)
            mBinding.titlebar.icetSearch.visibility = View.GONE
            mBinding.titlebar.menu.setOnClickListener {
                finish()
            }
        }

        //沉浸栏
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        mBinding.systemNotifyManagerLayout.setOnClickListener {
            CommonUtil.goToSystemSetting(this)
        }
        // A row layout's tag is its expanded flag, read by EventManger.onClick; false means its
        // notice is hidden.
        mBinding.orderInfoLayout.tag = false
        mBinding.promotionsAndSalesLayout.tag = false
        mBinding.msgReminderLayout.tag = false
        mBinding.checkInLayout.tag = false
        mBinding.ticketLayout.tag = false
        mBinding.sportsLayout.tag = false

        // The banner visibility is decided here, while the switch state is rechecked by
        // checkSystemStatus on each resume.
        if (CommonUtil.checkNotificationEnable(this)) {
            AnalyticsAssistUtil.logEvent("notif_open_on")
            mBinding.systemNotifyManagerLayout.visibility = View.GONE
        } else {
            AnalyticsAssistUtil.logEvent("notif_open_off")
            mBinding.systemNotifyManagerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * With the permission off, all six switches are cleared locally without a server call, and
     * their tags keep their previous values.
     */
    private fun checkSystemStatus() {
        if (CommonUtil.checkNotificationEnable(this)) {
            mEventManger.isSystemNotifyEnable.set(true)
            requestData()
        } else {
            mEventManger.isSystemNotifyEnable.set(false)
            mBinding.orderInfoSwitch.isChecked = false
            mBinding.promotionsAndSalesSwitch.isChecked = false
            mBinding.msgReminderSwitch.isChecked = false
            mBinding.checkInSwitch.isChecked = false
            mBinding.ticketSwitch.isChecked = false
            mBinding.sportsSwitch.isChecked = false
        }
    }

    /**
     * Runs on each return to the screen, for example after the user changes the permission in
     * system settings through the banner.
     */
    override fun onResume() {
        super.onResume()
        checkSystemStatus()
    }

    /**
     * Fetches the stored switch values. On error it hides the progress and toasts the message, and
     * the request is bound to the activity until DESTROY.
     */
    private fun requestData() {
        showProgress()
        KApi.instance.netPageService.getSwitchStatus()
                .runWithContext(this, ActivityEvent.DESTROY, { _, msg ->
                    hideProgress()
                    CommonUtil.ToastS(msg)
                }, {
                    hideProgress()
                    // A null or empty list leaves the switches as they are.
                    if (it.pushList == null || it.pushList.isEmpty()) return@runWithContext

                    for (push in it.pushList) {
                        // Push ids map to switches as follows: 1 order info, 2 promotions, 3
                        // messages, 4 check-in, 5 tickets, 8 sports; any other id is ignored. The
                        // tag stores the loaded value so that onSwitchChanged sends only values
                        // that differ from it.
                        when (push.id) {
                            1 -> {
                                mBinding.orderInfoSwitch.isChecked = push.value
                                mBinding.orderInfoSwitch.tag = push.value
                            }
                            2 -> {
                                mBinding.promotionsAndSalesSwitch.isChecked = push.value
                                mBinding.promotionsAndSalesSwitch.tag = push.value
                            }
                            3 -> {
                                mBinding.msgReminderSwitch.isChecked = push.value
                                mBinding.msgReminderSwitch.tag = push.value
                            }
                            4 -> {
                                mBinding.checkInSwitch.isChecked = push.value
                                mBinding.checkInSwitch.tag = push.value
                            }
                            5 -> {
                                mBinding.ticketSwitch.isChecked = push.value
                                mBinding.ticketSwitch.tag = push.value
                            }
                            8 -> {
                                mBinding.sportsSwitch.isChecked = push.value
                                mBinding.sportsSwitch.tag = push.value
                            }
                        }
                    }

                })
    }

    /**
     * Sends one switch change. Checked true becomes status open and false becomes close, e.g.
     * (false, "2") turns promotions off. With no network it toasts and returns, but
     * onSwitchChanged still updates the tag afterwards.
     */
    private fun updateSwitchStatus(checked: Boolean, push_id: String) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.ToastS(R.string.home_no_internet)
            return
        }

        showProgress()
        // the first parameter keeps its default value
        KApi.instance.netPageService.setSwitchStatus(status = if (checked) "open" else "close", push_id = push_id)
                .runWithContext(this, ActivityEvent.DESTROY, { _, msg ->
                    hideProgress()
                    CommonUtil.ToastS(msg)
                }, {
                    hideProgress()
                })
    }

    /**
     * Data-binding target for the layout: exposes the system permission flag and handles row taps
     * and switch changes.
     */
    inner class EventManger {
        /**
         * Set by checkSystemStatus; stays null until the first resume.
         */
        var isSystemNotifyEnable = ObservableField<Boolean>()
        /**
         * Works as an accordion: each of the six blocks opens its row only if that row was tapped
         * and its tag is false, and collapses it otherwise. Tapping an open row again collapses
         * it, because its tag is true and the else branch runs. Example: with order info open,
         * tapping tickets collapses order info and expands tickets.
         */
        fun onClick(view: View) {
            if (view == mBinding.orderInfoLayout && mBinding.orderInfoLayout.tag == false) {
                mBinding.orderInfoArrow.setImageResource(R.drawable.wind)
                mBinding.orderInfoNotice.visibility = View.VISIBLE
                mBinding.orderInfoLayout.tag = true
            } else {
                mBinding.orderInfoArrow.setImageResource(R.drawable.unwind)
                mBinding.orderInfoNotice.visibility = View.GONE
                mBinding.orderInfoLayout.tag = false
            }

            if (view == mBinding.promotionsAndSalesLayout && mBinding.promotionsAndSalesLayout.tag == false) {
                mBinding.promotionsAndSalesArrow.setImageResource(R.drawable.wind)
                mBinding.promotionsAndSalesNotice.visibility = View.VISIBLE
                mBinding.promotionsAndSalesLayout.tag = true
            } else {
                mBinding.promotionsAndSalesArrow.setImageResource(R.drawable.unwind)
                mBinding.promotionsAndSalesNotice.visibility = View.GONE
                mBinding.promotionsAndSalesLayout.tag = false
            }

            if (view == mBinding.msgReminderLayout && mBinding.msgReminderLayout.tag == false) {
                mBinding.msgReminderArrow.setImageResource(R.drawable.wind)
                mBinding.msgReminderNotice.visibility = View.VISIBLE
                mBinding.msgReminderLayout.tag = true
            } else {
                mBinding.msgReminderArrow.setImageResource(R.drawable.unwind)
                mBinding.msgReminderNotice.visibility = View.GONE
                mBinding.msgReminderLayout.tag = false
            }

            if (view == mBinding.checkInLayout && mBinding.checkInLayout.tag == false) {
                mBinding.checkInArrow.setImageResource(R.drawable.wind)
                mBinding.checkInNotice.visibility = View.VISIBLE
                mBinding.checkInLayout.tag = true
            } else {
                mBinding.checkInArrow.setImageResource(R.drawable.unwind)
                mBinding.checkInNotice.visibility = View.GONE
                mBinding.checkInLayout.tag = false
            }

            if (view == mBinding.ticketLayout && mBinding.ticketLayout.tag == false) {
                mBinding.ticketArrow.setImageResource(R.drawable.wind)
                mBinding.ticketNotice.visibility = View.VISIBLE
                mBinding.ticketLayout.tag = true
            } else {
                mBinding.ticketArrow.setImageResource(R.drawable.unwind)
                mBinding.ticketNotice.visibility = View.GONE
                mBinding.ticketLayout.tag = false
            }

            if (view == mBinding.sportsLayout && mBinding.sportsLayout.tag == false) {
                mBinding.sportsArrow.setImageResource(R.drawable.wind)
                mBinding.sportsNotice.visibility = View.VISIBLE
                mBinding.sportsLayout.tag = true
            } else {
                mBinding.sportsArrow.setImageResource(R.drawable.unwind)
                mBinding.sportsNotice.visibility = View.GONE
                mBinding.sportsLayout.tag = false
            }
        }

        /**
         * Maps the switch to an analytics suffix and a push id; an unknown view gets empty strings
         * for both.
         */
        fun onSwitchChanged(view: View, checked: Boolean) {
            var statName: String
            var push: String
            when (view.id) {
                R.id.order_info_switch -> {
                    statName = "order"
                    push = "1"
                }
                R.id.promotions_and_sales_switch -> {
                    statName = "sale"
                    push = "2"
                }
                R.id.msg_reminder_switch -> {
                    statName = "news"
                    push = "3"
                }
                R.id.check_in_switch -> {
                    statName = "checkin"
                    push = "4"
                }
                R.id.ticket_switch -> {
                    statName = "tickets"
                    push = "5"
                }
                R.id.sports_switch -> {
                    statName = "sports"
                    push = "8"
                }
                else -> {
                    statName = ""
                    push = ""
                }
            }
            // Only turning a switch on is logged, and every switch uses the checkin_on_ prefix,
            // e.g. sports logs checkin_on_sports.
            if (checked) {
                AnalyticsAssistUtil.logEvent("checkin_on_$statName")
            }

            // With system notifications off, nothing is sent and the tag stays unchanged.
            if (!CommonUtil.checkNotificationEnable(this@NotificationSettingsActivity)) {
                return
            }

            // A null tag means values have not been loaded yet, so nothing is sent; an equal tag
            // means the state already matches. Example: with tag true, the user unchecks, false
            // differs, so close is sent and the tag becomes false. The tag is set as soon as the
            // request starts, not when it succeeds.
            if (null != view.tag && view.tag != checked) {
                updateSwitchStatus(checked, push)
                view.tag = checked
            }
        }
    }

    companion object {
        /**
         * A null context is ignored, and the intent carries no extras.
         */
        fun launchActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
