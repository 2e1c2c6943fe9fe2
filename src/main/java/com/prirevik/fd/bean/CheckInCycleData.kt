package com.prirevik.fd.bean

/**
 * 签到周期信息对象
 * 用于描述签到周期的详细信息，包括日期、积分、礼品包等
 *
 */
data class CheckInCycleData(
    // 日期
    val date: String?,
    // 是否已签到的标志
    val hasChecked: Boolean,
    // 礼品包
    val isGiftPack: String?,
    // 积分
    val points: String?,
    // 优惠券ID
    val couponId: String?,
    // 优惠券过期时间
    val couponExpiryTime: String,
    //额外奖励积分
    val extraPoints:String?,
    //优惠券内容
    val couponContent: String?,
)
