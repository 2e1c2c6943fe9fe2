/*
 * Wraps a nullable list of FAQ detail groups as response data.
 */
package com.prirevik.fd.bean

data class IssueDetailData(
    val data: List<IssueDetailBean>?
)
