/*
 * Mutable list request holding a uri, a type, paging from 1 and products.
 */
package com.prirevik.fd.bean

class Impression(var list_uri: String? = "", var list_type: String? = "",
                 var page_size: Int = 1, var page_no: Int = 1,
                 var product_list: List<Any>? = null)
