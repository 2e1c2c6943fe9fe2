/*
 * Holds one check-in state: cycle entries, login and push flags, point and count values, coupon
 * details and tomorrow's reward texts.
 */
package com.prirevik.fd.bean

/**
 * The fields up to couponType are var and can be reassigned after construction, while the reward
 * text fields are fixed.
 */
data class RewardsCheckInData(
    var cycleData: MutableList<CheckInCycleData>?,
    var isLogin: Boolean,
    var oldVersionSendPoints: Boolean,
    var ownPoints: String?,
    var points: Int,
    var pushIsOpen: Boolean,
    var totalCount: String?,
    var perCount: String?,
    var coupon: Float,
    var couponType: String?,
    val tomorrowRewardContent: String?,
    val tomorrowRewardContentNew: String?,
    val tomorrowRewardContentTag: String?,
    //显示图标的位置
    val cycleDataIndex: String?,
    //明天签到标题
    val tomorrowReward: String?,
)
