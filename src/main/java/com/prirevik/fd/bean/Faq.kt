/*
 * Groups a nullable list of QuestionData under a title and code.
 */
package com.prirevik.fd.bean

data class Faq(
    val title: String?,
    val code: String?,
    val data: List<QuestionData>?,
)
