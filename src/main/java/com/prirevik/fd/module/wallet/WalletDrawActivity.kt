/*
 * Shows the user's available wallet balance and lets them go on to withdraw it or read the rules.
 * doTransaction sets up the title bar and the withdraw button once. onResume then calls getWallet
 * every time the screen comes back into view, including on return from the withdraw or rules
 * screens. A successful fetch is stored in mWallet and pushed to the views by bindView. A
 * remote-login confirmation event closes the screen.
 */
package com.prirevik.fd.module.wallet

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletdrawBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class WalletDrawActivity : BaseUI<ActivityWalletdrawBinding>() {
    /**
     * Holds the last wallet fetched successfully; it stays null until the first success, and
     * bindView leaves the views untouched while it is null.
     */
    private var mWallet: Wallet?= null

    override fun getLayoutId(): Int = R.layout.activity_walletdraw

    override fun doTransaction() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .init()

        mBinding.titlebar?.uiSearchBar?.run {
            setTitle(CommonUtil.getText(R.string.app_wallet_balance_available))
            setMenuClickListener {
                finish()
            }

            // The question-mark icon on the right of the title bar opens the wallet rules screen.
            setRightImageResourceId(R.drawable.mypoints_icon_wenhao, true, R.color.color_transparent,false) {
                KActivityUtils.toWalletRulesActivity(this@WalletDrawActivity.mContext)
            }
        }

        mBinding.btnWithdraw.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_balance_withdraw")
            KActivityUtils.toWalletBalanceActivity(mContext)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in doTransaction makes the balance refresh after a withdrawal
        // made on the next screen.
        getWallet()
    }

    private fun bindView() {
        mWallet?.run {
            mBinding.tvWallet.text = wallet_amount
            // Both conditions must hold: canWithdraw null counts as false, and a null amount
            // counts as 0, so true with 0.0 disables the button while true with 5.0 enables it.
            mBinding.btnWithdraw.isEnabled = ((canWithdraw?:false) && ((wallet_amount_usd?:0.0f) > 0))
            // A null tip clears any earlier text instead of leaving it in place.
            mBinding.tvTips.text = tips?:""
        }
    }

    private fun getWallet() {
        showProgress()
        // On error the previous mWallet and views are kept and only the message is toasted; the
        // progress indicator is hidden on both paths.
        KApi.instance.netPageService.wallet().runWithContext(this, ActivityEvent.DESTROY, sucess = {
            hideProgress()
            mWallet = it
            bindView()
        }, error = { _, msg ->
            hideProgress()
            CommonUtil.ToastS(msg)
        })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            // Any other event type is ignored.
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            else -> {

            }
        }
    }
}
