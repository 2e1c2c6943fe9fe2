package com.prirevik.fd.bean

/**
 * A question row of the FAQ page with the group it belongs to (code and title), so a tap can
 * open that group at the question.
 */
data class QuestionDataWrapper(
    val code: String?,
    val title: String?,
    val data: QuestionData?
)
