package com.prirevik.fd.bean

/**
 * 首页new-urSERlIST优惠券
 * @property coupon         "$25 Off"
 * @property cover          封面图片地址
 * @property category       "dresses"
 * @property expired        "20/11"
 *
 */
data class NewZoneModel(
    val coupon: String?,
    val cover: String?,
    val category: String?,
    val expired: String?
) : BaseHomeConfig()
