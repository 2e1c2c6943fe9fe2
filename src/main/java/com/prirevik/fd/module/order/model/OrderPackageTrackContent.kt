/*
 * A list entry of view type 3 carrying one line of status text.
 */
package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

data class OrderPackageTrackContent(
        val statusContent: String
) : BaseRecyclerViewModel() {


    override fun getItemViewType(): Int {
        return 3
    }

}
