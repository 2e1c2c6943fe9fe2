package com.prirevik.fd.extensions

import com.prirevik.appdiff.BuildConfig

/**
 * Which app this build is: AppStation is the station code ("ad", "fd", "td", "sd", "ec" or "cb"),
 * the build's APP_NAME.
 */
object AppConfig {
    @JvmField
    val AppStation: String = BuildConfig.APP_NAME
}
