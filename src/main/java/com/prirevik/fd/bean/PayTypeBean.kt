/*
 * Groups a payment id, image and name resources, PayType and English name.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.type.PayType

class PayTypeBean(
    val payId: Int,
    val resImgId: Int,
    val resNameId: Int,
    val payType: PayType,
    val paymentNameEn: String
)
