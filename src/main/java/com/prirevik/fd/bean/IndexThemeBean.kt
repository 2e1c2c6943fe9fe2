/*
 * Home config entry carrying an optional list of theme items.
 */
package com.prirevik.fd.bean

data class IndexThemeBean(

    val themeList:List<ThemeItemBean>?

):BaseHomeConfig()
