/*
 * Shows a user's invite records: a title bar, a header with the inviter's name and friend count,
 * and three tabs (all, unconsumed, consumed), each backed by a pull-to-load fragment of the
 * invite-records type. doTransaction builds the tabs and pager, then fetches the header data once
 * the network is available. The fragments are kept in mFragmentList so that a login-finished event
 * can refresh every attached one. Returning from request code 51 without being logged in closes
 * the screen.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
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
import com.prirevik.fd.databinding.ActivityKInviterRecordsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDFontTextView
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.android.ActivityEvent

class KInviterRecordsActivity: BaseUI<ActivityKInviterRecordsBinding>() {

    private val layoutId: Int = R.layout.activity_k_inviter_records

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        //标题栏
        val titleBarClick = TitleBarClick()
        // The title bar's back action closes this screen; the cart button is hidden.
        titleBarClick.mFinishClick = { finish() }
        mBinding.titlebar?.let {
            it.cart.visibility = View.GONE
            it.setVariable(BR.click, titleBarClick)
            it.title?.text = getString(R.string.invite_records_title)
        }

        //TabLayout选项卡
        val tabs = arrayOf(getString(R.string.app_all),
            getString(R.string.invite_unconsumed),
            getString(R.string.invite_consumed))
        // Fragment i receives tab title i as its only argument, so pager position, fragment and
        // tab title share the same index.
        mFragmentList = tabs.mapIndexed { idx, _ ->
            QuickPullLoadFrag.newInstance(
                QuickPLType.INVITE_RECORDS.ordinal,
                arrayOf(tabs[idx])) as QuickPullLoadFrag
        }
        val vpFragAdapter = VpFragStateAdp(
            supportFragmentManager,
            mFragmentList,
            tabs.map { it }
        )


        mBinding.viewpager.let { viewPager ->
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = vpFragAdapter
            // Both the tab strip and the pager are flipped together in RTL locales so that the tab
            // order matches the page order.
            if (CommonUtil.isRtl(mContext)) {
                mBinding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Position 0 (all records) logs no analytics event; only the unconsumed and
                    // consumed tabs do.
                    when (position) {
                        1 -> {
                            AnalyticsAssistUtil.logEvent("invite_r_unconsume")
                        }
                        2 -> {
                            AnalyticsAssistUtil.logEvent("invite_r_consume")
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        mBinding.tabLayout.let {tabLayout ->
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.isEnabled = false
            tabLayout.setupWithViewPager(mBinding.viewpager)
            (0..tabLayout.tabCount).forEach {
                // Only indices that have a tab reach this block, so tabs[it] stays within the
                // three titles.
                tabLayout.getTabAt(it)?.let { customTabLayout ->
                    val recordsTabLayout = LayoutInflater.from(this).inflate(R.layout.item_invite_records_title, null)
                    val tabTitleTV: FDFontTextView = recordsTabLayout.findViewById(R.id.title_textview)
                    tabTitleTV.text = tabs[it]
                    customTabLayout.customView = recordsTabLayout
                    // The tab's parent view is tagged with its index, e.g. the consumed tab
                    // carries tag 2.
                    if (customTabLayout.customView != null) {
                        (customTabLayout.customView!!.parent as View).tag = it
                    }
                }
            }
        }

        // When offline, the error view's retry action only hides itself and requests once the
        // network is back; otherwise the error stays shown.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    // The header always loads as the first entry to the "all" list, page "1".
                    requestData(true, true, "all", "1")
                }
            }
        } else
            requestData(true, true, "all", "1")
    }


    lateinit var mFragmentList:List<QuickPullLoadFrag>


    fun requestData(refresh:Boolean, firstIn:Boolean, consumedKey: String, page: String) {

        // The Boolean firstIn is sent as "1" or "0". On error, only the progress indicator is
        // hidden and the header keeps its previous text.
        KApi.instance.netPageService.getInviteRecordsList(consumedKey = consumedKey, firstIn = if (firstIn) "1" else "0", page = page)
            .runWithContext(this@KInviterRecordsActivity, ActivityEvent.DESTROY, error = { _, _ ->
                hideProgress(this@KInviterRecordsActivity)
            }) {
                val name = if (!TextUtils.isEmpty(it.inviteUserName)) {
                    // Names longer than nine characters are cut to their first ten plus "...",
                    // e.g. a 12-character name shows as its first 10 characters followed by "...";
                    // an empty name shows "--".
                    if (it.inviteUserName.length > 9) {
                        val bigName = it.inviteUserName
                        "${bigName.substring(0, 10)}..."
                    } else {
                        it.inviteUserName
                    }
                } else {
                    "--"
                }
                findViewById<FDFontTextView>(R.id.my_inviter_name).text = name

                // Counts above 999 are capped in the text: 1000 shows "999+", while 999 shows
                // "999".
                val numStr = if (it.total > 999) "999+" else it.total.toString()
                findViewById<FDFontTextView>(R.id.my_friends_num).text = "${getString(R.string.invite_my_friends)}$numStr"

            }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            // A finished login reloads the lists; all other events are ignored.
            EventType.fdloginFinish -> update()
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the screen started with request code 51 returns, the activity closes if the user
        // is still not logged in.
        if (requestCode == 51) {
            if (!UserInfoManager.get().isLoginIn()) {
                finish()
            }
        }
    }

    private fun update() {
        if (mContext is KInviterRecordsActivity) {
            mFragmentList.forEach {
                // Only fragments currently attached to the activity are refreshed.
                if (it.isAdded) {
                    L.d(TAG, "update: ---- it :$it")
                    it.refresh()
                }
            }
        }
    }

    companion object {
        /**
         * Starts this screen from any Context with no extras.
         */
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, KInviterRecordsActivity::class.java))
        }
    }
}
