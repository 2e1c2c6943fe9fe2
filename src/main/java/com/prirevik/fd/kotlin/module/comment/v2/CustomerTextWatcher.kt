/*
 * Copies every text change in the customer-service comment box into the activity's view model as a
 * String.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import com.prirevik.fd.widget.TextWatcherAdapter

class CustomerTextWatcher(private val outer: OrderGoodsListViewApplyLambda) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        outer.activity.vm.customerText = s.toString()
    }
}
