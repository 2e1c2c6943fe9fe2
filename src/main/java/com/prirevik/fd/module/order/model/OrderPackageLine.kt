/*
 * A list entry of view type 4 that carries only a height value.
 */
package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

data class OrderPackageLine(
        val height: Int
) : BaseRecyclerViewModel() {

    override fun getItemViewType(): Int {
        return 4
    }

}
