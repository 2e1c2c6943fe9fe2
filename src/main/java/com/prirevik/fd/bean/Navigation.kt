package com.prirevik.fd.bean

/**
 * @property picture 左图标
 * @property color 底纹颜色
 * @property color_active 底纹选中颜色
 * @property item_array 右侧内容
 */
data class Navigation(
    val picture: String,
    val color: String,
    val color_active: String,
    val item_array: Any? = null
)
