package com.prirevik.fd.bean

/**
 * 右侧推荐背景
 * @property color String
 * @property img String
 */
data class NavigationBg(var color: String?, var img: String?)
