package com.prirevik.fd.bean

/**
 * A list item that is tracked when shown: in_group_position is its index among the items of
 * the same view type in its list, set when the list is filled.
 */
open class TrackItem {
    var in_group_position: Int = 0
}
