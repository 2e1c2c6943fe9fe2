/*
 * Runs a wallet withdrawal screen. The user picks a currency from a bottom wheel popup and enters
 * an email and an amount. Both are checked on confirm, then sent to the network service. The popup
 * writes the chosen code into mCurrencyCode, and the confirm handler reads it from there. The code
 * in the response decides the outcome: one code refills the amount field, zero shows a success
 * dialog and posts a wallet refresh event, and other codes either go to handleResponseCode or get
 * a dialog that closes the screen.
 */
package com.prirevik.fd.module.wallet

import android.text.TextUtils
import android.view.View

import com.fd.timerpick.adapter.WheelAdapter
import com.fd.timerpick.lib.WheelView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletbalanceBinding
import com.prirevik.fd.extensions.handleResponseCode
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers

class WalletBalanceActivity : BaseUI<ActivityWalletbalanceBinding>() {

    /**
     * Lazy, so the popup and its view are built on the first currency tap; the popup's button
     * listeners read this same property back to dismiss it.
     */
    private val mCurrencyPopup: BottomPushPopupWindow by lazy {
        buildCurrencyPopupWindow()
    }

    /**
     * Parallel arrays: the wheel position indexes both, so position 1 gives "EUR" and "€". They
     * must keep the same length and order.
     */
    private val datas: Array<String> = arrayOf("USD", "EUR")
    private val currencyData: Array<String> = arrayOf("$", "€")

    /**
     * Starts as the first code to match the text set in doTransaction; only the popup's confirm
     * button changes it.
     */
    private var mCurrencyCode : String = datas[0]

    override fun getLayoutId(): Int {
        return R.layout.activity_walletbalance
    }

    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("wallet_withdraw_qty")
        // Sets a dark status bar font with 0.3 alpha and pads the status bar around the search
        // title bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()

        mBinding.titlebar?.let {
            it.uiSearchBar.setTitle(getString(R.string.app_wallet_balance_withdrawl))
            it.uiSearchBar.setMenuClickListener {
                finish()
            }
        }

        mBinding.tvCurrency.text = datas[0]
        mBinding.currencySymbolTv.text = currencyData[0]

        mBinding.tvCurrency.setOnClickListener {
            mCurrencyPopup.show(mContext)
        }

        // Both checks run even after one fails, so the email and amount errors can show together;
        // canDo gathers the result.
        mBinding.btnConfirm.setOnClickListener {view ->
            AnalyticsAssistUtil.logEvent("wallet_withdraw_confirm")
            mBinding.etEmail.clearFocus()
            mBinding.etAmount.clearFocus()
            KeyboardManager.hideSoftInput(this, view)
            var canDo = true
            val email: String = mBinding.etEmail.text.toString()
            // An empty email and a malformed one show different messages but share the red
            // underline on vLine1.
            if (TextUtils.isEmpty(email)) {
                canDo = false
                mBinding.tvEmaillerror.visibility = View.VISIBLE
                mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
                mBinding.tvEmaillerror.text = CommonUtil.getText(R.string.app_wallet_balance_paypal_email_error)
            } else {
                if (CommonUtil.isEmail(email)) {
                    canDo = true
                    mBinding.tvEmaillerror.visibility = View.GONE
                    mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f2f2f2))
                } else {
                    canDo = false
                    mBinding.tvEmaillerror.visibility = View.VISIBLE
                    mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
                    mBinding.tvEmaillerror.text = CommonUtil.getText(R.string.app_wallet_balance_paypal_account_error)
                }
            }
            val num: String = mBinding.etAmount.text.toString()
            val amount = num.parse2Float()
            // Zero and negative amounts are rejected and marked under vLine3.
            if (amount <= 0) {
                canDo = false
                mBinding.tvAmounterror.visibility = View.VISIBLE
                mBinding.tvAmounterror.text = CommonUtil.getText(R.string.app_waller_balance_amount_error)
                mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
            } else {
                mBinding.tvAmounterror.visibility = View.GONE
                mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f2f2f2))
            }

            if (!canDo) {
                return@setOnClickListener
            } else {
                // The parsed Float is turned back into text, so an entry of "12" is sent as
                // "12.0".
                doWallet(mCurrencyCode, amount.toString(), email)
            }
        }
    }

    /**
     * 提现申请后的弹框提示
     */
    fun showConfirmDialog() {
        // The dialog callback gets a boolean, and the screen closes only when it is true.
        val dialog = DialogFactory.createDialogStyleABCD(mContext, null, CommonUtil.getText(R.string.app_wallet_balance_withdraw_success_tip), null, getString(R.string.app_ok), true) {
            if (it) {
                finish()
            }
        }
        dialog.show(supportFragmentManager, "showConfirmDialog")
    }

    private fun doWallet(currency: String, amount: String, email: String) {
        showProgress(this)
        // Results are delivered on the main thread so the callbacks can update views, and delivery
        // stops once the activity is destroyed.
        KApi.getInstance().getNetPageService().wallet(currency_code = currency, wallet_amount = amount, email = email)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MyObserver<BaseResponse<WalletWithDrawalResult>>() {
                    override fun onNext1(data: BaseResponse<WalletWithDrawalResult>) {
                        // Logged for every response that reaches onNext1, whatever its code.
                        AnalyticsAssistUtil.logEvent("wallet_withdraw_success")
                        hideProgress(this@WalletBalanceActivity)
                        // Code 10093 puts the payload's availableAmount into the amount field, or
                        // "0" if the payload is null, and shows the server message under that
                        // field when the message is present.
                        if (data.code == 10093) {
                            mBinding.etAmount.setText(data.data?.availableAmount ?: "0")
                            if (!data.msg.isNullOrEmpty()) {
                                mBinding.tvAmounterror.visibility = View.VISIBLE
                                mBinding.tvAmounterror.text = data.msg
                                mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))

                            }
                        } else if (data.code == 0) {
                            // Code 0 opens the success dialog and posts REFRESH_WALLET so other
                            // listeners reload the wallet.
                            showConfirmDialog()
                            notifyEvent(EventType.REFRESH_WALLET, "", "")
                        } else if (!handleResponseCode(data.code)) {
                            val dialog = DialogFactory.createDialogStyleABCD(this@WalletBalanceActivity, null, data.msg, null, getString(R.string.app_ok), true) {
                                finish()
                            }
                            // Does not show the dialog while the activity is finishing.
                            if (!this@WalletBalanceActivity.isFinishing) {
                                dialog.show(supportFragmentManager, "do_wallet")
                            }
                        }
                    }

                    // Failures reported through onError1 hide the progress and only show a short
                    // toast; the form is kept for a retry.
                    override fun onError1(code: Int, msg: String) {
                        hideProgress(this@WalletBalanceActivity)
                        CommonUtil.ToastS(msg)
                    }

                })
    }

    /**
     * An anonymous subclass supplies the currency picker as the popup's content.
     */
    private fun buildCurrencyPopupWindow() = object : BottomPushPopupWindow(mContext) {
        override fun generateCustomView(): View {
            return generatePopupWindowView()
        }
    }

    private fun generatePopupWindowView(): View {
        val view: View = layoutInflater.inflate(R.layout.pw_walletbalance_currency_layout, null)

        val picker = view.findViewById<WheelView>(R.id.picker_currency)
        // Non-cyclic, so the wheel stops at the first and last currency instead of wrapping.
        picker.setCyclic(false)
        picker.adapter = object : WheelAdapter<String>() {
            override fun indexOf(o: String): Int {
                return datas.indexOf(o)
            }

            override fun getItemsCount(): Int {
                return datas.size
            }

            override fun getItem(position: Int): String {
                return datas[position]
            }
        }

        view.findViewById<View>(R.id.btn_confirm).setOnClickListener(View.OnClickListener {
            // currentItem is checked against both bounds before indexing the two arrays; if it is
            // out of range, the popup only closes.
            if (picker.currentItem >= 0) {
                if (picker.currentItem < datas.size) {
                    mCurrencyCode = datas[picker.currentItem]
                    mBinding.tvCurrency.text = datas[picker.currentItem]
                    mBinding.currencySymbolTv.text = currencyData[picker.currentItem]
                }
            }
            mCurrencyPopup?.dismiss()
        })

        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            mCurrencyPopup?.dismiss()
        }

        return view
    }

    /**
     * A remoteLoginDlgSureClick event closes this screen; all other event types are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.remoteLoginDlgSureClick->{
                finish()
            }
            else -> {}
        }
    }
}
