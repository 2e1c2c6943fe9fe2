/*
 * Groups checkout options: payment methods, cash-on-delivery fee, limit amount, pudo eligibility
 * with its shipments, and cart info; only pudoStatus is non-null.
 */
package com.prirevik.fd.bean

data class CheckoutMethodBeanV2(
    val validPayments: List<ValidPaymentV2>?,    //支付方式
    val codFee: String?,                     //货到付款费用
    val limitAmount: String?,                //限制金额
    val pudoStatus:Boolean,                     // 是否满足pudo条件
    val shipmentsListPudo: List<ValidShipmentV2>?, // pudo可用的运输方式
    val orderInfo: OrderInfoV2?,                //购物车信息及费用
)
