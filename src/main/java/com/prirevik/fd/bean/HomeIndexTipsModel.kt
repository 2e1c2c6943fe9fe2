/*
 * Holds one home tip and maps its type string to a fixed element name.
 */
package com.prirevik.fd.bean

data class HomeIndexTipsModel(
    val tipsType: String?, // no_today_checkin
    val title: String?,
    val content: String?,
    val href: String?
) {
    val elementNameFromType: String get() {
        // A null or unknown tipsType yields an empty string, never null.
        return when(this.tipsType) {
            "no_today_checkin" -> "keep_checkin"
            "has_soon_expire_coupon" -> "message_coupon_expire"
            "no_first_checkin" -> "first_checkin"
            else -> ""
        }
    }
}
