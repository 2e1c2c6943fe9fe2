package com.prirevik.fd.bean

/**
 * 首页三级分支活动分类配置
 * @property is_active      选中图标："Y"：高亮，"N"：默认
 * @property picture        默认
 * @property picture_active 选中图片
 */
data class NavigationActivityData(
    val is_active: String?,
    val picture: String?,
    val picture_active: String?,
    val href: String?,
    val lang_code: String?
)
