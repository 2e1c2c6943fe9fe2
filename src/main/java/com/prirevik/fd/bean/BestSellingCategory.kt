/*
 * A best-selling category entry with a name, a route_sn and an integer flash-sale flag.
 */
package com.prirevik.fd.bean

data class BestSellingCategory(val is_flash_sale: Int,val name: String?,val route_sn: String?)
