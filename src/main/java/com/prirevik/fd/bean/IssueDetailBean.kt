/*
 * A FAQ detail group with an optional title, an id and nested subcategories.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class IssueDetailBean(
    val title: String?,

    val id: Int,

    val childList: List<IssueChildData>?
): Serializable
