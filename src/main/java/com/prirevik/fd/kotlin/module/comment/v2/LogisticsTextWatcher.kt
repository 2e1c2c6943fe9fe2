/*
 * Copies each edit of the logistics comment box into the view model's logistics text, replacing
 * the whole value.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import com.prirevik.fd.widget.TextWatcherAdapter

class LogisticsTextWatcher(private val outer: OrderGoodsListViewApplyLambda) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        outer.activity.vm.logisticsText = s.toString()
    }
}
