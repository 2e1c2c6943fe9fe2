package com.prirevik.fd.module.checkout.v2

import android.content.Intent
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.utils.KActivityUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var mPaymentsClient: PaymentsClient? = null
    private var isGooglePayRequesting: Boolean = false //提交后不允许再次提交
    var mUserGuestEmail: String? = null
    var mUserGuestBirthday: String? = null
    var mEditCheckoutPageOrderSn: String? = null

    var isFromDetail: Boolean = false
    var mFreeGiftId: String? = null
    private var mEditCheckoutCurrency: String? = null
    private var mSummaryInfo: KSummaryInfo? = null

    private fun goThirdWebPay(bean: ThirdWebPayInfoBean) {
        // A payment id of 0 means no method is selected; nothing is opened and the activity stays.
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val payTypeBean = PayTypeConfig.instance.getPayTypeBeanByPayId(curPaymentId)
        val payType = payTypeBean?.payType
        val title = when (payType) {
            PayType.YANDEX -> CommonUtil.getText(R.string.page_payment_method_adyen_yandex_money)
            PayType.P24 -> CommonUtil.getText(R.string.app_payment_p24)
            PayType.JAPAN -> CommonUtil.getText(R.string.app_convenience_store_title)
            PayType.KLARNA_PAY_LATER -> CommonUtil.getText(R.string.app_payment_name_klarna_pay_later)
            PayType.KLARNA_SLICE -> CommonUtil.getText(R.string.app_payment_name_klarna_slice)
            PayType.DOT_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_dotpay)
            // iDEAL opens its own screen and closes checkout here; the empty title makes the
            // web-page branch below skip it.
            PayType.IDEAL -> {
                ActivityUtil.toIdeaActivity(this, mCheckoutVM.mOrderSn)
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
                ""
            }
            PayType.GIRO_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_giro)
            PayType.PSE_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_pse)
            PayType.TRUSTLY_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_trustly)
            PayType.BANCONTACT_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_bancontact)
            else -> ""
        }
        if (title.isNotEmpty()) {
            ActivityUtil.toNewWebActivity(
                ctx = this,
                url = bean.url,
                title = title,
                mOrderSn = mCheckoutVM.mOrderSn,
                mIsNeedToCheckIntent = true,
                mPaymentMethodId = curPaymentId.toString(),
                isOrderCanCancelIn2HoursTipsShow = mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
            finish()
        }
    }

    private fun goOfflinePay(bean: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val payTypeBean = PayTypeConfig.instance.getPayTypeBeanByPayId(curPaymentId)
        // If the id has no configured pay type, no success screen is shown and checkout stays
        // open.
        payTypeBean?.payType?.let {
            val paymentInfo = bean.payment_info
            // The points multiple comes with the response but is copied onto payment_info before
            // it is passed on, so the success screen reads it from there.
            paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
            ActivityUtil.toPaySucessAty(
                this,
                bean.payment_info,
                bean.bannerImage,
                it.ordinal,
                payment_method = curPaymentId.toString(),
                couponTipsInfo = bean.couponTipsInfo,
                ticketUrl = bean.ticketUrl
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
            finish()
        }
    }


    /**
     * 走google pay支付请求
     */
    private fun goGooglePayRequest() {
        if (isGooglePayRequesting) {
            return
        }
        val totalPrice = mSummaryInfo?.total ?: 0f

        // A missing summary defaults to 0, so no payment request is sent until a positive total is
        // known.
        if (totalPrice <= 0) {
            return
        }

        // The elvis applies only to the selected-currency branch, so in edit mode a null
        // mEditCheckoutCurrency reaches createPaymentDataRequest as null rather than falling back
        // to "USD".
        val currencyCode =
            if (mEditCheckoutPageOrderSn != null) mEditCheckoutCurrency else CurrencyManager.get().selectedCurrencyValue
                ?: "USD"

        val paymentDataRequestJson =
            GoogleWalletUtils.createPaymentDataRequest(
  "${totalPrice}",
                currencyCode,
                mCheckoutVM.mCheckoutDotComGooglePayParametersData
            )
        paymentDataRequestJson?.let {
            val request = PaymentDataRequest.fromJson(it.toString())
            request?.let { request ->
                mPaymentsClient?.let { mPaymentsClient ->
                    isGooglePayRequesting = true
                    AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request),
                        this,
                        911
                    )
                }
            }
        }
    }

    /**
     * 是否支付GooglePlayServices服务是否可用，如果可用则显示google pay
     */
    private fun possiblyShowGooglePayButton() {
        // Google Pay starts disabled on every check, so it stays off when Play Services is
        // missing, a request cannot be built or the client is null.
        mCheckoutVM.setGooglePayEnableNow(false)
        if (!GoogleUtils.isGooglePlayServicesAvailable(this)) {
            return
        }

        val isReadyToPayJson = GoogleWalletUtils.getIsReady2PayRequest()
        isReadyToPayJson?.let {
            val request = IsReadyToPayRequest.fromJson(it.toString())
            request?.let { request ->
                mPaymentsClient?.let { mPaymentsClient ->
                    mPaymentsClient.isReadyToPay(request)
                        ?.addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                            override fun onComplete(task: Task<Boolean?>) {
                                try {
                                    // getResult rethrows a failed task as ApiException, which is
                                    // handled below by disabling Google Pay.
                                    val result = task.getResult(ApiException::class.java)
                                    // A null result leaves the earlier false in place and the
                                    // helper untouched.
                                    if (result != null) {
                                        mCheckoutVM.setGooglePayEnableNow(result)
                                        paymentMethodHelper?.updateGooglePayAvailable(result)
                                    }
                                } catch (exception: ApiException) {
                                    exception.printStackTrace()
                                    mCheckoutVM.setGooglePayEnableNow(false)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Google Pay支付成功回调
     */
    private fun onGooglePayResponse(bean: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val paymentInfo = bean.payment_info
        paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
        ActivityUtil.toPaySucessAty(
            this,
            bean.payment_info,
            bean.bannerImage,
            PayType.GOOGLE_PAY.ordinal,
            payment_method = curPaymentId.toString(),
            couponTipsInfo = bean.couponTipsInfo,
            ticketUrl = bean.ticketUrl
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * BILK Pay支付成功回调
     */
    private fun onBilkPayResponse(bean: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }

        val paymentInfo = bean.payment_info
        paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
        ActivityUtil.toPaySucessAty(
            this,
            bean.payment_info,
            bean.bannerImage,
            PayType.BLIK_PAY.ordinal,
            payment_method = curPaymentId.toString(),
            couponTipsInfo = bean.couponTipsInfo
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * Pix Pay支付成功回调
     */
    private fun onPixPayResponse(data: PixPaymentResultData) {
        // Pix needs no selected payment id, unlike the other success callbacks.
        KActivityUtils.toPixPaymentDetailActivity(this, data)
        finish()
    }

    private fun goWeb3DPay(url: String, paymentMethod: String) {
        ActivityUtil.toNewWebActivity(
            ctx = this,
            url = url,
            title = CommonUtil.getText(R.string.app_payment_method_3ds),
            mOrderSn = mCheckoutVM.mOrderSn,
            mIsNeedToCheckIntent = true,
            mPaymentMethodId = paymentMethod,
            isOrderCanCancelIn2HoursTipsShow = mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
        finish()
    }

    private fun onPaymentFailed(msg: String) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        // With no selected method the failure screen is not shown and checkout stays open.
        if (curPaymentId != 0) {
            val type = CommonUtil.getPayType(curPaymentId)
            ActivityUtil.toPayFailAty(
                this@CheckoutActivity,
                mCheckoutVM.mOrderSn,
                type.ordinal,
                msg
            )
            finish()
        }
    }


    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(
            mBinding.titlebar.uiSearchBar
        ).statusBarDarkFont(true, 0.3f).init()

        CheckoutTrackManager.trackCheckoutScreenEvent(getScreenReferrer())
        AnalyticsAssistUtil.logEvent("checkout_qty")

        // The ids replace, not append to, any held in the view model.
        intent?.getIntegerArrayListExtra("rec_ids")?.let {
            mCheckoutVM.mRecIds.clear()
            mCheckoutVM.mRecIds.addAll(it)
        }

        mFreeGiftId = intent?.getStringExtra("free_gift")
        isFromDetail = intent?.getBooleanExtra("is_jump_from_buy_now", false) ?: false
        mUserGuestEmail = intent?.getStringExtra("extra_bundle_0")
        mUserGuestBirthday = intent?.getStringExtra("extra_bundle_1")
        // Must run before the request below, since it sets mEditCheckoutPageOrderSn, which is
        // passed as the order being edited.
        handleIntent(intent)
        // The empty string fills the third argument of the page request.
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.mRecIds,
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn,
        )
    }

    private fun handleIntent(intent: Intent?) {
        // A non-empty order number switches the page into edit mode; null or empty means a new
        // checkout.
        mEditCheckoutPageOrderSn = intent?.getStringExtra("extra_bundle_2")
        if (!mEditCheckoutPageOrderSn.isNullOrEmpty()) {
            mCheckoutVM.isEditCheckoutPageObs.set(true)
            CheckoutTrackManager.trackCouponPopupsImpressionEvent(this.getScreenReferrer())
        } else {
            mCheckoutVM.isEditCheckoutPageObs.set(false)
            CheckoutTrackManager.trackCouponPopupsCanCheckImpressionEvent(this.getScreenReferrer())
        }
        // Runs in both modes, after the edit flag is set.
        initNestedScrollView()
    }

}
