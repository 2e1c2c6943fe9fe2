package com.prirevik.fd.bean

import java.io.Serializable

/**
 *
 * @Description:  常见问题
 */
data class IssueBean (
    val data:List<IssueData>?
): Serializable
