/*
 * Serializable pairing of category list and category advertisements.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class Content(
        val category: List<Category>?,
        val advertise: List<CategoryAdvertise>?
): Serializable
