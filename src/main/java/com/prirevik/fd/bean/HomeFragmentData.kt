/*
 * Serializable list-row model for a home module; its view type collapses a whole numeric range
 * into one value, so those rows share one layout.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeFragmentData (
    val name : String?,
    val subName : String?,
    val identifier : String?,
    val type : Int,
    val sortNum : Int,
    val event : String?,
    var config: BaseHomeConfig?,
    var show: Boolean? = false,
    var vSubNames: List<String>?
) : BaseRecyclerViewModel(),Serializable {

    override fun getItemViewType(): Int {
        // all types in 1001..1999 share one view type
        return type.takeIf {
            // For example, type 1500 gives 1001, while 2000 or 5 pass through unchanged.
            it !in 1001..1999
        } ?: 1001
    }
}
