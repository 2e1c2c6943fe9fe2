/*
 * Holds the extra display and routing fields of a list entry as a data class extending
 * BaseRecyclerViewModel. The `var` fields can be reassigned after construction. Nullable fields
 * default to empty strings, zero or false, except `origialPage` and `background`, which default to
 * null.
 */
package com.prirevik.fd.bean

data class CommonExtraData(
    val active: Boolean = false,
    val detailId: String? = "",
    val event: String? = "",
    val event_area: String? = "",
    val event_index: String? = "",
    val event_object: String? = "",
    val href: String? = "",
    val id: Int? = 0,
    val title: String? = "",
    var type: String? = "",
    val url: String? = "",
    var route_sn: String? = "",
    val show: String? = "",
    var origialPage: OrigialPage? = null,
    var bgColor: String? = "",
    var docTitle: String? = "",
    var subtitle: String? = "",
    val isActivity: Int? = 0,
    var imageWidth: Int? = 0,
    var imageHeight: Int? = 0,
    val hasCompleted: Boolean? = false,
    val background: String? = null
) : BaseRecyclerViewModel()
