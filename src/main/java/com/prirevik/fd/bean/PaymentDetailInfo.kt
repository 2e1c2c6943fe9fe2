/*
 * Holds a payment's details: optional bank list, payment result, banner image and payment id, plus
 * a required integer points multiple.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.PaymentResultInfo
import com.prirevik.fd.bean.model.PaymentinfoData

data class PaymentDetailInfo(
    val bankInfo: List<BankInfo>?,
    val payment_info: PaymentResultInfo?,
    val banner_image: PaymentinfoData.BannerImage?,
    val pointsMultiple: Int,
    val payment_id: String?
)
