package com.prirevik.fd.base.presenter

import com.prirevik.fd.bean.Paging

/**
 * One loaded page of a pull/load list: the total the server reports, the rows to show, the paging
 * whose after cursor points to the next page (null when there is none), and whether the goods
 * rows use the square picture layout.
 */
class PullLoadBO(
    var total: Int,
    var data: MutableList<MultiTypeRecyclerItemData>?,
    var paging: Paging?,
    is_square: Boolean = false
) {
    /**
     * A var so the layout choice can change after construction; false unless given.
     */
    var isSquare: Boolean = is_square
}
