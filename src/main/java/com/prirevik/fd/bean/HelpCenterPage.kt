package com.prirevik.fd.bean

/**
 * 帮助中心
 */
data class HelpCenterPage(
    val any: Any? = null
) : PagePaths()
