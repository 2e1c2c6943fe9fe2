/*
 * Runs a MercadoPago checkout for the order carried by the launching intent and routes the user to
 * a pay success or pay fail screen. launchActivity puts a ResultBean extra, and doTransaction
 * reads it, keeps its order number and starts the SDK checkout when a preference id is present.
 * The SDK reports back through onActivityResult. A returned Payment leads to a server verification
 * in doPayVerify, and any other result goes straight to the fail screen. Bus events can restart
 * the checkout or close the screen, and the back key is disabled, so the activity closes only
 * through those paths or after verification.
 */
package com.prirevik.fd.module.payment.mercadopago

import android.content.Context
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.mercadopago.controllers.CustomReviewablesHandler
import com.mercadopago.core.MercadoPagoCheckout
import com.mercadopago.model.Payment
import com.mercadopago.preferences.CheckoutPreference
import com.mercadopago.preferences.DecorationPreference
import com.mercadopago.util.JsonUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class MercadoPagoPayActivity : BaseUI<ViewDataBinding>() {
    companion object {
        /**
         * The same key is used to put and to read the serialized bean, so both sides must match.
         */
        val RESULT_BEAN_EXTRA = "result_bean_extra"
        fun launchActivity(context: Context?, resultBean: ResultBean?) {
            // A null context starts nothing, but a null bean is still put as the extra.
            context?.run {
                val intent = Intent(this, MercadoPagoPayActivity::class.java)
                intent.putExtra(RESULT_BEAN_EXTRA, resultBean)
                startActivity(intent)
            }
        }
    }

    private val MERCADOPAGO_PUBLIC_KEY = "YOUR_MERCADOPAGO_PUBLIC_KEY"

    /**
     * Order number copied from the bean; the fail screens and doPayVerify read it, and
     * verification is skipped while it is null.
     */
    private var mOrderSn: String? = null
    private var resultBean: ResultBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    override fun doTransaction() {
        intent?.run {
            // The cast is to a nullable type, since launchActivity lets a null bean through.
            resultBean = getSerializableExtra(RESULT_BEAN_EXTRA) as ResultBean?
            mOrderSn = resultBean?.order_sn
            doMercadoPagoPay(resultBean)
        }
    }

    private fun doMercadoPagoPay(resultBean: ResultBean?) {
        // Checkout starts only with a non-null bean that has a pref_id; otherwise nothing is
        // launched here.
        if (resultBean != null && resultBean.pref_id != null) {
            MercadoPagoCheckout.Builder()
                .setActivity(this@MercadoPagoPayActivity)
                .setPublicKey(MERCADOPAGO_PUBLIC_KEY)
                .setCheckoutPreference(CheckoutPreference(resultBean.pref_id))
                .setDecorationPreference(DecorationPreference.Builder().build())
                .startForPayment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MercadoPagoCheckout.CHECKOUT_REQUEST_CODE) {
            // Only PAYMENT_RESULT_CODE together with data counts as a returned payment; every
            // other code, or missing data, falls to the failure branch. Other request codes are
            // ignored.
            if (resultCode == MercadoPagoCheckout.PAYMENT_RESULT_CODE && data != null) {
                // 支付成功返回，校验支付结果
                val payment: Payment? =
                    JsonUtil.getInstance().fromJson(data.getStringExtra("payment"), Payment::class.java)
                // If the Payment parses to null, doPayVerify returns without sending a request.
                doPayVerify(payment)
            } else {
                // 其他情况视为支付失败
                CustomReviewablesHandler.getInstance().clear()
                // The activity is not finished here, so a later mercadoPagoPayRetry event can
                // restart the checkout with the saved bean.
                ActivityUtil.toPayFailAty(
                    this@MercadoPagoPayActivity, mOrderSn,
                    PayType.MERCADOPAGE.ordinal, "")
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        event.run {
            when (eventType) {
                // 重新购买
                EventType.mercadoPagoPayRetry -> {
                    if (resultBean == null) {
                        // finish() does not return, so doMercadoPagoPay still runs, but its null
                        // check makes that call do nothing.
                        finish()
                    }
                    doMercadoPagoPay(resultBean)
                }
                EventType.creditPayFinish -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun doPayVerify(payment: Payment?) {
        if(mOrderSn == null){
            return
        }
        // The Payment only gates the request; the verify call sends just the order number and the
        // fixed method name "mercadopago".
        payment?.run {
            showProgress(this@MercadoPagoPayActivity)
            // The request is bound to the activity's DESTROY event. The first callback goes to the
            // fail screen and the second inspects the response; both hide the progress shown
            // above.
            KApi.instance.getNetPageService().merrcadoPagoVerify(
                orderSn = mOrderSn!!,
                payMethod = "mercadopago"
            )
                .runWithContext(
                    this@MercadoPagoPayActivity as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY,
                    { _, _ ->
                        hideProgress(this@MercadoPagoPayActivity)
                        // This path does not finish the activity, unlike the response path below.
                        ActivityUtil.toPayFailAty(
                            this@MercadoPagoPayActivity, mOrderSn, PayType.MERCADOPAGE.ordinal, ""
                        )
                    }, {
                        hideProgress(this@MercadoPagoPayActivity)
                        val paymentinfo = it.payment_info
                        if (paymentinfo != null) {
                            // pointsMultiple sits on the top-level response, so it is copied into
                            // payment_info before that object is handed to the success screen.
                            paymentinfo.pointsMultiple = it.pointsMultiple
                            ActivityUtil.toPaySucessAty(
                                this@MercadoPagoPayActivity,
                                paymentinfo,
                                it.bannerImage,  PayType.MERCADOPAGE.ordinal, "", "",
                                it.couponTipsInfo,
                                null
                            )
                        } else {
                            ActivityUtil.toPayFailAty(
                                this@MercadoPagoPayActivity,
                                mOrderSn,  PayType.MERCADOPAGE.ordinal, ""
                            )
                        }
                        // Runs after either the success or the fail screen has been opened, so the
                        // response path always closes this activity.
                        finish()
                    }
                )
        }
    }

    /**
     * Leaving the body empty makes back a no-op, so the user cannot leave in the middle of
     * checkout.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }
}
