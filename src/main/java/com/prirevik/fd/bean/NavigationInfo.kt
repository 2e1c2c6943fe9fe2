package com.prirevik.fd.bean

/**
 * 首页三级分支
 * @property pageCount          分页总页数
 * @property navigation         右侧数据
 * @property navigationBg       右侧背景
 */
data class NavigationInfo(
    val pageCount: Int,
    val navigation: List<CommonExtraData>?,
    val navigationBg: NavigationBg?
) : BaseHomeConfig()
