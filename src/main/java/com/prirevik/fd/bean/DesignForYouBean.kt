/*
 * Holds a fixed Goods list; after, push_switch and data stay reassignable.
 */
package com.prirevik.fd.bean

data class DesignForYouBean(
        val goods_list: List<Goods>?,
        var after: Int,
        var push_switch: Boolean,
        var data: Middle?
)
