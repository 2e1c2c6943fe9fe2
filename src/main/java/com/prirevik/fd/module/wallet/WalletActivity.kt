/*
 * Shows the user's wallet screen: it sets up an immersive title bar with back and records actions,
 * and wires buttons that open the cash-out, relationship and balance-detail screens. The wallet is
 * fetched from the network on every resume and kept in mWallet. That field is passed to the
 * balance screen, so a tap before the first successful response passes null. A remote-login
 * confirmation event closes the screen.
 */
package com.prirevik.fd.module.wallet

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class WalletActivity : BaseUI<ActivityWalletBinding>() {

    /**
     * Written only by a successful wallet request. It is null until then and keeps the last good
     * value if a later request fails.
     */
    private var mWallet: Wallet? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun doTransaction() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .init()

        // The binding's titlebar is nullable, so all title setup, including the back and records
        // actions, is skipped when it is absent.
        mBinding.titlebar?.let {

            it.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_account_my_wallet))
            it.uiSearchBar.setMenuClickListener {
                finish()
            }

            // The right-hand image logs an analytics event and then opens the wallet records
            // screen.
            it.uiSearchBar.setRightImageResourceId(
                R.drawable.wallet_records, true,
                R.color.color_transparent, false
            ) {
                AnalyticsAssistUtil.logEvent("wallet_home_record")
                KActivityUtils.toWalletRecordsActivity(mContext)
            }
        }

        mBinding.btnGetcash.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_getcash")
            KActivityUtils.toGetCashActivity(mContext)
        }

        mBinding.clRelationship.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_relationship")
            KActivityUtils.toRelationShipActivity(mContext)

        }

        mBinding.tvMybalance.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_balance")
            KActivityUtils.toWalletDrawActivity(mContext, mWallet)
        }


    }

    /**
     * Fetching here rather than once in doTransaction refreshes the balance each time the screen
     * returns to the foreground, for example after the cash-out screen closes.
     */
    override fun onResume() {
        super.onResume()
        getWallet()
    }

    private fun getWallet() {
        // ActivityEvent.DESTROY ties the request to this activity's lifecycle. An error shows its
        // message as a toast. On success, a null amount is shown as empty text, and the cash-out
        // button is visible only when activityOpen is exactly true.
        KApi.instance.netPageService.wallet().runWithContext(
            this,
            ActivityEvent.DESTROY,
            error = { _, msg ->
                CommonUtil.ToastS(msg)
            },
            sucess = {
                mWallet = it
                mBinding.tvWallet.text = it.wallet_amount ?: ""
                mBinding.btnGetcash.visibility = if (mWallet?.activityOpen == true) View.VISIBLE else View.GONE

            })

    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Only the remote-login confirmation is handled, and every other event type is ignored.
        when (event.eventType) {
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            else -> {}
        }
    }
}
