/*
 * Each function reports whether the configured AppConfig.AppStation string exactly equals one
 * fixed station code.
 */
package com.prirevik.fd.extensions

fun isADAppStation() = AppConfig.AppStation == "ad"
fun isFDAppStation() = AppConfig.AppStation == "fd"
fun isTDAppStation() = AppConfig.AppStation == "td"
fun isSDAppStation() = AppConfig.AppStation == "sd"
//FD_EC_CB
fun isECAppStation() = AppConfig.AppStation == "ec"
fun isCBAppStation() = AppConfig.AppStation == "cb"
