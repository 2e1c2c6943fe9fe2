/*
 * Wraps a ValidPaymentV2 and answers which payment type it is. Each check parses paymentId to an
 * Int, looks up the method through CommonUtil.getPaymethod and compares its payType, recomputing
 * on every read, so assigning a new paymentsBean changes all answers at once.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

class ValidPaymentWrapperV2(var paymentsBean: ValidPaymentV2) {
    val isCodPay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.COD
    val isJapanPay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.JAPAN
    val isBrainTreePay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.BRAINTREE
    val isKlarnaPayLaterPay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.KLARNA_PAY_LATER

    val isGooglePay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.GOOGLE_PAY
    val isBlikPay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.BLIK_PAY
    val isPixPay: Boolean
        get() = CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.PIX_PAY
    /**
     * Mutable flag kept apart from the wrapped bean; starts true.
     */
    var isEnable: Boolean = true
}
