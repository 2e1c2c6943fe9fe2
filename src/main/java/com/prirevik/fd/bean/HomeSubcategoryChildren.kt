/*
 * One home subcategory entry used as recycler view data. Every field is a nullable string that
 * defaults to empty, covering name and name_en, order, icon, link, type and two pictures.
 */
package com.prirevik.fd.bean

data class HomeSubcategoryChildren(val route_sn: String? = "",
                                   val name: String? = "",
                                   val name_en: String? = "",
                                   val app_order: String? = "",
                                   val icon: String? = "",
                                   val href: String? = "",
                                   val type: String? = "",
                                   val picture: String? = "",
                                   val normal_picture: String? = "")
    : BaseRecyclerViewModel()
