package com.prirevik.fd.bean

/**
 * Fields default to empty or zero, so a missing value reads the same as a blank one. Only
 * img_full_url is var.
 */
data class GoodsGallery(
    val img_id: Int? = 0,
    val goods_id: Int? = 0,
    val img_url: String? = "",
    val img_color: String? = "",
    val img_original: String? = "",
    var img_full_url: String? = ""
) {
    /** Index of the picture in its goods' gallery. */
    var position: Int = 0

    /** Set once the picture has been loaded. */
    var loadSuccess: Boolean = false
}
