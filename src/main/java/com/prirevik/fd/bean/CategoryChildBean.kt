/*
 * Serializable child entry; CategoryV2 keeps a nullable list of these as children.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class CategoryChildBean(
    val route_sn: String?,
    val name: String?,
    val name_en: String?,
    val picture: String?,
    val href: String?,
    val icon: String?
) :Serializable
