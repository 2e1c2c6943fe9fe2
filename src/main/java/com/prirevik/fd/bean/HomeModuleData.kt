/*
 * Serializable metadata for one home module; HomeModuleBeanWrapper.formatType combines its type
 * and sortNum.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeModuleData(
    val event: String?,
    val identifier: String?,
    val name: String?,
    val sortNum: Int,
    val type: Int
) : Serializable
