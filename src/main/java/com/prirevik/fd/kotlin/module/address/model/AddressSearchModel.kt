/*
 * Holds one country paired with the current search text as a recycler row, always reporting view
 * type SEARCH_ITEM.
 */
package com.prirevik.fd.kotlin.module.address.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.db.Country

data class AddressSearchModel(val country: Country, val search: CharSequence) : BaseRecyclerViewModel() {
    override fun getItemViewType(): Int {
        return AddressSearchModel.SEARCH_ITEM
    }

    companion object {
        const val SEARCH_ITEM = 1
    }
}
