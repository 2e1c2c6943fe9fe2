/*
 * A banner image string with a nullable width and height.
 */
package com.prirevik.fd.bean

data class BuyerShowBannerImg(val img: String?,val width: Int?,val height: Int?)
