/*
 * Carries a nullable title and nullable content text for a task popup.
 */
package com.prirevik.fd.bean

data class PointsTaskPopup(
          val title: String?,
          val content: String?
)
