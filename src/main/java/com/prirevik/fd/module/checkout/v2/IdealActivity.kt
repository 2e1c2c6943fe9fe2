package com.prirevik.fd.module.checkout.v2

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.ideal.IdealComponent
import com.adyen.checkout.ideal.IdealConfiguration
import com.adyen.checkout.ideal.IdealRecyclerView
import com.adyen.checkout.redirect.RedirectComponent
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityIdealBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class IdealActivity : BaseUI<ActivityIdealBinding>() {

    /**
     * Null or empty means the activity was opened by a payment return link; requestPayDetail then
     * fills it from the details response.
     */
    private var orderSn: String? = ""
    /**
     * Assigned only in the "redirect" branch of doNextStepAction.
     */
    var redirectComponent: RedirectComponent?= null
    private var idealConfiguration: IdealConfiguration? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ideal
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()

        orderSn = intent.getStringExtra("order_sn")

        // Built before requestPaymentMethods is called, because initUI dereferences it with !!.
        idealConfiguration = IdealConfiguration.Builder(Locale.getDefault(), Environment.EUROPE, resources.displayMetrics).build()

        with(mBinding) {
            with(titlebar) {
                uiSearchBar.setTitle(CommonUtil.getText(R.string.app_payment_method_ideal))
                title.setTypeface("font/gothicb.ttf")
                alignLine.visibility = View.GONE
                uiSearchBar.findViewById<RelativeLayout>(R.id.leftcontainer).setOnClickListener {
                    onBackPressed()
                }
            }
        }

        // 有订单号时拉取支付方式，否则处理支付回跳的 payload
        if (orderSn.isNullOrEmpty()) {
            if(intent != null && intent.data != null){
                if(intent.data.toString().startsWith("adyencheckout://")){
                    val returnUrl = intent.data.toString()
                    val str = returnUrl.split("&")
                    val payload = str[0].substring(str[0].indexOf("=") + 1)
                    requestPayDetail(payload)
                }
            }
        } else {
            requestPaymentMethods()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(), so the checkout screen opens for the same orderSn as
        // this activity closes.
        ActivityUtil.toCheckoutAty(this, null, -1,null,null,false,null,null,orderSn)
    }


    private fun requestPaymentMethods() {
        KApi.getInstance().netPageService.getAdyenSdkPayInfo(
            orderSn = orderSn
        ).runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
        }) {
            initUI(it)
        }

    }

    private fun initUI(paymentMethods: PaymentMethodsApiResponse) {
        mBinding.mPaymentMethodList.removeAllViews()
        // Converts the response to JSON with Gson and back through the Adyen serializer to get the
        // SDK's own model object.
        val modelObject = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(Gson().toJson(paymentMethods)))
        modelObject.paymentMethods?.forEach {
            // Only methods whose type is exactly "ideal" get a view; all other methods are
            // skipped.
            if ("ideal" == it.type) {
                val idealComponent = (IdealComponent.PROVIDER.get(
                    this as FragmentActivity,
                    it,
                    this.idealConfiguration!!
                ) as IdealComponent)
                val rootView = layoutInflater.inflate(R.layout.pay_ideal_item_layout, null)
                val idealSpinnerView = rootView.findViewById(R.id.mIdealSpinnerView) as IdealRecyclerView?
                mBinding.mPaymentMethodList.addView(rootView)
                idealSpinnerView?.attach(idealComponent, this)
                rootView.tag = -1

                // Calls pay each time the component emits a valid state, not just the first time.
                idealComponent.observe(this, Observer { it1 ->
                    if (it1.isValid) {
                        pay(it1.data.paymentMethod)
                    }
                })

            }
        }
    }

    private fun pay(paymentMethod: PaymentMethodDetails?) {
        // Shadows the parameter with its JSON string form, which is what idealSdkPayRequest
        // receives.
        var paymentMethod = Gson().toJson(paymentMethod)
        KApi.getInstance().netPageService.idealSdkPayRequest(
            orderSn = orderSn, paymentMethod = paymentMethod
        ).runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
        }) {
            // A null action means the payment reached a final result, so only toasts are shown and
            // the user stays on this screen.
            if (it.action == null) {
                CommonUtil.ToastL("购物者显示付款结果")
                // Shows a second toast matched to resultCode; codes not listed in
                // jumpToResultByResultCode show nothing.
                jumpToResultByResultCode(it.resultCode)
            } else {
                doNextStepAction(it.action, it.paymentData)
            }
        }
    }

    /**
     * The payload is the paymentData from the pay response, sent to requestPayDetail once the
     * component reports output. "threeDS2Challenge" and any unknown or null type take no step.
     */
    private fun doNextStepAction(action: RedirectAction?, payload: String) {
        when (action?.type) {
            "threeDS2Fingerprint" -> {
                val adyen3DS2Component = Adyen3DS2Component.PROVIDER.get(this)
                adyen3DS2Component.handleAction(this, action)
                adyen3DS2Component.observe(this) {
                    requestPayDetail(payload)
                }
            }
            "threeDS2Challenge" -> {
            }
            "redirect" -> {
                redirectComponent = RedirectComponent.PROVIDER.get(this)
                redirectComponent?.handleAction(this, action)
                redirectComponent?.observe(this) {
                    requestPayDetail(payload)
                }
            }
        }
    }

    /**
     * Handles the return link when this activity already exists and receives a new intent instead
     * of being created, using the same parsing as doTransaction.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null && intent.data != null){
            if(intent.data.toString().startsWith("adyencheckout://")){
                val returnUrl = intent.data.toString()
                val str = returnUrl.split("&")
                val payload = str[0].substring(str[0].indexOf("=") + 1)
                requestPayDetail(payload)
            }
        }
    }

    /**
     * Both callers use the default false, so no progress dialog is shown on those paths.
     */
    private fun requestPayDetail(payload: String,showLoading: Boolean? = false) {
        if(showLoading == true){
            showProgress(this)
        }
        KApi.getInstance().netPageService.idealPayDetailRequest(
            payload = payload
        ).runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
            if(showLoading == true){
                hideProgress(this)
            }
        }) {
            if(showLoading == true){
                hideProgress(this)
            }
            // Needed on the return-link path, where orderSn started empty, so that the screens
            // opened below get an order number.
            if (orderSn.isNullOrEmpty()) {
                orderSn = it.order_sn
            }
            // Each listed status finishes this activity and opens another screen; any other status
            // leaves the user here.
            when(it.status){
                0,  // success
                    -> {
                    // onCreditPaySucess also calls finish before the finish-checkout event is
                    // posted.
                    onCreditPaySucess(it as PaymentinfoData)
                    finish()
                    EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                }
                2 -> { // cancel
                    finish()
                    // Cancel returns the user to checkout and posts no event, unlike the other
                    // handled statuses.
                    ActivityUtil.toCheckoutAty(this, null, -1,null,null,false,null,null,orderSn)
                }
                1 -> { // fail
                    // Opens the failure screen with the IDEAL ordinal as the pay type.
                    ActivityUtil.toPayFailAty(this, orderSn, PayType.IDEAL.ordinal, "")
                    EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                    finish()
                }
                3 -> {
                    finish()
                    EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                    // Status 3 goes to the order screen for the same orderSn.
                    ActivityUtil.toOrderAty(this, orderSn)
                }
                else -> { }
            }

        }
    }

    /**
     * 支付成功
     */
    private fun onCreditPaySucess(info: PaymentinfoData) {
        // Copies pointsMultiple onto payment_info, because only payment_info is passed on to the
        // success screen.
        info.payment_info?.let { it.pointsMultiple = info.pointsMultiple }
        ActivityUtil.toPaySucessAty(
            this,
            info.payment_info,
            info.bannerImage,
            PayType.IDEAL.ordinal,
            "",
            info.payment_id,
            info.couponTipsInfo,
            null
        )

        // Records the success event after the success screen has been requested.
        PayEventUtil.recordEvent_payment_success_card()
        finish()
    }



    /**
     * 根据 resultCode 提示支付结果
     */
    private fun  jumpToResultByResultCode(resultCode: String?) = when (resultCode) {
        "AuthenticationFinished" -> CommonUtil.ToastL("已使用3D Secure 2成功验证付款。仅针对3D Secure 2身份验证事务返回。")
        "Authorised" -> CommonUtil.ToastL("付款已成功授权。")
        "Refused" -> CommonUtil.ToastL("付款遭到拒绝。")
        "Error" -> CommonUtil.ToastL("付款处理时出错。")
        "Cancelled" -> CommonUtil.ToastL("在处理完成之前，付款已被取消（由购物者或您自己的系统）。")
        "Pending" -> CommonUtil.ToastL("目前无法获得付款的最终状态。这对于使用异步流程的付款很常见，例如Boleto，iDEAL或Klarna。")
        "RedirectShopper" -> CommonUtil.ToastL("购物者需要被重定向到外部网页或应用程序以完成付款。")
        "Received" -> CommonUtil.ToastL("这是SEPA直接借记等方法的标准支付流程的一部分，可能需要一段时间才能知道支付的最终状态。")
        "IdentifyShopper" -> CommonUtil.ToastL("发行人需要购物者的设备指纹才能验证付款。返回3D Secure 2交易。")
        "ChallengeShopper" -> CommonUtil.ToastL("发行人需要进一步购物者互动才能验证付款。返回3D Secure 2交易。")
        else -> {
        }
    }
}
