/*
 * Builds immutable click-tracking records. Callers chain Builder setters and call build(), which
 * passes the collected values to the private constructor. Null inputs become an empty string or
 * -1, so an unset field and a null field read the same.
 */
package com.prirevik.fd.bean.track

import java.util.Locale

class TrackClick private constructor(
    private val type: String = "",
    private val list_type: String = "",
    private val element_id: String = "",
    private val element_type: String = "",
    private val element_position: Int? = -1,
    private val extra: TrackExtra? = null
) {

    companion object {
        class Builder {
            private var type = ""
            private var listType = ""
            private var elementId = ""
            private var elementType = ""
            private var elementPosition: Int? = -1
            private var extra: TrackExtra? = null

            /**
             * Stores the enum constant name lowercased with a fixed locale, so the output does not
             * vary with device language.
             */
            fun baseType(type: TrackType) = apply { this.type = type.name.toLowerCase(Locale.US) }

            fun listType(listType: String?) = apply { this.listType = listType ?: "" }

            /**
             * An alias that writes the same listType field, so whichever of the two is called last
             * wins.
             */
            fun listName(listName: String?) = listType(listName)

            fun elementId(elementId: String?) = apply { this.elementId = elementId ?: "" }

            fun elementType(elementType: TrackElementType?) =
                apply { this.elementType = elementType?.name?.toLowerCase(Locale.US) ?: "" }

            @Deprecated(
                message = "Use elementType(elementType: TrackElementType?) instead",
                replaceWith = ReplaceWith("elementType(elementType: TrackElementType?)")
            )
            /**
             * Stores the string exactly as given, without the lowercasing the enum overload
             * applies.
             */
            fun elementType(elementType: String?) = apply { this.elementType = elementType ?: "" }

            fun elementPosition(elementPosition: Int?) = apply { this.elementPosition = elementPosition ?: -1 }

            fun extra(extra: TrackExtra?) = apply { this.extra = extra }

            fun build() = TrackClick(type, listType, elementId, elementType, elementPosition, extra)
        }
    }
}
