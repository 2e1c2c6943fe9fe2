/*
 * Model pairing a name with a value, plus a mutable end flag defaulting to false.
 */
package com.prirevik.fd.bean

data class SizeDetailModel(val name: String,
                           val value: String,
                           /*当前Item是否是最后一个Item的标记*/
                           var end: Boolean = false) : BaseRecyclerViewModel() {

    /**
     * Every instance reports the constant 1 as its view type.
     */
    override fun getItemViewType() = SIZE_DETAIL

    companion object {
        const val SIZE_DETAIL = 1
    }
}
