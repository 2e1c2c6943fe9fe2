/*
 * spanSize installs a SpanSizeLookup that asks the block, with this manager as receiver, for each
 * position's span count.
 */
package com.prirevik.fd.extensions

import androidx.recyclerview.widget.GridLayoutManager

fun GridLayoutManager.spanSize(b:(GridLayoutManager.(Int)->Int)) {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = b(position)
    }
}
