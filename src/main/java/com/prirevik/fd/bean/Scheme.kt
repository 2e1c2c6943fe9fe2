/*
 * Builds a path-style schema identifier; with "/" separators and no event it yields
 * "iglu:com.artemis//jsonschema/1-0-0".
 */
package com.prirevik.fd.bean

import java.io.File

data class Scheme(
    val vendor: String = "iglu:com.artemis",
    val event: String? = null,
    val format: String = "jsonschema",
    val version: String = "1-0-0"
) {
    fun getScheme(): String {
        return "$vendor${File.separator}${event ?: ""}${File.separator}$format${File.separator}$version"
    }
}
