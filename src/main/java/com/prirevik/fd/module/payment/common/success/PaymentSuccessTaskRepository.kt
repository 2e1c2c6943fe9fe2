/*
 * Runs the network requests behind the payment-success screen. Each method hands the repository's
 * coroutine scope and one netPageService call to request. On success it unwraps the response's
 * data field into the caller's callback. All methods but the points request also forward the
 * ResponseError to a failure callback. The methods share no state beyond the scope, so they can be
 * called in any order.
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

/**
 * The scope is supplied by the owner and reused for every request started here.
 */
class PaymentSuccessTaskRepository(private val scope: CoroutineScope) {

    /**
     * Loads the detail info for the order identified by orderSn.
     */
    fun getPaymentDetailPageInfo(
        orderSn: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (PaymentDetailInfo) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke(it)
            }, block = {
                KApi.instance.netPageService.getPaymentDetailPageInfoCoroutine(orderSn = orderSn)
            }
        )
    }


    /**
     * The orderSn is sent to the service under the parameter name sn.
     */
    fun getAfterPaymentInfo(
        orderSn: String, onFailed: (ResponseError) -> Unit,
        onSuccess: (IndexCouponList) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke(it)
            }, block = {
                KApi.instance.netPageService.getAfterPaymentCoroutine(sn = orderSn)
            }
        )
    }


    /**
     * The page number passes through unchanged. The style id is read from the application instance
     * inside the request block, so each call sends the value current at that time.
     */
    fun getBestSellingPageInfo(
        page: Int,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (BestSelling) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke(it)
            }, block = {
                KApi.instance.netPageService.getIndexBestSellingInfoSuspend(
                    page = page,
                    styleId = FDApplication.getInstance().getUserStyleId()
                )
            }
        )
    }

    fun getPaymentCouponInfo(
        onFailed: (ResponseError) -> Unit,
        onSuccess: (PaymentCouponTipsInfo) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke(it)
            }, block = {
                KApi.instance.netPageService.getPaymentSucCouponInfoCoroutine()
            }
        )
    }

    /**
     * Sends the fixed task type "commentRateApp". No error callback is given to request here.
     */
    fun requestPaySuccessGetPoints(onSuccess: (RateAppRewards) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            block = {
                KApi.instance.netPageService.shareUrlGetPointsCoroutines(
                    taskType = "commentRateApp"
                )
            }
        )
    }

}
