/*
 * Response model wrapping a nullable list of named switches.
 */
package com.prirevik.fd.bean

data class CommonSwitchData(
        val switches: List<CommonSwitch>?
)
