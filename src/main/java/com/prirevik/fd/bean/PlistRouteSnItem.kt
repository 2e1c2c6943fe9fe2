/*
 * Plain data holder for one icon entry: its name, filter, param, type and event strings.
 */
package com.prirevik.fd.bean

data class PlistRouteSnItem(
        val icon: String?,
        val name: String?,
        /*筛选参数*/
        val filter: String?,
        val param: String?,
        val type: String?,
        val event: String?)
