/*
 * Shows the user's orders as five tabs, each backed by a pull-to-load list fragment that is given
 * one order-status index. doTransaction builds the fragments, pager and custom tab views, then
 * picks the starting tab from the launch intent; onNewIntent and seletTab move to another tab
 * later. update and updateByIndex refresh the fragments and broadcast nativeAccRefresh. A
 * needHelpSubmit event sets needShowHelpFeedback, which the next onResume turns into a one-time
 * notification dialog; needUpdateNotificationStatus carries a return trip from system settings
 * into a later onResume.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.manager.LanguageManager
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.databinding.KBaseTabhostViewpageBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDDialogFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class OrderStatusListAty : BaseUI<KBaseTabhostViewpageBinding>() {
    companion object {
        /**
         * These values are tab positions as well as status keys: the map in doTransaction lists
         * them in order 0 to 4, so page i always belongs to status i.
         */
        const val ORDER_ALL = 0
        const val ORDER_UNPAID = 1
        const val ORDER_PREPARING = 2
        const val ORDER_SHIPPED = 3
        const val ORDER_RECIVED = 4
    }

    private var dialogFragment: FDDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.k_base_tabhost_viewpage

    /**
     * Assigned only in doTransaction, in the same order as the tabs; update and updateByIndex read
     * it, so they must not run before it is set.
     */
    lateinit var mFragList: List<QuickPullLoadFrag>

    override fun applyScreenAdapter(): Boolean = true

    /**
     * Set by a needHelpSubmit event and cleared by the first onResume that reads it, so the dialog
     * appears once per event.
     */
    private var needShowHelpFeedback = false

    /**
     * 监听设备切换到设置，检测是否开启 提醒权限
     */
    private var needUpdateNotificationStatus = false

    /**
     * Order matters here: the pager gets its adapter before setupWithViewPager creates the tabs,
     * custom views are attached to those tabs afterwards, and only then is the starting tab
     * selected.
     */
    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.3f)
                .init()

        mBinding.titlebar.run {
            this.uiSearchBar.title = CommonUtil.getText(R.string.app_common_confirmation)
            this.uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            this.title.setTypeface("font/gothicb.ttf")
            this.alignLine.visibility = View.GONE
        }

        AnalyticsAssistUtil.logEvent("order_list_qty")

        // Closing through the title bar broadcasts nativeAccRefresh before finishing, so listeners
        // can reload order-related data.
        mBinding.titlebar?.setVariable(BR.click, TitleBarClick().apply {
            mFinishClick = {
                (mContext as BaseUI<*>).notifyEvent(EventType.nativeAccRefresh, "", "")
                finish()
            }
        })
        mBinding.titlebar?.title?.let {
            it.text = getString(R.string.app_acc_orders_title)
        }
        mBinding.titlebar?.title?.setTypeface("font/gothicb.ttf")
        // Tabs
        val map = mapOf(ORDER_ALL to R.string.app_all,
                ORDER_UNPAID to R.string.app_acc_orders_unpaid,
                ORDER_PREPARING to R.string.app_acc_orders_preparing,
                ORDER_SHIPPED to R.string.app_acc_orders_shipped,
                ORDER_RECIVED to R.string.app_comment_entrance)
        // Pairs of (tab title string id, fragment)
        val pairArray = map.map {
            // Each fragment gets the ORDER_LIST type plus its status key as a string, e.g. the
            // preparing tab receives "2".
            val pair = Pair(it.value, QuickPullLoadFrag.newInstance(QuickPLType.ORDER_LIST.ordinal, arrayOf(it.key.toString())) as QuickPullLoadFrag)
            pair
        }.toTypedArray()
        mFragList = pairArray.map { it.second }
        // Titles come from the same map, and mapOf keeps insertion order, so titles, fragments and
        // constants stay aligned by index.
        val adp = VpFragStateAdp(supportFragmentManager, mFragList, map.map { CommonUtil.getText(it.value) })
        mBinding.viewpager.run {
            // With five pages, a limit of 4 on each side keeps every page alive once the pager has
            // built them, rather than destroying distant ones.
            offscreenPageLimit = 4
            adapter = adp
        }
        mBinding.tabContainer.run {
            // This creates the tabs from the adapter titles; the loop further down then replaces
            // each tab's content with a custom view.
            setupWithViewPager(mBinding.viewpager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        // The custom view's tag holds its ItemOrderListTabLayoutBinding (set in
                        // the loop below), so the style can be changed without inflating again.
                        val bind = this.customView?.tag as? ItemOrderListTabLayoutBinding
                        bind?.run {
                            tvTitle.setTypeface(getString(R.string.text_font_arialbd))
                            vIndicate.visibility = View.VISIBLE
                            tvTitle.paint.isFakeBoldText = true
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val bind = this.customView?.tag as? ItemOrderListTabLayoutBinding

                        bind?.run {
                            tvTitle.setTypeface(getString(R.string.text_font_arial))
                            vIndicate.visibility = View.GONE
                            tvTitle.paint.isFakeBoldText = false
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val pos = tab.position
                    // Logs one analytics event per tab position; a position outside 0..4 logs
                    // nothing.
                    when (pos) {
                        ORDER_ALL -> {
                            AnalyticsAssistUtil.logEvent("order_tage_all")
                        }
                        ORDER_UNPAID -> {
                            AnalyticsAssistUtil.logEvent("order_tage_unpaid")
                        }
                        ORDER_PREPARING -> {
                            AnalyticsAssistUtil.logEvent("order_tage_preparing")
                        }
                        ORDER_SHIPPED -> {
                            AnalyticsAssistUtil.logEvent("order_tage_shipped")
                        }
                        ORDER_RECIVED -> {
                            AnalyticsAssistUtil.logEvent("order_tage_comment")
                        }
                    }

                    tab.customView?.tag?.run {
                        val bind = this as? ItemOrderListTabLayoutBinding
                        bind?.run {
                            tvTitle.setTypeface(getString(R.string.text_font_arial))
                            vIndicate.visibility = View.VISIBLE
                            tvTitle.paint.isFakeBoldText = true
                        }
                    }
                }
            })
        }
        // "type" defaults to 0 (all orders); a non-empty "orderType" string overrides it when it
        // is a known name.
        val dataType = intent.getIntExtra("type", 0)
        val orderType = intent.getStringExtra("orderType")
        // Example: orderType "shipped" gives 3 whatever "type" holds; orderType "other" falls back
        // to "type"; orderType missing uses "type" directly.
        val idxTabGo = if (TextUtils.isEmpty(orderType)) dataType else {
            when {
                TextUtils.equals("unpaid", orderType) -> {
                    ORDER_UNPAID
                }
                TextUtils.equals("shipped", orderType) -> {
                    ORDER_SHIPPED
                }
                TextUtils.equals("comment", orderType) -> {
                    ORDER_RECIVED
                }
                else -> {
                    dataType
                }
            }
        }

        for (i in pairArray.indices) {
            val name = pairArray[i].first
            mBinding.tabContainer.getTabAt(i)?.run {
                // Inflated with no parent; the initial font and indicator follow whichever tab is
                // selected at this point.
                val binding = DataBindingUtil.inflate<ItemOrderListTabLayoutBinding>(layoutInflater, R.layout.item_order_list_tab_layout, null, false)
                binding.tvTitle.text = getString(name)
                binding.tvTitle.setTypeface(getString(if (this.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                binding.tvTitle.isSelected = this.isSelected
                binding.vIndicate.visibility = if (this.isSelected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    // Changing the pager page also selects the matching tab through
                    // setupWithViewPager, which fires the listener above.
                    mBinding.viewpager.currentItem = i
                }
                this.customView = binding.root
                this.customView?.let {
                    (it.parent as View).setPadding(0, 0, 0, 0)
                    it.tag = binding
                }
            }
        }
        // Values outside 0..4, e.g. type=7, are ignored and the pager stays on its current page.
        if (idxTabGo in 0..ORDER_RECIVED) {
            mBinding.tabContainer.getTabAt(idxTabGo)?.select()
            mBinding.viewpager.currentItem = idxTabGo
        }
        // When offline, the retry callback only hides the error and reloads every tab once the
        // network is back.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    update()
                }
            }
        }
    }

    /**
     * Maps the new intent with the same rules as doTransaction, so an activity already open can be
     * sent to another tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            val dataType = this.getIntExtra("type", 0)
            val orderType = this.getStringExtra("orderType")
            val idxTabGo = if (TextUtils.isEmpty(orderType)) {
                dataType
            } else {
                when {
                    TextUtils.equals("unpaid", orderType) -> {
                        ORDER_UNPAID
                    }
                    TextUtils.equals("shipped", orderType) -> {
                        ORDER_SHIPPED
                    }
                    TextUtils.equals("comment", orderType) -> {
                        ORDER_RECIVED
                    }
                    else -> {
                        dataType
                    }
                }
            }

            if (idxTabGo in 0..ORDER_RECIVED) {
                mBinding.tabContainer.getTabAt(idxTabGo)?.select()
                mBinding.viewpager.currentItem = idxTabGo
            }
        }
    }

    /**
     * Same range guard as the intent handling: invalid positions do nothing.
     */
    fun seletTab(pos: Int) {
        if (pos in 0..ORDER_RECIVED) {
            mBinding.tabContainer.getTabAt(pos)?.select()
            mBinding.viewpager.currentItem = pos
        }
    }

    /**
     * Refreshes every fragment, including those not on screen, then broadcasts nativeAccRefresh.
     */
    fun update() {
        (mContext as? OrderStatusListAty)?.mFragList?.let {
            for (i in it.indices) {
                it[i].run {
                    L.v("orderSn refresh: index:$i")
                    refresh()
                }
            }
        }
        (mContext as BaseUI<*>).notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    fun updateByIndex(index: Int) {
        (mContext as? OrderStatusListAty)?.mFragList?.let {
            // Only refreshes a fragment that is in range and attached. Example: index 2 refreshes
            // the preparing list and broadcasts; index 0 or 4 refreshes without broadcasting.
            if (index < it.size && it[index].isAdded) {
                val it_run = it[index]
                L.v("orderSn updateByIndex: index:$index")
                it_run.refresh()
            }
        }
        if (index == ORDER_UNPAID || index == ORDER_PREPARING || index == ORDER_SHIPPED) (mContext as BaseUI<*>).notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    override fun onResume() {
        // The flag is cleared first so the dialog is not built again on later resumes.
        if (needShowHelpFeedback) {
            needShowHelpFeedback = false

            var contentMessage = mContext.resources.getString(R.string.app_notification_enable_Inquiry_submit_success)
            var negativeButton = mContext.resources.getString(R.string.app_not_now)
            var positiveButton = mContext.resources.getString(R.string.app_go_setting)
            var showNegativeBtn = true
            // Notifications off: "disabled" message with a settings button and a "not now" button.
            // Notifications on: "enabled" message with a single OK button.
            if (!CommonUtil.checkNotificationEnable(this)) {
                contentMessage = mContext.resources.getString(R.string.app_notification_disable_Inquiry_submit_success)
                showNegativeBtn = true
            } else {
                positiveButton = mContext.resources.getString(R.string.app_ok)
                showNegativeBtn = false
            }
            // Skipped while the activity is finishing, since the dialog is shown through its
            // fragment manager.
            if (!this.isFinishing) {
                FDAlertStyleDialog.Builder()
                        .setContentMessage(contentMessage)
                        .setPositiveButton(positiveButton, object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                // Checks again when clicked, because the user may have changed the
                                // setting since the dialog opened.
                                if (!CommonUtil.checkNotificationEnable(this@OrderStatusListAty)) {
                                    CommonUtil.goToSystemSetting(this@OrderStatusListAty)
                                    // The next onResume, normally on return from settings, checks
                                    // permission again and reports it if now enabled.
                                    needUpdateNotificationStatus = true
                                } else {
                                    updateNotificationStatus()
                                }
                                return false
                            }
                        }).setNegativeButton(if (!showNegativeBtn) null else {
                            negativeButton
                        }, null).show(supportFragmentManager, "help feed back")
            }
        }

        // Cleared before the check, so a user who comes back still without permission is not asked
        // again.
        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            if (CommonUtil.checkNotificationEnable(this))
                updateNotificationStatus()
        }
        super.onResume()
    }

    /**
     * 开启通知权限之后 更新SwitchStatus的接口
     */
    private fun updateNotificationStatus() {
        // Reports the switch as "open" with the web language value; both the result and any error
        // are ignored, and the call is tied to the DESTROY lifecycle event.
        KApi.getInstance().getNetPageService().setSwitchStatus(LanguageManager.get().selectedLanguageValueForWeb, "open", "5")
                .runWithContext(this, ActivityEvent.DESTROY, { t, e -> }, {
                })
    }

    /**
     * Only cleared in the shown code; while true, the next needHelpSubmit event whose data is not
     * "1" arms the feedback dialog.
     */
    var isSelfJump2IssueListFlag = false

    override fun onMessageEventReceived(event: MessageEvent) {
        L.d("OrderStatusListAty:", "----onMessageEventReceived eventType:" + event.eventType)
        when (event.eventType) {
            // Both list and comment refresh events reload all tabs.
            EventType.orderListRefresh -> {
                update()
            }
            EventType.orderCommentRefresh -> {
                update()
            }
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            EventType.needHelpSubmit -> {
                // Data "1" leaves both flags unchanged, so no dialog is scheduled for that
                // submission.
                if (isSelfJump2IssueListFlag && !TextUtils.equals((event.data as? CharSequence), "1")) {
                    isSelfJump2IssueListFlag = false
                    needShowHelpFeedback = true
                }
            }
            else -> {}
        }
    }

    /**
     * Identifier string this screen reports as its uri.
     */
    override fun uri(): String = "orderList"
}
