/*
 * Immutable style record whose navigation is required, while tabbar and tabbarActivity may be
 * null.
 */
package com.prirevik.fd.bean

data class AppStyle(
    val theme_tag: Int,
    val lang_code: String,
    val is_active: Boolean,
    val navigation: Navigation,
    val tabbar: Tabbar?,
    val tabbarActivity: NavigationActivityData?
)
