/*
 * Backs the credit card payment screen by passing each request to CreditPayRepository and posting
 * whatever its callbacks return into a MutableLiveData, so the screen reacts to results instead of
 * return values. The ObservableBoolean and ObservableField members hold data-binding state for
 * visibility flags and display text. There are four flows: loading page info, verifying a card,
 * fetching installment info, and creating or editing an order. Create and edit both report success
 * through createOrderSuccLD with a result flag that tells them apart, and both send failures to
 * payErrorResponse.
 */
package com.prirevik.fd.module.payment.credit.v2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson

class CreditPayViewModel : BaseVM() {

    val paymentPageInfoLiveData by lazy { MutableLiveData<PaymentPageInfo>() }
    val creditPayLiveData by lazy { MutableLiveData<BaseResponse<PaymentinfoData>>() }
    val installmentLiveData by lazy { MutableLiveData<BaseResponse<InstallmentInfo>>() }
    val createOrderSuccLD by lazy { MutableLiveData<ResultBean>() }
    val payErrorResponse by lazy { MutableLiveData<BaseResponse<Void>>() }
    val isCardNumClearImgVisible = ObservableBoolean()
    val isPointsTextVisible = ObservableBoolean()
    val isSACountry = ObservableBoolean()
    val isBonusExchangeVisible = ObservableBoolean()
    val isPointsExchangeVisible = ObservableBoolean()
    val isUseBalanceExchangeVisible = ObservableBoolean()
    val isShippingExchangeVisible = ObservableBoolean()
    val isInsuranceExchangeVisible = ObservableBoolean()
    val isPaymentDiscountReduceVisible = ObservableBoolean()
    val isShippingFeeDiscountVisible = ObservableBoolean()
    val isPromotionDiscountTextViewVisible = ObservableBoolean()
    val currentAddressBeanLD by lazy { MutableLiveData<AddAddrBean>() }

    val mExpireDate: ObservableField<String> = ObservableField<String>()
    val mCvvText: ObservableField<String> = ObservableField<String>()
    val mOrderNumber = ObservableField<String>()
    val mTotalPrice: ObservableField<String> = ObservableField<String>()
    val mGetPoints: ObservableField<String> = ObservableField<String>()
    val mSubTotal: ObservableField<String> = ObservableField<String>()
    val mBonusExchange = ObservableField<String>()
    val mPointsExchange = ObservableField<String>()
    val mUseBalanceAmount = ObservableField<String>()
    val mShippingExchange = ObservableField<String>()
    val mInsuranceExchange = ObservableField<String>()
    val paymentDiscountReduceExchange = ObservableField<String>()
    val shippingFeeDiscountExchange = ObservableField<String>()
    val promotionDiscountExchangeObs = ObservableField<String>()

    // 订单编号
    val isOrderNumberShowVersion = ObservableBoolean()

    /**
     * True only when the stored preference string is non-null and non-empty; a missing key gives
     * false. It is read once when the view model is built and can be reassigned later.
     */
    var isUserChooseRememberCard =
        SPUtils.getString("sp_credit_user_choose_remember_card").isNullOrEmpty() != true


    /**
     * Built on first use and handed viewModelScope, so the repository is not created until one of
     * the request methods runs.
     */
    private val mRepository by lazy { CreditPayRepository(viewModelScope) }


    /**
     * 获取支付页面信息
     */
    fun getPaymentPageInfo(paycode: String, orderSn: String, installment: Int? = -1, bill_cardholder: String? = "", isCreateOrder: Boolean) {
        // Defaults apply only when an argument is left out, so an explicit null installment
        // becomes -1 and a null cardholder becomes an empty string here.
        mRepository.getCreditPaymentPageInfo(
                orderSn,
                paycode,
                installment ?: -1,
                bill_cardholder ?: ""
        ) {
            it.payment_info?.apply {
                // Any exception from the float conversions or the analytics call is caught and
                // printed, so the page info below is still posted even when tracking fails.
                try {
                    AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseGenerateLead(
                            couponFeeUSD.toFloat()
                            ,
                            goods_us_amount.toFloat()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // postValue can be called from any thread, but if several values are posted before the
            // main thread runs, observers only receive the last one.
            paymentPageInfoLiveData.postValue(it)

        }

    }

    fun verifyCreditCard(
            paycode: String,
            orderSn: String,
            cardNumber: String,
            month: Int,
            year: Int,
            cvv: String,
            bill_cardholder: String?
    ) {
        // The month is sent as a string while the year stays an Int. The success and failure
        // callbacks post to the same LiveData, so observers must tell the outcome apart from the
        // response itself.
        mRepository.verifyCreditCard(
                orderSn,
                paycode,
                cardNumber,
                month.toString(),
                year,
                cvv,
                bill_cardholder ?: "",
                {
                    creditPayLiveData.postValue(it)
                },
                {
                    creditPayLiveData.postValue(it)
                }
        )
    }

    /**
     * 获取分期信息
     * */
    fun yandex(orderSn: String, cardNumber: String) {
        // Like card verification, both outcomes land in installmentLiveData, so a failed lookup
        // still reaches observers as a response.
        mRepository.getYandexInfo(
                orderSn,
                cardNumber,
                {
                    installmentLiveData.postValue(it)
                },
                {
                    installmentLiveData.postValue(it)
                }
        )
    }

    fun requestOrder(
            orderParams: OrderParams,
            isFromDetail: Boolean,
            editOrderSn: String?
    ) {

        // A null or empty editOrderSn creates a new order; any other value edits that order using
        // only the shipping, payment, insurance, points, reduce and parcel-shop fields.
        if (editOrderSn.isNullOrEmpty()) {
            // rec_ids is serialized to a JSON string with Gson, and the current A/B test value
            // string is sent along with the order fields.
            mRepository.createOrder(
                    orderParams.shipping_address_id,
                    orderParams.shipping_method_id,
                    orderParams.payment_method_id,
                    orderParams.coupon_code,
                    orderParams.use_points,
                    Gson().toJson(orderParams.rec_ids),
                    orderParams.use_insurance_fee,
                    orderParams.useBalance,
                    isFromDetail,
                    orderParams.useRewardPoint,
                    orderParams.useReduce,
                    WasabiABTestManager.getInstance().getWasabiAbTestValueStr(),
                    orderParams.isClearanceSale,
                    orderParams.parcel_shop_id,
                    orderParams.is_delivery_24,
                    {
                        // 创建订单失败
                        payErrorResponse.postValue(it)
                    },
                    {
                        // 创建订单成功
                        it.result = true
                        // Setting result to true marks this value as coming from order creation.
                        createOrderSuccLD.postValue(it)
                    }
            )
        } else {
            mRepository.editOrder(
                    orderParams.shipping_method_id,
                    orderParams.payment_method_id,
                    orderParams.use_insurance_fee,
                    editOrderSn,
                    orderParams.useRewardPoint,
                    orderParams.useReduce,
                    orderParams.parcel_shop_id,
                    {
                        // 修改订单失败
                        payErrorResponse.postValue(it)
                    },
                    {
                        // 修改订单成功
                        it.result = false
                        // Setting result to false marks this value as an edit, since both flows
                        // share createOrderSuccLD.
                        createOrderSuccLD.postValue(it)
                    }
            )
        }
    }

}
