/*
 * Serializable category whose children list holds CategoryChildBean items, which carry no further
 * children.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class CategoryV2(
    val route_sn: String?,
    val name: String?,
    val name_en: String?,
    val picture: String?,
    val href: String?,
    val icon: String?,
    val children: List<CategoryChildBean>?
) : Serializable
