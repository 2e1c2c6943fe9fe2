/*
 * Immutable holder of nullable dialog text, colors and coupon image data, plus a non-null
 * show_type.
 */
package com.prirevik.fd.bean

data class ActivityDialogInfo(
    val title: String?,
    val bg_color: String?,
    val coupon_img: String?,
    val coupon_img_size: String?,
    val activity_tips: String?,
    val button_bg_color: String?,
    val show_type: Long
)
