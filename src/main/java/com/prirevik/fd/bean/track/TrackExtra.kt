/*
 * Builds an immutable bundle of extra tracking fields that can be attached to a click record. A
 * chained Builder passes all twelve values to the private constructor in build(). Setters may be
 * called in any order and repeatedly, and the last value wins. Unset or null strings become empty,
 * and unset or null page numbers become -1.
 */
package com.prirevik.fd.bean.track

/**
 * Parameter order must match build() exactly. All values are passed positionally, and many
 * neighbouring parameters share the String type, so swapping two of them would still compile.
 */
class TrackExtra private constructor(
    private val element_url: String = "",
    private val list_uri: String = "",
    private val picture: String = "",
    private val page_size: Int? = -1,
    private val page_no: Int? = -1,
    private val page_position: Int? = -1,
    private val picture_batch: String = "",
    private val picture_group: String = "",
    private val element_name: String = "",
    private val element_content: String = "",
    private val element_batch: String = "",
    private val element_tag: String = ""
) {

    companion object {
        class Builder {
            private var elementUrl: String = ""
            private var listUri: String = ""
            private var picture: String = ""
            /**
             * -1 is the default for every page field and also the value a null argument maps to.
             */
            private var pageSize: Int? = -1
            private var pageNo: Int? = -1
            private var pagePosition: Int? = -1
            private var pictureBatch: String = ""
            private var pictureGroup: String = ""
            private var elementName: String = ""
            private var elementContent: String = ""
            private var elementBatch: String = ""
            private var elementTag: String = ""

            fun elementUrl(elementUrl: String?) = apply { this.elementUrl = elementUrl ?: "" }

            fun listUri(listUri: String?) = apply { this.listUri = listUri ?: "" }

            fun picture(picture: String?) = apply { this.picture = picture ?: "" }

            fun pageSize(pageSize: Int?) = apply { this.pageSize = pageSize ?: -1 }

            fun pageNo(pageNo: Int?) = apply { this.pageNo = pageNo ?: -1 }

            fun pagePosition(pagePosition: Int?) = apply { this.pagePosition = pagePosition ?: -1 }

            fun pictureBatch(pictureBatch: String?) = apply { this.pictureBatch = pictureBatch ?: "" }

            fun pictureGroup(pictureGroup: String?) = apply { this.pictureGroup = pictureGroup ?: "" }

            fun elementName(elementName: String?) = apply { this.elementName = elementName ?: "" }

            fun elementContent(elementContent: String?) = apply { this.elementContent = elementContent ?: "" }

            fun elementBatch(elementBatch: String?) = apply { this.elementBatch = elementBatch ?: "" }

            fun elementTag(elementTag: String?) = apply { this.elementTag = elementTag ?: "" }

            /**
             * The arguments are positional, so keep them in the constructor's declared order.
             */
            fun build() = TrackExtra(
                elementUrl, listUri, picture, pageSize, pageNo, pagePosition, pictureBatch, pictureGroup,
                elementName, elementContent, elementBatch, elementTag
            )
        }
    }
}
