package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

/**
 * @usage 有些顾客喜欢
 */
data class PlistYouMayLikeBean(
        val text: String?,
        /* 新的icon项 */
        val triggerItem: Int,
        val event: String?,
        val littleTypeList: List<PlistRouteSnItem>?
) : MultiProductEntity() {
}
