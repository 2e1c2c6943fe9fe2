/*
 * Runs the cash-on-delivery (COD) checkout step: it creates the order, texts a verification code
 * to the customer's phone, checks the code they type, and then opens the payment success or
 * payment failure screen. doTransaction wires the views and the ViewModel observers, then
 * handleStartIntentExtra calls requestOrder. createOrderSuccLD stores the order number and loads
 * payment info. paymentPageInfoStatus fills in the phone fields and sends the first SMS by itself,
 * and codSMSStatus starts the resend countdown. A full code goes to payVerify, whose result in
 * codeVerifyStatus either finishes the screen or counts a failure. mOrderSn, mPhone and
 * mCountryCode are shared across these steps, and the SMS, verify and back-dialog paths do nothing
 * until mOrderSn is set.
 */
package com.prirevik.fd.module.payment.cod

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCodVerificationBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.VerificationCodeInput
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.enabled

/**
 * Also implements PermissionManager.PermissionListener, but every listener and permission method
 * here has an empty body.
 */
class CodVerificationActivity : BaseUI<ActivityCodVerificationBinding>(),
    PermissionManager.PermissionListener {

    /**
     * Stays null until createOrderSuccLD delivers an order. While it is null, sending an SMS,
     * verifying a code and loading payment info are skipped, and back leaves without the exit
     * dialog.
     */
    private var mOrderSn: String? = null
    /**
     * Sent to the ViewModel as mCountryCode followed by this number, so a prefix "+20" and number
     * "1001234567" become "+201001234567".
     */
    private var mPhone: String? = null
    private var mCountryCode: String? = null
    /**
     * Order number passed in by the caller. When it is present it wins over the newly created
     * order's number, and it is passed back into every requestOrder call.
     */
    private var mEditOrderSn: String? = null
    private var orderParams: OrderParams? = null
    /**
     * Number of failed verifications. After a failure it goes up by one, and it resets to 0 once
     * it reaches maxErrorCount.
     */
    private var verifyErrorCount = 0
    /**
     * Seconds shown on the send button during the countdown. smsSendSuccess resets it to 60 after
     * each successful send.
     */
    private var mSendRemainTime = 60
    /**
     * Copied from the create-order response. It chooses which title, message and positive button
     * showBackDlg uses.
     */
    private var isCancel2HoursTipsShow = false
    /**
     * The check uses >=, so the tenth failed attempt, not the eleventh, opens the failure screen.
     */
    private val maxErrorCount = 10 // 输入错误达到十次之后跳转到支付失败页
    /**
     * Falls back to an empty string when the extra is missing. It is only forwarded to the
     * payment-success screen.
     */
    private val mPaymentId: String by lazy {
        intent?.getStringExtra("extra_bundle_2") ?: ""
    }

    /**
     * Read once from the launch intent. It is passed to requestOrder and decides whether an extra
     * analytics event is logged on success.
     */
    internal val mIsJumpFromBuyNow: Boolean by lazy {
        intent.getBooleanExtra("is_jump_from_buy_now", false)
    }

    /**
     * Activity-scoped ViewModel, so every observer below and every request call share one
     * instance.
     */
    internal val mViewModel: CodPayVM by lazy {
        ViewModelProviders.of(this).get(CodPayVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_cod_verification

    /**
     * The observers are registered before handleStartIntentExtra runs at the end, so the order
     * request chain is already being listened to when it starts.
     */
    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("payment_cod_qty")
        CodPayTrackManager.trackCodPayPageScreenEvent(screenReferrer, uri())
        mBinding.titleBar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_number_verification))
        mBinding.titleBar.title.setTypeface("font/gothicb.ttf")
        mBinding.titleBar.uiSearchBar.setMenuClickListener(View.OnClickListener {
            CodPayTrackManager.trackBackClickEvent(screenReferrer, uri())
            onBackPressed()
        })
        mBinding.titleBar.rightImg.visibility = View.VISIBLE
        mBinding.titleBar.rightImg.setImageResource(R.drawable.icon_online_service)
        mBinding.titleBar.rightImg.apply {
            val layoutParams = layoutParams
            // Makes the service icon square: the height copies the width taken from the px_63
            // dimension, and the padding is cleared.
            layoutParams.width = CommonUtil.getDimension(R.dimen.px_63).toInt()
            layoutParams.height = layoutParams.width
            setPadding(0,0,0,0)
            setOnClickListener(View.OnClickListener {
                onOnlineClick()
            })
        }

        ImmersionBar.with(this).statusBarDarkFont(true, 0.3F).titleBar(mBinding.titleBar.uiSearchBar).init()

        /**
         * 发送验证码点击事件
         * */
        mBinding.tvSend.setOnClickListener(View.OnClickListener {
            CodPayTrackManager.trackSendClickEvent(screenReferrer, uri())
            PayEventUtil.recordEvent_payment_cod_send_sms_click()
            showProgress()
            // Disabled before the request so repeated taps cannot send twice. It comes back on
            // only when sending fails or when the countdown ends in refreshTime.
            mBinding.tvSend.enabled = false
            mOrderSn?.let {
                mViewModel.sendCodSms(orderSn = it, phone = (mCountryCode + mPhone))
            }
        })

        /**
         * 验证码输入完成监听 输入完成后进行验证操作
         * */
        mBinding.inputVerifycode.setCompleteListener(object :
            VerificationCodeInput.OnVerifyCodeCompleteListener {
            override fun onCodeComplete(isComplete: Boolean) {
                // false means the input became incomplete again, for example after a deletion.
                // That branch hides the verify status and progress and shows the description
                // again.
                if (isComplete) {
                    KeyboardUtils.hideSoftInput(this@CodVerificationActivity)
                    // Locks the input while the check is running. The codeVerifyStatus observer
                    // unlocks it whenever any result arrives.
                    mBinding.inputVerifycode.isEnabled = false
                    verifyCode(mBinding.inputVerifycode.verifyCode)
                } else {
                    if (mBinding.tvVerifyStatus.visibility != View.GONE) {
                        mBinding.tvVerifyStatus.visibility = View.GONE
                        mBinding.verifyProgress.visibility = View.GONE
                    }
                    if (mBinding.tvCodedesc.visibility != View.VISIBLE) {
                        mBinding.tvCodedesc.visibility = View.VISIBLE
                    }
                }
            }
        })

        /**
         * 初始化首次进入之后的订单信息回调
         * */
        mViewModel.paymentPageInfoStatus.observe(this, Observer {
            if (it != null) {
                hideBreathing()
                // Only PaymentPageInfo data fills the fields and triggers a send. Other data only
                // hides the placeholder and updates the phone field's enabled state.
                if (it.data is PaymentPageInfo) {
                    (it.data as PaymentPageInfo).apply {
                        mBinding.tvPhone.setText(tel?.phone_num)
                        mBinding.tvArea.setText(tel?.prefix)
                        mPhone = tel?.phone_num
                        mCountryCode = tel?.prefix
                        mBinding.tvOrderNumberDetail.setText(payment_info?.order_sn ?: "")
                        mBinding.tvTotalPrice.setText(
                            CommonUtil.formatDollarRule(
                                payment_info?.order_currency_amount ?: "0",
                                payment_info?.order_currency_code
                            )
                        )
                    }
                    mBinding.tvSend.enabled = false
                    // The first SMS goes out by itself as soon as the page info arrives, using the
                    // prefix and phone just stored.
                    mOrderSn?.let { orderSn -> mViewModel.sendCodSms(orderSn = orderSn, phone = (mCountryCode + mPhone)) }
                }
                // The phone field is enabled only when a non-empty number was received.
                mBinding.tvPhone.enabled = !TextUtils.isEmpty(mPhone)
            }
        })

        /**
         * 短信发送结果回调
         * */
        mViewModel.codSMSStatus.observe(this, Observer {
            if (it != null) {
                hideProgress()
                // Code 0 is treated as sent. Any other code re-enables the send button and shows a
                // failure dialog.
                if (it.code == 0) {
                    PayEventUtil.recordEvent_payment_sms_success_cod()
                    smsSendSuccess()
                } else {
                    mBinding.tvSend.enabled = true
                    smsSendFailed()
                    PayEventUtil.recordEvent_payment_sms_failure_cod()
                }
            }
        })

        /**
         * 短信验证结果回调
         * */
        mViewModel.codeVerifyStatus.observe(this, Observer {
            mBinding.inputVerifycode.isEnabled = true
            if (it != null) {
                // Success needs both code 0 and PaymentinfoData. Code 0 with any other data falls
                // into the failure branch and counts as a wrong attempt.
                if (it.code == 0 && it.data is PaymentinfoData) {
                    mBinding.tvCodedesc.visibility = View.VISIBLE
                    mBinding.tvVerifyStatus.visibility = View.GONE
                    mBinding.verifyProgress.visibility = View.GONE
                    val paymentinfoData: PaymentinfoData = it.data as PaymentinfoData
                    // Copies pointsMultiple into payment_info before handing it to the success
                    // screen.
                    paymentinfoData.payment_info?.setPointsMultiple(paymentinfoData.pointsMultiple)
                    paymentinfoData.payment_info?.let { payment_info ->
                        ActivityUtil.toPaySucessAty(
                            this,
                            payment_info,
                            paymentinfoData.bannerImage,
                            PayType.COD.ordinal,
                            CommonUtil.getText(R.string.app_COD_cash_tip),
                            mPaymentId,
                            paymentinfoData.couponTipsInfo,
                            null
                        )
                        PayEventUtil.recordEvent_payment_success_cod()
                        if (mIsJumpFromBuyNow) {
                            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all")
                        }
                        finish()
                    }
                } else {
                    mBinding.tvCodedesc.visibility = View.GONE
                    // tvVerifyStatus is still visible from verifyCode, so it now shows the failure
                    // text in place of "verifying".
                    mBinding.tvVerifyStatus.text = CommonUtil.getText(R.string.app_payment_verify_failure)
                    mBinding.verifyProgress.visibility = View.GONE
                    mBinding.inputVerifycode.showVerifyError()
                    // Worked example: with the count at 9, a failure makes it 10, and 10 >= 10
                    // opens the failure screen. With the count at 3, it becomes 4 and only the
                    // tips dialog with the server message appears.
                    verifyErrorCount++
                    if (verifyErrorCount >= maxErrorCount) {
                        ActivityUtil.toPayFailAty(
                            this,
                            mOrderSn,
                            PayType.COD.ordinal,
                            it.msg
                        )
                        PayEventUtil.recordEvent_payment_failure_cod()
                        // Resets the counter, and this branch does not call finish, so a return to
                        // this screen allows another ten attempts.
                        verifyErrorCount = 0
                    } else {
                        val fragment = DialogFactory.createCommonTipsDlg(
                            this, it.msg,
                            CommonUtil.getText(R.string.app_ok)
                        )
                        // Showing a fragment dialog while the activity is finishing is skipped.
                        if (!isFinishing) {
                            fragment.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        })

        /**
         * 下单失败回调处理
         * */
        mViewModel.payErrorResponse.observe(this, Observer {
            if (it != null) {
                // Maps each create-order error code to a handler. Every branch except 10082 and
                // 10200 finishes the screen, and any code not listed shows a retry toast and
                // finishes.
                when (it.code) {
                    10082 -> {
                        showGoodsExpired()
                    }
                    10113, 10114 -> {
                        // 赠品相关错误，刷新购物车后返回
                        notifyEvent(EventType.cartRefresh, "", "")
                        notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "free_gift_refresh")
                        //跳回cart，弹出toast
                        CommonUtil.ToastS(it.msg)
                        // Finish is posted to the main thread with a 300 ms delay instead of being
                        // called at once.
                        DispatcherManager.get().postToMainThread(Runnable { finish() }, 300L)
                    }
                    10118 -> {
                        notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                        finish()
                    }
                    10117 -> {
                        notifyEvent(EventType.someGoodsSoldOutEvent, "showDialog", "")
                        finish()
                    }
                    10200 -> {
                        //弹出dialog，当前选项时24小时送货才能发货，确认是否取消24小时送货
                        if (!isFinishing) {
                            val fragment = DialogFactory.createCommonGreenDlg(this, null, it.msg,
                                CommonUtil.getText(R.string.app_product_detail_confirm),
                                CommonUtil.getText(R.string.app_cancel),
                                false
                            ) { cancel ->
                                if (cancel == false) {
                                    //确认
                                    orderParams?.apply {
                                        // Turns the 24-hour delivery flag off on the same
                                        // parameters and places the order again. A success returns
                                        // through createOrderSuccLD.
                                        setIs_delivery_24(0)
                                        mViewModel.requestOrder(this, mIsJumpFromBuyNow, mEditOrderSn)
                                    }
                                } else {
                                    //返回到购物车
                                    notifyEvent(EventType.cartRefresh, "", "")
                                    notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "")
                                    DispatcherManager.get().postToMainThread(Runnable { finish() }, 300L)
                                }
                            }
                            fragment.show(supportFragmentManager, "error sku")
                        }
                    }
                    10051 -> {
                        notifyEvent(EventType.cartRefresh, "", "")
                        notifyEvent(EventType.createOrderFailedNotify, "", "")
                        //跳回cart，弹出toast
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    else -> {
                        CommonUtil.ToastS(R.string.home_refresh_retry)
                        finish()
                    }
                }
            }
        })

        /**
         * 下单成功之后回调
         * */
        mViewModel.createOrderSuccLD.observe(this, Observer {
            if (it != null) {
                // An order number from the caller takes priority over the one the server just
                // returned.
                mOrderSn = mEditOrderSn ?: it.order_sn
                notifyEvent(EventType.createOrderSucNotify, mOrderSn ?: "", "")
                isCancel2HoursTipsShow = it.isCancelIn2Hours
                // Starts the chain paymentPageInfoStatus → first SMS. isResult from the response
                // is passed through unchanged.
                mOrderSn?.let { orderSn -> mViewModel.loadPaymentInfo(orderSn, it.isResult) }
            }
        })

        //veriicode响应点击事件
        mBinding.cvContent.setOnClickListener {
            // Tapping the content area takes focus away from the code input and hides the
            // keyboard.
            mBinding.cvContent.requestFocus()
            mBinding.inputVerifycode.clearInputFocus()
            KeyboardUtils.hideSoftInput(this@CodVerificationActivity)
        }

        //测量sendBtn宽度
        mBinding.tvSend.measure(View.MeasureSpec.UNSPECIFIED ,View.MeasureSpec.UNSPECIFIED)
        mBinding.tvSend.layoutParams.apply {
            this.width = mBinding.tvSend.measuredWidth
        }

        CodPayTrackManager.trackPageElementImpressionEvent(screenReferrer, uri())

        // Must run last, because it starts the order request whose results the observers above
        // handle.
        handleStartIntentExtra()
    }

    /**
     * 获取入参数据
     * */
    private fun handleStartIntentExtra() {
        intent?.apply {
            // If the intent has no order parameters, no order is created and mOrderSn stays null
            // for the life of the screen.
            orderParams = getParcelableExtra("extra_bundle_0")
            mEditOrderSn = getStringExtra("extra_bundle_1")
            orderParams?.let {
                mViewModel.requestOrder(it, mIsJumpFromBuyNow, mEditOrderSn)
            }
        }
    }

    /**
     * 展示商品过期提示
     * */
    internal fun showGoodsExpired() {
        val fragment = DialogFactory.createCommonTipsDlg(this, getString(R.string.app_surprisegift_checkout_tip),
            getString(R.string.app_ok)) {
            if (it) {
                notifyEvent(EventType.cartRefresh, "", "")
                notifyEvent(EventType.createOrderFailedNotify, "", "")
                finish()
            }
        }
        if (!isFinishing) {
            fragment.show(supportFragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any code already typed each time the screen resumes.
        mBinding.inputVerifycode.setInputText("")
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(this@CodVerificationActivity)
        super.onPause()
    }

    /**
     * 在线客服点击事件
     * */
    private fun onOnlineClick() {
        CodPayTrackManager.trackOnlineClickEvent(screenReferrer, uri())
        KActivityUtils.toThirdSdkLiveChatActivity(mContext)
        AnalyticsAssistUtil.logEvent("payment_cod_online_click")
    }

    /**
     * 短信发送成功回调
     * */
    private fun smsSendSuccess() {
        mBinding.inputVerifycode.requestInputFocus()
        mSendRemainTime = 60
        // Each value from the shared timer LiveData calls refreshTime. The lazy observer is one
        // single instance, so refreshTime can later remove that same object.
        TimerManager.get().timeLD.observe(this, mTimeRemainObserver)
    }

    /**
     * 短信发送失败回调
     * */
    private fun smsSendFailed() {
        val fragment = DialogFactory.createCommonTipsDlg(this, CommonUtil.getText(R.string.app_COD_send_failed),
            CommonUtil.getText(R.string.app_ok))
        if (!isFinishing) {
            fragment.show(supportFragmentManager, "send failed")
        }
    }

    /**
     * 倒计时回调，刷新发送按钮
     * */
    private val mTimeRemainObserver: Observer<Long> by lazy { Observer<Long> { refreshTime() } }

    /**
     * 调用发送验证码按钮更新显示
     * */
    internal fun refreshTime() {
        // Trace: starting from 60, the ticks show "60 s" down to "2 s". The tick that finds the
        // value at 1 re-enables the button, stops observing and shows the resend label.
        if (mSendRemainTime <= 1) {
            mBinding.tvSend.enabled = true
            TimerManager.get().timeLD.removeObserver(mTimeRemainObserver)
            mBinding.tvSend.text = CommonUtil.getText(R.string.app_resend)
            CodPayTrackManager.trackResendButtonImpressionEvent(screenReferrer, uri())
        } else {
            // Post-decrement: the current value is shown and then lowered by one for the next
            // tick.
            mBinding.tvSend.text = "${mSendRemainTime--} s"
        }
    }

    /**
     * 点击返回键回调
     * */
    override fun onBackPressed() {
        KeyboardManager.hideSoftInput(this, window.decorView)
        PayEventUtil.recordEvent_payment_cod_back_click()
        // The exit dialog appears only once an order exists. Before that, back behaves normally.
        if (mOrderSn != null) {
            showBackDlg()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 展示返回dialog
     * */
    private fun showBackDlg() {
        if (!isFinishing) {
            // If isCancel2HoursTipsShow is true, the dialog shows a title, a colored expiry
            // message and a continue-payment button. Otherwise it shows only a plain leave-payment
            // message and a cancel button.
            FDAlertStyleDialog.Builder()
                .setTitle(if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_checkout_cardPay_backTitle) else null)
                .setContentMessage(
                    if (isCancel2HoursTipsShow) CommonUtil.getCommonColorHtmlStr(
                        CommonUtil.getText(R.string.app_payment_expires_time),
                        CommonUtil.getText(R.string.app_payment_expires_tip),
                        CommonUtil.getColor(R.color.color_ce2021)
                    ) else CommonUtil.getText(R.string.app_leave_payment_tip), isCancel2HoursTipsShow
                )
                .setPositiveButton(
                    if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_continue_payment)
                    else CommonUtil.getText(R.string.app_cancel), IAlertStyleDialogClickListener { _, _ ->
                        PayEventUtil.recordEvent_payment_cod_window_cancel_click()
                        return@IAlertStyleDialogClickListener false
                    }
                )
                .setNegativeButton(
                    CommonUtil.getText(R.string.app_common_exit), IAlertStyleDialogClickListener { _, _ ->
                        doCancel()
                        PayEventUtil.recordEvent_payment_cod_window_sure_click()
                        return@IAlertStyleDialogClickListener false
                    }
                )
                .show(supportFragmentManager, "")
        }
    }

    /**
     * 取消COD支付之后的业务处理
     * */
    private fun doCancel() {
        // Goes back to checkout carrying the current order number, posts a refresh event, then
        // closes this screen.
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, mOrderSn)
        notifyEvent(EventType.nativeAccRefresh, "", "")
        finish()
    }

    /**
     * 验证短信验证码
     * */
    private fun verifyCode(code: String) {
        // Swaps the description for a "verifying" status with a progress bar until
        // codeVerifyStatus answers.
        mBinding.tvCodedesc.visibility = View.GONE
        mBinding.tvVerifyStatus.visibility = View.VISIBLE
        mBinding.tvVerifyStatus.text = CommonUtil.getText(R.string.app_payment_verifying)
        mBinding.verifyProgress.visibility = View.VISIBLE
        // No verification request is made while mOrderSn is null.
        mOrderSn?.let {
            mViewModel.payVerify(
                orderSn = it, phone = (mCountryCode + mPhone),
                code = code
            )
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Only creditPayFinish closes this screen. Every other event is ignored.
            EventType.creditPayFinish -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun applyScreenAdapter(): Boolean = true

    /**
     * Used as the analytics page path. An empty or null order number gives "pay", and order "A1"
     * gives "pay/order_sn=A1".
     */
    override fun uri(): String = if (TextUtils.isEmpty(mOrderSn)) "pay" else "pay/order_sn=$mOrderSn"

    private fun requestPermission() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    override fun onSucceed(code: Int) {
    }

    override fun onFailed(code: Int) {
    }

    companion object {
        private const val REQUEST_RECEIVE_SMS = 100
    }

    /**
     * Layout and root id that BaseUI uses to show the preloader placeholder, which the page-info
     * observer hides with hideBreathing.
     */
    override fun getSkeletonScreenLayoutResId(): Int {
        return R.layout.layout_cod_payment_preloader_view
    }

    override fun getSkeletonScreenRootId(): Int {
        return R.id.cl_root_scroll
    }
}
