/*
 * Describes one tracking impression as immutable data: a lowercased base type, a list type and a
 * list of items, each item carrying an id, position, name, element type and optional extra.
 * Objects are built only through the nested builders, because both constructors are private. Their
 * setters turn null strings into "" and a null position into -1, so only the item list and extra
 * can end up null. All fields are private with no accessors, so the values are read only by code
 * that inspects the object's fields.
 */
package com.prirevik.fd.bean.track

import java.util.Locale

class TrackImpression private constructor(
    private val type: String = "",// see TrackType
    private val list_type: String = "",
    private val list: MutableList<Item>? = null// 允许多个
) {
    companion object {
        class Builder {
            private var type = ""
            private var listType = ""
            private var list: MutableList<Item>? = null

            fun baseType(type: TrackType): Builder {
                // Lowercasing with Locale.US keeps the result the same on every device locale; a
                // constant named FOO_BAR would be stored as "foo_bar".
                this.type = type.name.toLowerCase(Locale.US)
                return this
            }

            fun listType(listType: String?): Builder {
                this.listType = listType ?: ""
                return this
            }

            /**
             * This writes the same field as listType, so whichever of the two is called last wins.
             */
            fun listName(listName: String?) = listType(listName)

            fun item(item: Item): Builder {
                // This replaces any earlier list with a new one-element list, so calling item
                // twice keeps only the second item.
                list = mutableListOf(item)
                return this
            }

            fun list(list: MutableList<Item>): Builder {
                // This stores the caller's list without copying it, so later changes to that list
                // show up in the built object.
                this.list = list
                return this
            }

            fun build(): TrackImpression {
                // If neither item nor list was called, list stays null.
                return TrackImpression(type, listType, list)
            }
        }
    }

    class Item private constructor(
        private val element_id: String = "",
        private val element_position: Int? = -1,
        private val element_name: String = "",
        private val element_type: String = "",// see TrackElementType
        private val extra: TrackExtra? = null
    ) {
        companion object {
            class Builder {
                private var elementId = ""
                private var elementPosition: Int? = -1
                private var elementName = ""
                private var elementType = ""
                private var extra: TrackExtra? = null

                fun elementId(elementId: String?): Builder {
                    this.elementId = elementId ?: ""
                    return this
                }

                fun elementPosition(elementPosition: Int?): Builder {
                    // A null position maps to -1, the same as the default, so an unset position
                    // and a null position cannot be told apart.
                    this.elementPosition = elementPosition ?: -1
                    return this
                }

                fun elementName(elementName: String?): Builder {
                    this.elementName = elementName ?: ""
                    return this
                }

                fun elementType(elementType: TrackElementType?): Builder {
                    // A null enum gives "", and a set enum is lowercased the same way as baseType.
                    this.elementType = elementType?.name?.toLowerCase(Locale.US) ?: ""
                    return this
                }

                @Deprecated(
                    message = "Use elementType(elementType: TrackElementType?) instead",
                    replaceWith = ReplaceWith("elementType(elementType: TrackElementType?)")
                )
                /**
                 * The raw string is stored as given, with no lowercasing, so its case can differ
                 * from values set through the enum overload.
                 */
                fun elementType(elementType: String?): Builder {
                    this.elementType = elementType ?: ""
                    return this
                }

                fun extra(extra: TrackExtra?): Builder {
                    this.extra = extra
                    return this
                }

                fun build(): Item {
                    return Item(elementId, elementPosition, elementName, elementType, extra)
                }
            }
        }
    }
}
