/*
 * A BaseHomeConfig subtype that carries a non-null list of CommonExtraData entries.
 */
package com.prirevik.fd.bean

data class HomeActivityEntrance(
    val activityList : List<CommonExtraData>
): BaseHomeConfig() {
}
