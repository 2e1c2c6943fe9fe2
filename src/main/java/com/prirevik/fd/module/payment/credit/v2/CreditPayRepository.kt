/*
 * Wraps the network calls of the credit-card payment flow (loading the payment page, verifying a
 * card, querying installment options, and creating or editing an order) so that each runs through
 * the shared request helper with the scope the repository was built with. Each method passes a
 * suspending block that calls KApi's netPageService, then maps the outcome onto plain callbacks
 * supplied by the caller. Card verification and installment results are rewrapped into a
 * BaseResponse. Order calls hand back the bare ResultBean. Failures, wherever handled, become a
 * BaseResponse built from the error's code and message. The repository holds no state besides the
 * scope.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * Every method hands this same scope to request, so whoever constructs the repository decides the
 * scope all of its calls are launched with.
 */
class CreditPayRepository(private val scope: CoroutineScope) {

    /**
     * 获取信用卡支付页基础信息
     */
    fun getCreditPaymentPageInfo(orderSn: String, payCode: String, installment: Int, billCardHolder: String, onSuccess: (data: PaymentPageInfo) -> Unit ) {
        // Only a success handler is supplied here; the response's data field is passed to the
        // caller unwrapped.
        request(
            scope = scope,
            block = { KApi.getInstance().netPageService.getPaymentPageInfoCoroutine(orderSn = orderSn, paymentCode = payCode, installment = installment, billCardHolder = billCardHolder) },
            onSuccess = { onSuccess.invoke(it.data) }
        )
    }

    /**
     * 信用卡校验
     */
    fun verifyCreditCard(orderSn: String, payCode: String, cardNumber: String, month: String, year: Int, cvv: String, billCardHolder: String, onFailed: (response: BaseResponse<PaymentinfoData>) -> Unit, onSuccess: (response: BaseResponse<PaymentinfoData>) -> Unit) {
        // Uses the RequestCallback form of request, which has separate success, error and
        // handle-code hooks. The card fields are passed to creditCardVerifyCoroutine by position,
        // so their order must match that service method's parameters.
        request(
            scope = scope,
            block = {
                KApi.getInstance().netPageService.creditCardVerifyCoroutine(
                    orderSn,
                    payCode,
                    cardNumber,
                    month,
                    year,
                    cvv,
                    billCardHolder
                )
            },
            callback = object : RequestCallback<PaymentinfoData> {
                override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData>) {
                    // A new BaseResponse is built so that the success and failure callbacks
                    // receive the same type; code is set to 0 on this path.
                    val baseResponse = BaseResponse<PaymentinfoData>()
                    baseResponse.data = result.data
                    baseResponse.msg = ""
                    baseResponse.code = 0
                    onSuccess.invoke(baseResponse)
                }

                override suspend fun onError(error: ResponseError) {
                    // The error's code and message are copied into a BaseResponse, so callers read
                    // both outcomes through one type.
                    onFailed.invoke(BaseResponse(error.code, error.message))
                }

                override suspend fun onHandleCode(code: ResponseHandleCode) {
                }

            }

        )
    }

    /**
     * 查询支持多少期
     * */
    fun getYandexInfo(orderSn: String, cardNumber: String, onFailed: (response: BaseResponse<InstallmentInfo>) -> Unit, onSuccess: (response: BaseResponse<InstallmentInfo>) -> Unit) {
        // Does the same rewrapping as verifyCreditCard, but through request's onSuccess and
        // onError lambda parameters instead of a callback object. Only the order number and card
        // number are sent.
        request(scope,
            block = {
                KApi.getInstance().netPageService.yandexV3(
                    orderSn,
                    cardNumber
                )
            },
            onSuccess = {
                val baseResponse = BaseResponse<InstallmentInfo>()
                baseResponse.data = it.data
                baseResponse.msg = ""
                baseResponse.code = 0
                onSuccess.invoke(baseResponse)
            },
            onError = {
                onFailed.invoke(BaseResponse(it.code, it.message))
            }
        )
    }

    /**
     * 创建订单(结算页)
     */
    fun createOrder(
        shippingAddressId: Int,
        shippingMethodId: Int,
        paymentMethodId: Int,
        couponCode: String?,
        usePoints: Int,
        recIdsStr: String,
        useInsureFee: Int,
        useWallet: Int,
        isFromDetail: Boolean,
        useRewardPoint: String?,
        useReduce: String?,
        abTestInfo: String?,
        isClearanceSale: String,
        parcelShopId: String?,
        isDelivery24: Int,
        onFailed: (response: BaseResponse<Void>) -> Unit, onSuccess: (data: ResultBean) -> Unit) {
        // Arguments are passed by position, so their order must match createOrderCoroutine.
        // isFromDetail is the only one converted: true becomes "1" and false becomes "0". Nullable
        // strings are forwarded unchanged.
        request(
            scope = scope,
            block = {
                KApi.getInstance().netPageService.createOrderCoroutine(
                    shippingAddressId,
                    shippingMethodId,
                    paymentMethodId,
                    couponCode,
                    usePoints,
                    recIdsStr,
                    useInsureFee,
                    useWallet,
                    if (isFromDetail) "1" else "0",
                    useRewardPoint,
                    useReduce,
                    abTestInfo,
                    isClearanceSale,
                    parcelShopId,
                    isDelivery24
                )
            },
            callback = object : RequestCallback<ResultBean> {
                override suspend fun onError(error: ResponseError) {
                    onFailed.invoke(BaseResponse(error.code, error.message))
                }

                override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
                    // Unlike verifyCreditCard, the ResultBean reaches the caller directly without
                    // a BaseResponse wrapper. Failures arrive as BaseResponse<Void>.
                    onSuccess.invoke(result.data)
                }

                override suspend fun onHandleCode(code: ResponseHandleCode) {
                }
            })
    }

    /**
     * 编辑订单
     */
    fun editOrder(
        shippingMethodId: Int,
        paymentMethodId: Int,
        useInsureFee: Int,
        editCheckoutOrderSn: String?,
        useRewardPoint: String?,
        useReduce: String?,
        parcelShopId: String?,
        onFailed: (response: BaseResponse<Void>) -> Unit, onSuccess: (data: ResultBean) -> Unit
    ) {
        // Uses the same success and error mapping as createOrder, but through the lambda
        // parameters. It sends a subset of createOrder's fields plus editCheckoutOrderSn, again by
        // position, which must match editOrderV3Coroutine.
        request(scope,
            block = {
                KApi.getInstance().netPageService.editOrderV3Coroutine(
                    shippingMethodId,
                    paymentMethodId,
                    useInsureFee,
                    editCheckoutOrderSn,
                    useRewardPoint,
                    useReduce,
                    parcelShopId
                )
            },
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke(BaseResponse(it.code, it.message))
            }
        )
    }
}
