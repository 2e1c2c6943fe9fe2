/*
 * Serializable category group: an optional title and its entries.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class Category(val title: String?, val list: List<CategoryBean>?): Serializable
