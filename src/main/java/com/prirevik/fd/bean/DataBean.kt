package com.prirevik.fd.bean

/**
 * Reply of adding goods to the cart (or to favorites): the cart line's id, and the points-task
 * popup with its tracking event when the action completed a task.
 */
data class DataBean(
    val rec_id: Int,
    val pointsTaskPopup: PointsTaskPopup?,
    val event: String
)
