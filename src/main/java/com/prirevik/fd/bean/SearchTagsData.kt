/*
 * Wraps a tag list, with equality meaning the same size and pairwise equal tags in the same order.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.extensions.forEachWithIndex

data class SearchTagsData(
    val tags: List<Tag>
) {
    override fun equals(other: Any?): Boolean {
        if (other is SearchTagsData) {
            // Sizes are compared first, so other.tags[index] below stays in range: [a, b] against
            // [a, c] passes here, then fails at index 1.
            var isSame = tags.size == other.tags.size
            if (isSame) {
                tags.forEachWithIndex { index, tag ->
                    if (tag != other.tags[index]) {
                        isSame = false
                    }
                }
            }
            return isSame
        } else {
            return false
        }
    }

    // Constant hash so that it stays consistent with the element-wise equals
    override fun hashCode(): Int {
        return 0
    }
}
