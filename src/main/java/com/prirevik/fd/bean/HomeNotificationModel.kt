/*
 * Records, per user uid, when each home tip was last dismissed, and reports which tips are hidden
 * for the current local day. The constructor's type is passed through updateTimeFromType at init,
 * so building a model with a type records that dismissal at once. The checks use
 * DateUtils.isToday, so each tip shows again on the next day.
 */
package com.prirevik.fd.bean

import android.text.format.DateUtils
import java.util.TimeZone

data class HomeNotificationModel(
    val uId: String = "", //用户uid
    val type: String? = "",
    var notClickTimes: Int = 0, //关闭 首次登录 tip 的次数
    var noFirstCheckInTime: Long = 0L,//新用户首次登录 Tip 消失时间
    var noTodayCheckInTime: Long = 0L,//老用户每天 登录 Tip 消失时间
    var hasSoonExpireCouponTime: Long = 0L//优惠券 Tip 消失时间
) {

    init {
        updateTimeFromType(this.type)
    }

    /**
     * Joins the constants of tips dismissed today with commas, in a fixed order. For example,
     * first sign-in and coupon dismissed today give "no_first_checkin,has_soon_expire_coupon", and
     * nothing dismissed gives an empty string.
     */
    fun getTodayCurrentUserHadShowType(): String {
        val tips = StringBuilder("")
        if (DateUtils.isToday(noFirstCheckInTime)) {
            tips.append(TYPE_FIRST_SIGN_IN)
        }
        if (DateUtils.isToday(noTodayCheckInTime)) {
            if (tips.isNotEmpty()) {
                tips.append(",")
            }
            tips.append(TYPE_SIGN_IN)
        }
        if (DateUtils.isToday(hasSoonExpireCouponTime)) {
            if (tips.isNotEmpty()) {
                tips.append(",")
            }
            tips.append(TYPE_COUPON)
        }
        return tips.toString()
    }


    fun updateTimeFromType(type: String?) {
        when (type) {
            TYPE_FIRST_SIGN_IN -> {
                // Counts the dismissal before the check, so only the first three dismissals store
                // a time; after that the old day stays and the tip returns.
                notClickTimes++
                if (notClickTimes <= 3) {
                    val now = System.currentTimeMillis()
                    val oneDay = 24 * 60 * 60 * 1000
                    //本地时区
                    val timeZone = TimeZone.getDefault()
                    // Truncates the local wall-clock time to its midnight, then shifts back by
                    // the same zone offset, so the stored time is the start of the local day.
                    val currentDataTime = (now + timeZone.getOffset(now)) / oneDay * oneDay

                    // At UTC+8, a local time of 02:00 is stored as 16:00 UTC of the previous day,
                    // which is local midnight.
                    noFirstCheckInTime = currentDataTime - timeZone.getOffset(now)
                }
            }
            TYPE_SIGN_IN -> {

                noTodayCheckInTime = System.currentTimeMillis()
            }
            TYPE_COUPON -> {
                hasSoonExpireCouponTime = System.currentTimeMillis()
            }

        }
    }

    /**
     * True unless the tip was dismissed earlier today.
     */
    val isShowNoFirstCheckIn: Boolean
        get() = !DateUtils.isToday(noFirstCheckInTime)


    val isShowNoTodayCheckIn: Boolean
        get() = !DateUtils.isToday(noTodayCheckInTime)

    val isShowHasSoonExpireCoupon: Boolean
        get() = !DateUtils.isToday(hasSoonExpireCouponTime)

    companion object {
        const val TYPE_FIRST_SIGN_IN = "no_first_checkin"
        const val TYPE_SIGN_IN = "no_today_checkin"
        const val TYPE_COUPON = "has_soon_expire_coupon"
    }

}
