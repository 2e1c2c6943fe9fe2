/*
 * A FAQ subcategory with an optional title, a numeric id and its question list.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class IssueChildData(
    val title: String?,

    val id: Int,

    val faqList: List<QuestionData>?
): Serializable
