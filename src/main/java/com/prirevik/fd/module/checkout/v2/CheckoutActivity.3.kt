package com.prirevik.fd.module.checkout.v2

import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.framework.utils.StatusBarUtil
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.widget.VerificationCodeInput
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.math.BigDecimal

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var mSummaryInfo: KSummaryInfo? = null
    var isFromDetail: Boolean = false

    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    var mEditCheckoutPageOrderSn: String? = null
    private var mEditCheckoutCurrency: String? = null

    private val mTimeLong: Long = 0
    private var llTimeDownY = 0f
    private var mCountDownTimer: CountDownTimer? = null
    private var isCountDownFinish = false
    private fun initNestedScrollView() {
        // The countdown shows only on the revised D version and outside the edit page. Once
        // finished, it stays hidden on later calls because isCountDownFinish is never reset.
        mCheckoutVM.isShowCountDown.set(
            mCheckoutVM.isNewRevisedDVersion.get() && !mCheckoutVM.isEditCheckoutPageObs.get() && !isCountDownFinish
        )
        llTimeDownY = resources.getDimension(R.dimen.px_43)
        mBinding.clTimeDown.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                mBinding.clTimeDown.getLocationOnScreen(location)
                // Until the first scroll, the bar sits exactly on its placeholder.
                mBinding.llTimeDown.y = location[1].toFloat()
                val dp2px = DensityUtil.dp2px(48F)
                // This is recomputed on every layout pass. It centres a px_60-tall bar inside a
                // 48dp band below the status bar. At density 3 that band is 144px. If px_60
                // resolved to 120px and the status bar were 72px, this gives (144-120)/2+72 = 84.
                llTimeDownY =
                    (dp2px - resources.getDimension(R.dimen.px_60)) /
                        2 + StatusBarUtil.getStatusBarHeight(baseContext)
            }
        })
        mBinding.nestedSv.isNestedScrollingEnabled = true
        // On scroll, drop focus from a code input whose keyboard is already hidden, then
        // reposition the countdown bar.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, i, i2, i3, i4 ->
            if (!KeyboardUtils.isSoftInputVisible(this) && currentFocus is VerificationCodeInput) {
                (currentFocus as? VerificationCodeInput)?.clearInputFocus()
            }
            // Keep the countdown bar pinned at llTimeDownY once its placeholder scrolls above it
            val location = IntArray(2)
            mBinding.clTimeDown.getLocationOnScreen(location)
            val y = location[1].toFloat()
            // The bar follows its placeholder until the placeholder rises to llTimeDownY, then
            // stays there. For example, with llTimeDownY at 84, a placeholder at 300 puts the bar
            // at 300, and a placeholder at 60 leaves it at 84.
            if (y > llTimeDownY) {
                mBinding.llTimeDown.y = y
            } else {
                mBinding.llTimeDown.y = llTimeDownY
            }
        })

        // The null check on timer means only one CountDownTimer is created per binding, so
        // re-running this method does not start a second one.
        if (mBinding.timer == null) {
            mBinding.timer = TimerModule()
            mCountDownTimer =
                object : CountDownTimer(mTimeLong, 1000) {
                    override fun onTick(l: Long) {
                        // The time string is expected as H:M:S. Any parse or index failure is
                        // swallowed, which leaves the previous digits on screen.
                        try {
                            val countTimeByLong = DateUtil.getCountTimeByLong(l)
                            val list = countTimeByLong.split(":")
                            mBinding.timer?.apply {
                                timeH1.set(list[0])
                                timeM1.set(list[1])
                                timeS1.set(list[2])
                            }
                        } catch (_: Exception) {
                        }
                    }

                    // This flag keeps the bar hidden on any later initNestedScrollView call.
                    override fun onFinish() {
                        mCheckoutVM.isShowCountDown.set(false)
                        isCountDownFinish = true
                    }
                }
            mCountDownTimer?.start()
        }
    }

    private fun go2Pay(resultBean: ResultBean) {
        // This is stored before the payment-id check, so it is kept even when no method is
        // selected.
        mCheckoutVM.isOrderCanCancelIn2HoursTipsShow = resultBean.isCancelIn2Hours

        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        // A payment id of 0 means no method is selected. Nothing below runs, including the cart
        // refresh.
        if (curPaymentId == 0) {
            return
        }
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            val ordersn = resultBean.order_sn
            // On the edit page the existing order number is reused instead of the one from the
            // result.
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mOrderSn = mEditCheckoutPageOrderSn
            } else {
                mCheckoutVM.mOrderSn = ordersn
            }
            // Tracking fires only when both the pay method and the summary are present.
            mCheckoutVM.mOrderSn?.let {
                trackCheckoutEvent(it, paymethod.payType, curPaymentId.toString())
            }
        }
        // The cart refresh is sent for every pay type before navigating or requesting.
        notifyEvent(EventType.cartRefresh, "", "")
        when (paymethod.payType) {
            // CREDIT and COD hand off to their own screen and close checkout with a bottom push
            // animation. The other types keep this screen open while their request completes.
            PayType.CREDIT -> {
                ActivityUtil.toCreditPayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
            PayType.BRAINTREE -> {
                ActivityUtil.toBrainTreePayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
            }

            PayType.COD -> {
                ActivityUtil.toCodPayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
            PayType.SOFORT -> {
                // The web-pay types show a progress indicator before their async request. The
                // offline, Google Pay and later cases do not.
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.P24 -> {
                //p24支付  oceanPay#p24
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("oceanPay#p24")
            }
            PayType.YANDEX -> {
                //yandex money支付  adyen#yandex_money
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#yandex_money")
            }
            PayType.IDEAL -> {
                //ideal支付  adyen_ideal
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_ideal")
            }
            PayType.JAPAN -> {
                //konbini支付  adyen#konbini
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#konbini")
            }
            PayType.KLARNA_PAY_LATER -> {
                //klarna_pay_later支付  adyen#klarna
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna")
            }
            PayType.KLARNA_SLICE -> {
                //klarna_slice支付  adyen#klarna_slice
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna_slice")
            }
            PayType.OXXO -> {
                //OXXO支付  Ebanx#OXXO
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#OXXO")
            }
            PayType.BOLETO -> {
                //BOLETO支付  Ebanx#Boleto
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#Boleto")
            }
            PayType.WIRE_TRANSFER -> {
                //wire transfer支付 wire_transfer_vbridal
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("wire_transfer_vbridal")
            }
            PayType.GOOGLE_PAY -> {
                goGooglePayRequest()
            }
            PayType.DOT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#dotpay")
            }
            PayType.BLIK_PAY -> {
                // BLIK sends the code the user entered along with the order number.
                mCheckoutVM.requestBlikPayInfo(
                    mCheckoutVM.mOrderSn,
                    mCheckoutVM.blikInputVerifyCodeStr
                )
            }
            PayType.PIX_PAY -> {
                mCheckoutVM.requestPixPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.GIRO_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#GIROPAY")
            }
            PayType.PSE_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("DLOCAL#PSE")
            }
            PayType.TRUSTLY_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_trustly")
            }
            PayType.BANCONTACT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#BANCONTACT")
            }
            else -> {}
        }
    }

    private fun trackCheckoutEvent(orderSn: String, payType: PayType, curPaymentId: String) {
        val currency: String?
        if (mEditCheckoutPageOrderSn != null) {
            currency = mEditCheckoutCurrency
        } else {
            currency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
        }
        val productFieldObjectList = mutableListOf<ProductFieldObject>()
        mOrderGoodsInfoList?.forEach {
            val fieldObject = ProductFieldObject(
                it.virtual_goods_id.toString(),
                it.goods_name,
                "acmewear",
                it.cat_id,
                null,
                it.shop_price_usd.parse2Float(),
                it.goods_number.parse2Int(1),
                null,
                null,
                currency
            )
            productFieldObjectList.add(fieldObject)
        }
        CheckoutTrackManager.trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(
            screenReference = getScreenReferrer(),
            orderSn = orderSn,
            orderTotalAmount = mSummaryInfo?.totalUsd ?: 0f,
            shippingPrice = mSummaryInfo?.shippingPriceUsd ?: 0f,
            bonusAmount = (BigDecimal(mSummaryInfo?.bonusUsd?.toString() ?: "0").setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )).toFloat().toString(),
            paymentMethod = PayTypeConfig.getInstance()
                .getPayTypeBeanByPayId(curPaymentId.parse2Int())?.paymentNameEn.orEmpty(),
            products = productFieldObjectList
        )
    }

    /**
     * Sofort opens the hosted page in a web screen and closes checkout, so a return from payment
     * does not land back here.
     */
    private fun goWebSofortPay(info: ThirdWebPayInfoBean) {
        ActivityUtil.toNewWebActivity(
            this,
            info.url,
            getString(R.string.app_checkout_payment_methods_sofort),
            mCheckoutVM.mOrderSn,
            true,
            (paymentMethodHelper?.curPaymentId ?: 0).toString(),
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

}
