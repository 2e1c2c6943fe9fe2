/*
 * Short app-name codes compared with BuildConfig.APP_NAME across the module.
 */
package com.prirevik.appdiff

object ConstantApp {
    const val APP_FD = "fd"
    const val APP_TD = "td"
    const val APP_EC = "ec"
    const val APP_SD = "sd"
    const val APP_AD = "ad"
    const val APP_CB = "cb"
}
