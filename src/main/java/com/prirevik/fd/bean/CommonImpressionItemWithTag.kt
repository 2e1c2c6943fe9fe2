/*
 * Adds the required `element_tag` and `element_batch` to `CommonImpressionItem`, passing the six
 * other arguments to its constructor.
 */
package com.prirevik.fd.bean

open class CommonImpressionItemWithTag(
    id: String?,
    picture: String?,
    position: String?,
    name: String,
    type: String,
    content: String?,
    val element_tag: String,
    val element_batch: String
) :
    CommonImpressionItem(id, picture, position, name, type, content)
