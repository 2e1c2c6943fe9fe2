package com.prirevik.fd.bean

/**
 * Account page extras: the banner row, the activity entrances and the free-return tip line.
 */
data class AccountBannerData(
    val account_banner: List<CommonExtraData>?,
    val activityList: List<CommonExtraData>?,
    val freeReturnTips: String?
)
