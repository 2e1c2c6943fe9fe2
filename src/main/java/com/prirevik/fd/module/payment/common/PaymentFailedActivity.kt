/*
 * Shows the payment failure screen and lets the user retry the payment or go to the order.
 * doTransaction sets up the title bar, then reads the order number, pay type and error message
 * from the launching intent through handlerIntent. It then broadcasts an account refresh and logs
 * a failed add-payment-info event. The retry button reopens checkout for the same order. The
 * check-order button and the back dialog's positive button both send a creditPayFinish event, open
 * the order page and close this screen.
 */
package com.prirevik.fd.module.payment.common

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPaymentFailedBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

class PaymentFailedActivity : BaseUI<ActivityPaymentFailedBinding>() {
    private var mOrderSn: String? = null
    private var mPayType: PayType? = null
    private var mErrorMsg: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_payment_failed
    }
    override fun initView() {
        // Nothing happens on retry when the intent carried no order number, since go2Pay needs a
        // non-null order number.
        mBinding.btnTryagain.setOnClickListener {
            PayEventUtil.recordEvent_pay_fail_try_again_click()
            mOrderSn?.let { go2Pay(it) }
        }
        mBinding.btnCheckOrder.setOnClickListener { doCheckOrder() }
    }
    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun doTransaction() {
        val titlebar = mBinding.titlebar
        titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_confirmation))
        // The title bar's menu button goes through onBackPressed, so it shows the same
        // leave-payment confirmation as the system back key.
        titlebar.uiSearchBar.setMenuClickListener {
            onBackPressed()
        }
        titlebar.title.setTypeface("font/gothicb.ttf")
        titlebar.alignLine.visibility = View.GONE
        titlebar.rightImg.visibility = View.VISIBLE
        titlebar.rightImg.setImageResource(R.drawable.icon_online_service)
        (titlebar.rightImg.layoutParams).height = CommonUtil.dip2px(this, 21f)
        (titlebar.rightImg.layoutParams).width = CommonUtil.dip2px(this, 21f)
        titlebar.rightImg.setPadding(0, 0, 0, 0)
        titlebar.rightImg.setOnClickListener {
            KActivityUtils.toThirdSdkLiveChatActivity(this)
        }
        // This must run before the error message check below, because mErrorMsg is only filled
        // here.
        handlerIntent()
        notifyEvent(EventType.nativeAccRefresh, "", "")
        TrackerUtils.logFacebookAddPaymentInfoEvent(false)

        // When the intent has no message or an empty one, the layout's default failure text stays.
        if (!mErrorMsg.isNullOrEmpty()) {
            mBinding.tvFailedMsg.text = mErrorMsg
        }
    }

    private fun handlerIntent() {
        val intent = intent
        if (null != intent) {
            mOrderSn = intent.getStringExtra("order_sn")
            val payType = intent.getIntExtra("pay_code", -1)
            // a missing pay code leaves the pay type unset
            mPayType = PayType.values().getOrNull(payType)
            mErrorMsg = intent.getStringExtra("pay_error_msg")
        }
    }

    private fun doCheckOrder() {
        PayEventUtil.recordEvent_pay_fail_check_click()
        // Other screens are told the payment flow has ended before the order page opens. finish()
        // then keeps this failed screen out of the back stack.
        notifyEvent(EventType.creditPayFinish, "", "")
        ActivityUtil.toOrderAty(this, mOrderSn)
        finish()
    }

    private fun go2Pay(orderSn: String) {
        // Checkout is reopened with only the order number set. Every other argument is null, -1 or
        // false.
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, orderSn)
        finish()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Any data other than the exact string "error" closes this screen, including null
            // data.
            EventType.paypal_finish_try_true -> if (event.data != "error") {
                finish()
            }
            else -> {}
        }
    }
    /**
     * Back never leaves the screen directly. Leaving always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showBackDlg()
    }
    private fun showBackDlg() {
        PayEventUtil.recordEvent_pay_fail_back_click()
        // The dialog is only shown while the activity is not already finishing.
        if (!this.isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_leave_payment_tip))
                .setPositiveButton(CommonUtil.getText(R.string.app_sure), object : IAlertStyleDialogClickListener {
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        doCheckOrder()
                        return false
                    }
                })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
            builder.show(this.supportFragmentManager, "failed back")
        }
    }
}
