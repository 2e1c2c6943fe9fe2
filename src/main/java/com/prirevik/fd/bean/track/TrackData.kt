/*
 * Builds an element-name record with an optional JSON extra through a chained Builder. A null name
 * becomes an empty string, while a null extra stays null.
 */
package com.prirevik.fd.bean.track

import com.google.gson.JsonObject

class TrackData private constructor(
    private val element_name: String = "",
    private val extra: JsonObject? = null
) {

    companion object {
        class Builder {
            private var elementName: String = ""
            private var extra: JsonObject? = null

            fun elementName(elementName: String?) = apply { this.elementName = elementName ?: "" }

            fun extra(extra: JsonObject?) = apply { this.extra = extra }

            fun build() = TrackData(elementName, extra)
        }
    }
}
