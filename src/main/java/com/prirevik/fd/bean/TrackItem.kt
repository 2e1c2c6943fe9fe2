package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

/**
 * A list item that is tracked when shown: in_group_position is its index among the items of
 * the same view type in its list, set when the list is filled. Goods are such items, so they are
 * list entries (MultiProductEntity) as well.
 */
open class TrackItem : MultiProductEntity() {
    /**
     * Stays 0 until the list is filled, and counts only items of the same view type.
     */
    var in_group_position: Int = 0
}
