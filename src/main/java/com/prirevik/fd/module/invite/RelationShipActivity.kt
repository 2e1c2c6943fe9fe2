/*
 * Runs the invite-relationship screen: a horizontal list showing the invite code one character per
 * item, a friend-count label, and three tabs that each host a pull-to-load fragment. doTransaction
 * sets up the title bar and code list, builds one fragment per tab label, wires each button to
 * tabSelect, starts the network requests, then clicks the first tab so one fragment is showing.
 * tabSelect hides every added fragment before showing or adding the chosen one, so only one tab's
 * fragment is visible at a time. Login and remote-login events either refresh the added fragments
 * or close the screen.
 */
package com.prirevik.fd.module.invite

import android.content.Intent
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityRelationshipBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class RelationShipActivity : BaseUI<ActivityRelationshipBinding>() {
    /**
     * Holds the invite code split into characters; the adapter is built on this same list, so
     * appending to it and calling notifyDataSetChanged updates the row.
     */
    private val mDatas = arrayListOf<Char>()
    private val mButtons = ArrayList<Button>()
    /**
     * Assigned in doTransaction before any tab click or refresh, so tabSelect and update rely on
     * that order.
     */
    private lateinit var mFragmentList: List<QuickPullLoadFrag>

    override fun getLayoutId() = R.layout.activity_relationship

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()

        mBinding.titlebar?.let {
            it.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_wallet_relationship))
            it.uiSearchBar.setMenuClickListener {
                finish()
            }
        }

        val adapter = object : QuickAdapter<Char>(mDatas) {
            override fun getLayoutId(viewType: Int) = R.layout.item_relationship_invitecode_layout

            override fun convert(holder: VH?, data: Char?, position: Int) {
                holder?.setText(R.id.tv_code, "${data}")
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.adapter?.notifyDataSetChanged()

        val ss = arrayOf(
            getString(R.string.app_invite_all_friends),
            getString(R.string.app_invite_succed_friends),
            getString(R.string.app_invite_pending_friends)
        )
        // Each tab label becomes a RELATION_SHIP fragment whose argument is a one-element array
        // holding that label, so list index 0, 1 and 2 matches the button wired to the same index
        // below.
        mFragmentList = ss.map {
            QuickPullLoadFrag.newInstance(QuickPLType.RELATION_SHIP.ordinal, arrayOf(it)) as QuickPullLoadFrag
        }

        mButtons.add(mBinding.btnAll)
        mButtons.add(mBinding.btnSuccessed)
        mButtons.add(mBinding.btnPending)
        mBinding.btnAll.setOnClickListener { tabSelect(0) }
        mBinding.btnSuccessed.setOnClickListener { tabSelect(1) }
        mBinding.btnPending.setOnClickListener { tabSelect(2) }

        // When offline, the retry callback loads only once the network is back, and also refreshes
        // any fragments already added.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData(true, "all", "1")
                    getInviteCode()
                    update()
                }
            }
        } else {
            requestData(true, "all", "1")
            getInviteCode()
        }
        // Simulated click runs tabSelect(0), which adds the first fragment into fl_container.
        mBinding.btnAll.performClick()
    }

    private fun tabSelect(position: Int) {
        for (button in mButtons) button.isSelected = false
        mButtons[position].isSelected = true
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Every added fragment is hidden first, so the chosen one ends up the only visible
        // fragment.
        mFragmentList.filter { it.isAdded }.forEach { transaction.hide(it) }

        if (mFragmentList[position].isAdded) {
            transaction.show(mFragmentList[position])
        } else {
            // On first selection the fragment is added with the tag "fragment-<position>", for
            // example "fragment-2" for the third tab.
            transaction.add(
                R.id.fl_container,
                mFragmentList[position],
                "fragment-${position}"
            )
        }
        // Allows the commit even after the activity state has been saved, at the cost of that
        // change possibly not being restored.
        transaction.commitAllowingStateLoss()
        // Position 0 logs no event.
        when (position) {
            1 -> AnalyticsAssistUtil.logEvent("invite_r_unconsume")
            2 -> AnalyticsAssistUtil.logEvent("invite_r_consume")
        }
    }

    /**
     * firstIn is sent as "1" or "0"; the failure callback only hides the progress indicator, and
     * success updates the friend count.
     */
    fun requestData(firstIn: Boolean, consumedKey: String, page: String) {
        KApi.instance.netPageService.getInviteRecordsList(
            consumedKey = consumedKey,
            firstIn = if (firstIn) "1" else "0",
            page = page
        ).runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
            hideProgress()
        }, {
            // A total of 1500 shows as "999+", while 42 shows as "42".
            val total = if (it.total > 999) "999+" else it.total.toString()
            mBinding.tvNum.text = "${getString(R.string.invite_my_friends)}${total}"
        })
    }

    private fun getInviteCode() {
        // Errors are ignored; the code list simply stays empty
        KApi.instance.netPageService.getInviteCode()
            .runWithContext(this, ActivityEvent.DESTROY, { _, _ -> }, {
                // An invite code of "AB12" appends four items, 'A', 'B', '1' and '2'; a null code
                // appends nothing.
                mDatas.addAll(it.inviteCode?.toCharArray()?.asList() ?: arrayListOf())
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                update()
            }
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a result for request code 51, the screen closes if the user is not logged in.
        if (requestCode == 51) {
            if (!UserInfoManager.get().isLoginIn()) finish()
        }
    }

    private fun update() {
        if (mContext is RelationShipActivity) {
            // Only fragments that have already been added are refreshed.
            mFragmentList.filter { it.isAdded }
                .forEach { it.refresh() }
        }
    }
}
