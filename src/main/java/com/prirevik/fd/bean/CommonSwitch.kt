/*
 * Named switch with an integer status, as listed in CommonSwitchData.
 */
package com.prirevik.fd.bean

data class CommonSwitch(
        val name: String?,
        val status: Int
)
