/*
 * Runs the order list screen: a tab bar linked to a view pager with one status page per order
 * type. doTransaction sets up the title bar, appends the canceled tab and asks the repository
 * whether returns are active. The repository callback may append a return tab, then builds the
 * fragments, the adapter and the custom tab views, and picks the starting page from the intent.
 * onNewIntent repeats that page choice, and onResume shows a notification prompt after a help
 * submission, then rechecks notification status when the user comes back from system settings.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityOrderListBinding
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * 订单列表页.
 */
class OrderListActivity : BaseUI<ActivityOrderListBinding>() {

    companion object {
        /**
         * Boolean intent extra, defaulting to false, read into mReturnOpen on first start and on
         * every new intent.
         */
        const val EXTRA_RETURN_OPEN = "return_open"

        /**
         * Values 0 to 4 double as pager positions, because the first five tabs are added in this
         * order; canceled (7) and return (10) are request types only and never match a page index.
         */
        const val TYPE_ORDER_ALL = 0
        const val TYPE_ORDER_UNPAID = 1
        const val TYPE_ORDER_PREPARING = 2
        const val TYPE_ORDER_SHIPPED = 3
        const val TYPE_ORDER_RECEIVED = 4
        const val TYPE_ORDER_CANCELED = 7
        const val TYPE_ORDER_RETURN = 10
    }

    /**
     * Public so other code can set it; onMessageEventReceived clears it when it turns a
     * needHelpSubmit event into a pending dialog.
     */
    var isSelfJump2IssueListFlag = false //是否是自己跳转到消息列表
    private var mReturnOpen = false
    /**
     * Set by a needHelpSubmit event and consumed once in the next onResume.
     */
    private var needShowHelpFeedback = false //是否在弹出站内通知dialog之后弹出引导dialog
    /**
     * Set when the dialog sends the user to system settings, so the next onResume can recheck
     * whether notifications are now on.
     */
    private var needUpdateNotificationStatus = false // 从系统设置返回后是否需要更新站内通知状态

    /**
     * Created with the activity's lifecycleScope, so its requests are tied to this screen's
     * lifecycle.
     */
    private val mTaskRepository by lazy {OrderListRepository(lifecycleScope)}

    override fun getLayoutId(): Int = R.layout.activity_order_list
    /**
     * Parallel to tabPageTitleList index by index; doTransaction and requestHasOrderReturn append
     * to both so titles and page types stay aligned.
     */
    private val tabPageTypeList: MutableList<Int> by lazy {
        arrayListOf(
            TYPE_ORDER_ALL,
            TYPE_ORDER_UNPAID,
            TYPE_ORDER_PREPARING,
            TYPE_ORDER_SHIPPED,
            TYPE_ORDER_RECEIVED
        )
    }

    private val tabPageTitleList: MutableList<String> by lazy {
        arrayListOf(
            CommonUtil.getText(R.string.app_all),
            CommonUtil.getText(R.string.app_acc_orders_unpaid),
            CommonUtil.getText(R.string.app_acc_orders_preparing),
            CommonUtil.getText(R.string.app_acc_orders_shipped),
            CommonUtil.getText(R.string.app_comment_entrance)
        )
    }

    /**
     * Rebuilt from tabPageTypeList each time setupTabLayout runs.
     */
    private val pageFragmentList: ArrayList<OrderStatusPageFragment> by lazy { ArrayList<OrderStatusPageFragment>() }

    private val mViewModel by lazy {ViewModelProviders.of(this).get(OrderListViewModel::class.java)}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            // The pager index defaults to 0 (all). A recognised orderType overrides it, so
            // "shipped" gives 3, the fourth tab.
            var type = intent.getIntExtra("type", 0)
            val orderType = intent.getStringExtra("orderType")


            mReturnOpen = intent.getBooleanExtra(EXTRA_RETURN_OPEN, false)
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals("comment", orderType)) {
                    type = TYPE_ORDER_RECEIVED

                } else if (TextUtils.equals("shipped", orderType)) {
                    type = TYPE_ORDER_SHIPPED
                } else if (TextUtils.equals("unpaid", orderType)) {
                    type = TYPE_ORDER_UNPAID
                }
            }

            // Does nothing while the tabs are not yet built, since tabCount is then 0. An index
            // past the last tab is also ignored, for example 7 when only 6 or 7 tabs exist.
            if (mBinding.tabContainer.tabCount > type && type >= 0) {
                mBinding.tabContainer.getTabAt(0)?.select()
                mBinding.viewpager.currentItem = type
            }
        }
    }

    /**
     * resume,回来引导设置通知.
     */
    override fun onResume() {
        if (needShowHelpFeedback) {
            needShowHelpFeedback = false
            // The text depends on notification state. When notifications are off, the dialog
            // offers go-to-settings and not-now. When they are on, it shows a single OK button,
            // because the negative label passed below is null.
            var content =
                mContext.resources.getString(R.string.app_notification_enable_Inquiry_submit_success)
            val negative =
                mContext.resources.getString(R.string.app_not_now)
            var positive =
                mContext.resources.getString(R.string.app_go_setting)
            var enableNotification = true
            if (!CommonUtil.checkNotificationEnable(this)) {
                content =
                    mContext.resources.getString(R.string.app_notification_disable_Inquiry_submit_success)
                enableNotification = false
            } else {
                positive = mContext.resources.getString(R.string.app_ok)
            }

            if (!isFinishing) {
                FDAlertStyleDialog.Builder().setContentMessage(content)
                    .setPositiveButton(positive, object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            // The check runs again at click time rather than reusing
                            // enableNotification. If notifications are still off, the user goes to
                            // settings and the flag makes onResume finish the update later.
                            if (!CommonUtil.checkNotificationEnable(this@OrderListActivity)) {
                                CommonUtil.goToSystemSetting(this@OrderListActivity)
                                needUpdateNotificationStatus = true
                            } else {
                                mViewModel.updateNotificationStatus()
                            }
                            return false
                        }
                    })
                    .setNegativeButton(if (enableNotification) null else negative, null)
                    .show(
                        supportFragmentManager,
                        "help feed back"
                    )
            }
        }

        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            // The status is reported only if the user actually enabled notifications in settings;
            // otherwise the flag is simply dropped.
            if (CommonUtil.checkNotificationEnable(this)) {
                mViewModel.updateNotificationStatus()
            }
        }
        super.onResume()
    }

    override fun doTransaction() {

        OrderListTrackManager.trackScreen()

        ImmersionBar.with(this).titleBar(mBinding.includeTitleBar.root).statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.3f).init()


        mReturnOpen = intent.getBooleanExtra(EXTRA_RETURN_OPEN, false)

        mBinding.includeTitleBar.ivBack.setOnClickListener{
            notifyEvent(EventType.nativeAccRefresh,"","")
            onBackPressed()
        }
        mBinding.includeTitleBar.tvTitle.setText(R.string.app_acc_orders_title)
        mBinding.includeTitleBar.vBottomLine.visibility = View.GONE
        // Canceled always becomes the sixth tab. It is added before the asynchronous request so
        // that the optional return tab, if any, comes last.
        tabPageTitleList.add(CommonUtil.getText(R.string.app_order_cancel))
        tabPageTypeList.add(TYPE_ORDER_CANCELED)


        requestHasOrderReturn()

        AnalyticsAssistUtil.logEvent("order_list_qty")
    }

    private fun requestHasOrderReturn() {

        // Page 1 of the return list is fetched only to read isReturnActive. Tabs and pages are
        // built only inside this callback, so the screen has no tabs until the response arrives.
        mTaskRepository.getOrderPageList(TYPE_ORDER_RETURN, 1) { pageData ->
            if ((pageData.isReturnActive)) {
                tabPageTitleList.add(CommonUtil.getText(R.string.app_order_list_return))
                tabPageTypeList.add(TYPE_ORDER_RETURN)
            }
            setupTabLayout()
        }


    }

    private fun setupTabLayout() {
        // Clearing first stops a repeated call from stacking a second set of fragments onto the
        // adapter.
        if (pageFragmentList.isNotEmpty()) {
            pageFragmentList.clear()
        }
        tabPageTypeList.forEach {
            pageFragmentList.add(OrderStatusPageFragment.getInstance(it))
        }
        val vpFragStateAdp = VpFragStateAdp(supportFragmentManager, pageFragmentList, tabPageTitleList)
        // Keeps three pages on each side of the current one alive, so moving between nearby status
        // tabs does not recreate their fragments.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter = vpFragStateAdp

        buildTabs()
    }

    /**
     * 多状态tabs.
     */
    private fun buildTabs() {
        val tabsContainer = mBinding.tabContainer
        // This call creates one default tab per adapter page from tabPageTitleList. The loop below
        // then swaps each tab's content for a custom view.
        tabsContainer.setupWithViewPager(mBinding.viewpager)
        tabsContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the first five tabs log an analytics event; the canceled and return tabs
                // log nothing.
                when (tab?.position) {
                    0 -> AnalyticsAssistUtil.logEvent("order_tage_all")
                    1 -> AnalyticsAssistUtil.logEvent("order_tage_unpaid")
                    2 -> AnalyticsAssistUtil.logEvent("order_tage_preparing")
                    3 -> AnalyticsAssistUtil.logEvent("order_tage_shipped")
                    4 -> AnalyticsAssistUtil.logEvent("order_tage_comment")
                }

                //选中tab显示指示条，文本加粗
                val customView = tab?.customView
                if (customView != null) {
                    val viewBinding = customView.tag
                    if (viewBinding is ItemOrderListTabLayoutBinding) {
                        // Both states use the regular font here, and bold comes from fake-bold on
                        // the paint. Only the initially selected tab gets the bold font file, in
                        // the loop below.
                        viewBinding.tvTitle.typeface = ResourcesCompat.getFont(this@OrderListActivity,R.font.arial)
                        viewBinding.vIndicate.visibility = View.VISIBLE
                        viewBinding.tvTitle.paint.isFakeBoldText = true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView != null) {
                    val viewBinding = customView.tag
                    if (viewBinding is ItemOrderListTabLayoutBinding) {
                        viewBinding.tvTitle.typeface = ResourcesCompat.getFont(this@OrderListActivity,R.font.arial)
                        viewBinding.vIndicate.visibility = View.GONE
                        viewBinding.tvTitle.paint.isFakeBoldText = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val childCount = tabsContainer.tabCount
        for (i in 0 until childCount) {
            val tab = tabsContainer.getTabAt(i)
            tab?.let {
                val binding = DataBindingUtil.inflate<ItemOrderListTabLayoutBinding>(
                    layoutInflater, R.layout.item_order_list_tab_layout, null, false
                )
                // Index i matches the adapter page order, so title i belongs to page i.
                binding.tvTitle.text = tabPageTitleList[i]
                binding.tvTitle.typeface = ResourcesCompat.getFont(this, if(it.isSelected) R.font.arialbd else R.font.arial)
                binding.tvTitle.isSelected = it.isSelected
                binding.vIndicate.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                if (it.isSelected) {
                    binding.tvTitle.paint.isFakeBoldText = true
                }
                // Tapping the custom view moves the pager directly; the linked TabLayout then
                // fires the selected/unselected callbacks above.
                binding.root.setOnClickListener { mBinding.viewpager.currentItem = i }
                //这个tab从原有的tab借过来的，所以有当前tab的默认padding，需要去除
                it.customView = binding.root
                (it.customView?.parent as View).setPadding(0, 0, 0, 0)
                // The binding is stored in the tag because the selection listener reads it back
                // from customView.tag to restyle the tab.
                it.customView?.tag = binding
            }
        }
        // Same intent-to-index mapping as onNewIntent, applied on first build. An "orderType" of
        // "comment" opens position 4, which is titled with the comment-entrance string.
        var type = intent.getIntExtra("type", 0)
        val orderType = intent.getStringExtra("orderType")
        if (!TextUtils.isEmpty(orderType)) {
            if (TextUtils.equals("comment", orderType)) {
                type =
                    TYPE_ORDER_RECEIVED

            } else if (TextUtils.equals("shipped", orderType)) {
                type = TYPE_ORDER_SHIPPED
            } else if (TextUtils.equals(
                    "unpaid",
                    orderType
                )
            ) {
                type =
                    TYPE_ORDER_UNPAID
            }
        }
        if (tabsContainer.tabCount > type && type >= 0) {
            tabsContainer.getTabAt(0)?.select()
            mBinding.viewpager.currentItem = type
        }
    }

    /**
     * 选中指定位置的tab.
     */
    fun selectTab(index: Int) {

        // Indexes outside 0 until tabCount are ignored, including any call made before the tabs
        // exist.
        if (mBinding.tabContainer.tabCount > index && index >= 0) {
            mBinding.tabContainer.getTabAt(index)?.select()
            mBinding.viewpager.currentItem = index
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.orderListRefresh -> {
                // Both order refresh events are forwarded as a single nativeAccRefresh
                // notification.
                notifyEvent(EventType.nativeAccRefresh,"","")
            }
            EventType.orderCommentRefresh -> {
                notifyEvent(EventType.nativeAccRefresh,"","")
            }

            /**
             * 在账号异地登录时点击OK按钮后finish当前页面
             */
            EventType.remoteLoginDlgSureClick ->{
                finish()
            }
            EventType.needHelpSubmit -> {
                // The prompt is queued only when this screen opened the issue list itself and the
                // event data is not "1". The flag is reset so a later event cannot queue it again.
                if (isSelfJump2IssueListFlag && !TextUtils.equals(event.data, "1")) {
                    isSelfJump2IssueListFlag = false
                    needShowHelpFeedback = true
                }
            }
            else -> {
            }
        }
    }

    override fun applyScreenAdapter(): Boolean = true

    override fun uri(): String = "orderList"

}
