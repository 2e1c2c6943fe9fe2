/*
 * Wraps several order and payment endpoints of KApi's netPageService in coroutine requests
 * launched through the shared request helper on one caller-supplied scope. Each method forwards
 * its arguments to a single service call and turns the outcome into a caller callback. The payment
 * methods report through a BusinessStatus whose code 0 marks success, while the order methods
 * split the outcome into separate failure and success callbacks. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.prirevik.fd.module.payment.cod

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * Every request is launched in this scope, so the work and its callbacks are tied to whatever owns
 * the scope.
 */
class CodRepository(
    private val scope: CoroutineScope
) {

    /**
     * Reports success as BusinessStatus(0, "") and drops any response data, so callers can only
     * tell whether sending succeeded or read the error code and message.
     */
    fun sendCodSms(
        orderSn: String,
        phone: String,
        onBusiness: (businessStatus: BusinessStatus) -> Unit
    ) {
        // The phone number is passed to the service under the parameter name sms.
        request(
            scope,
            { success -> onBusiness(BusinessStatus(0, "")) },
            { error -> onBusiness(BusinessStatus(error.code, error.message)) },
            block = { (KApi.instance.netPageService.sendCodSmsV3(sms = phone, orderSn = orderSn)) })
    }

    /**
     * Unlike sendCodSms, the success status carries success.data, so a caller seeing code 0 can
     * read the verification result from it.
     */
    fun payVerify(
        orderSn: String,
        paymentCode: String,
        phone: String,
        code: String,
        onBusiness: (businessStatus: BusinessStatus) -> Unit
    ) {
        request(scope,
            { success -> onBusiness(BusinessStatus(0, "", success.data)) },
            { error -> onBusiness(BusinessStatus(error.code, error.message)) },
            block = { KApi.instance.netPageService.codPalVerifyCoroutine(orderSn = orderSn, paymentCode = paymentCode, phone = phone, code = code) })
    }

    /**
     * Uses the same status convention as payVerify, with the page info as the data on success.
     */
    fun loadPaymentInfo(
        orderSn: String,
        paymentCode: String,
        onBusiness: (businessStatus: BusinessStatus) -> Unit
    ) {
        request(scope,
            { success -> onBusiness(BusinessStatus(0, "", success.data)) },
            { error -> onBusiness(BusinessStatus(error.code, error.message)) },
            block = { KApi.instance.netPageService.getPaymentPageInfoCoroutine(orderSn = orderSn, paymentCode = paymentCode) })
    }

    /**
     * Failures are rewrapped as BaseResponse<Void> with the error's code and message. On success,
     * the ResultBean is passed on unchanged.
     */
    fun createOrder(
        shippingAddressId: Int, shippingMethodId: Int, paymentMethodId: Int,
        couponCode: String?, usePoints: Int, recIdsStr: String, useInsureFee: Int,
        useWallet: Int, isFromDetail: Boolean, useRewardPoint: String?,
        useReduce: String?, abTestInfo: String?, isClearanceSale: String,
        isDelivery24: Int,
        onFailed: (userError: BaseResponse<Void>) -> Unit, onSuccess: (orderResponse: ResultBean) -> Unit
    ) {
        // Uses a full RequestCallback instead of the two lambdas because onHandleCode must also be
        // implemented here, and it does nothing.
        request(scope,
            object : RequestCallback<ResultBean> {
                override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
                    onSuccess(result.data)
                }

                override suspend fun onError(error: ResponseError) {
                    onFailed(BaseResponse(error.code, error.message))
                }

                override suspend fun onHandleCode(code: ResponseHandleCode) {
                }
            },
            block = {
                KApi.instance.netPageService.createOrderCoroutine(
                    shippingAddressId = shippingAddressId,
                    shippingMethodId = shippingMethodId,
                    paymentMethodId = paymentMethodId,
                    couponCode = couponCode,
                    usePoints = usePoints,
                    recIdsStr = recIdsStr,
                    useInsureFee = useInsureFee,
                    useWallet = useWallet,
                    isFromDetail = if (isFromDetail) "1" else "0",
                    useRewardPoint = useRewardPoint,
                    useReduce = useReduce,
                    abTestInfo = abTestInfo,
                    isClearanceSale = isClearanceSale,
                    isDelivery24 = isDelivery24
                )
            })
    }

    /**
     * Follows the same failure and success mapping as createOrder, but with lambdas. Only
     * shipping, payment, insurance, reward and reduce settings are sent, with editCheckoutOrderSn
     * naming the order being edited.
     */
    fun editOrder(
        shippingMethodId: Int,
        paymentMethodId: Int,
        useInsureFee: Int,
        editCheckoutOrderSn: String?,
        useRewardPoint: String?,
        useReduce: String?,
        onFailed: (userError: BaseResponse<Void>) -> Unit,
        onSuccess: (orderResponse: ResultBean) -> Unit
    ) {
        request(scope,
            { success -> onSuccess(success.data) },
            { error -> onFailed(BaseResponse(error.code, error.message)) },
            block = {
                KApi.instance.netPageService.editOrderV3Coroutine(
                    shippingMethodId = shippingMethodId,
                    paymentMethodId = paymentMethodId,
                    useInsureFee = useInsureFee,
                    editCheckoutOrderSn = editCheckoutOrderSn,
                    useRewardPoint = useRewardPoint,
                    useReduce = useReduce
                )
            })
    }
}
