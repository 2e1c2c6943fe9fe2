/*
 * Holds four nullable strings that make up one weekday entry of shop hours.
 */
package com.prirevik.fd.bean

data class PudoShopTime(
    val am_shop_hour: String?,
    val pm_shop_hour: String?,
    val shop_hour_weekday: String?,
    val weekdayLang: String?,
)
