package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

// 图片轮播类型
data class PlistBannerBean(
        /*活动url*/
        val url: String?,
        /*活动链接*/
        val href: String?,
        val type: String?,
        val event: String?,
        val bannerType: String?,
        /*活动名称*/
        val text: String?,
        val width: String?,
        val height: String?) : MultiProductEntity() {
}
