package com.prirevik.fd.bean

import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM

/**
 * 首页new-urserList
 *
 * @property couponList    优惠券
 * @property banner         banner
 * @property startTime      开始时间       7787777 毫秒
 * @property endTime        结束时间       7787777 毫秒
 *
 */
data class NewZoneListModel(
    val couponList: List<NewZoneModel>?,
    val banner: CommonExtraData?,
    val startTime: Long?,
    val endTime: Long?
) : BaseHomeConfig() {

    /**
     * Stays null until initCountDownVM runs; it is a body property, so equals, hashCode and copy
     * ignore it.
     */
    var countDownVM: NewZoneCountDownVM? = null

    fun initCountDownVM() {
        // Missing startTime or endTime falls back to 0 milliseconds.
        countDownVM = NewZoneCountDownVM(startTime ?: 0L, endTime ?: 0L)
    }
}
