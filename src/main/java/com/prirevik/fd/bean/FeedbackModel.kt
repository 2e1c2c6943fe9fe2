/*
 * Pairs a points count with an optional PointsTaskPopup, which alone may be null.
 */
package com.prirevik.fd.bean

data class FeedbackModel(
        val getPoint: Int,
        val pointsTaskPopup: PointsTaskPopup?
)
